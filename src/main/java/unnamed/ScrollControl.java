package unnamed;

/**
 * 滚动控制
 */
public interface ScrollControl {
}
