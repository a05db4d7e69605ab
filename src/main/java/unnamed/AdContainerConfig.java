/*
 * Holds, unchanged after construction, the view group an ad is shown in, the text BaseAdController
 * passes as the request's media extra, and an int of flags.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 广告展示容器配置
 */
public class AdContainerConfig {

    private final ViewGroup container;
    private final String adExtra;
    private final int adFlags;

    public AdContainerConfig(ViewGroup container, String adExtra, int adFlags) {
        this.container = container;
        this.adExtra = adExtra;
        this.adFlags = adFlags;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdExtra() {
        return adExtra;
    }

    public int getAdFlags() {
        return adFlags;
    }
}
