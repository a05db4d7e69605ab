package unnamed;

/**
 * 一次广告请求的上下文
 */
public class AdRequestContext {

    /** 竞价得到的广告内容，无竞价时为空 */
    public String bidAdm;
}
