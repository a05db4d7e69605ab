package unnamed;

/**
 * 可滚动更多内容
 */
public interface ScrollableView extends ScrollControl {
    int NO_SCROLL = -1;

    /**
     * @return 内容区域高度
     */
    int getContentHeight();

    /**
     * @return 上下可以滚动的距离
     */
    int getScrollOffsetRange();

    int getCurrentScroll();

    /**
     * 触发滚动
     * @param offsetY 滚动距离
     */
    void consumeScroll(int offsetY);

    void smoothScrollYBy(int dy, int duration);

    void stopScroll();
}
