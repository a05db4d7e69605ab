/*
 * Pairs a loaded ad with its listener and controller. BaseAdController.doShow reads only ad,
 * calling getAdView on it.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * 加载成功的广告
 */
public class DrawAdResult {

    public final TTNativeAd ad;
    public final AdListener listener;
    public final BaseAdController controller;

    public DrawAdResult(TTNativeAd ad, AdListener listener, BaseAdController controller) {
        this.ad = ad;
        this.listener = listener;
        this.controller = controller;
    }
}
