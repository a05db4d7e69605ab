/*
 * Loads one native ad through TTAdNative and hands it to the base controller's show flow. loadAd
 * builds an AdSlot and requests an ad. On success it stores the first result in nativeAd, wraps it
 * in a DrawAdResult as currentAd and notifies adListener; on error or an empty result it clears
 * the ad and reports a message. destroy releases nativeAd before the base cleanup.
 * getMediaExtraJson reads nested SDK internals by reflection, so it expects a loaded nativeAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 头条原生广告
 */
public class NativeAdLoader extends BaseAdController {

    /**
     * Stays null until onNativeAdLoad receives a non-empty list.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader(Context context, AdRequestContext adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainerConfig config, String positionId) {
        super(context, adRequestContext, positionConfigItem, adListener, config, positionId);
    }

    /**
     * getBiddingToken uses this too, so loading and bidding share one slot setup, with a single ad
     * requested.
     */
    public final AdSlot buildAdSlot() {

        AdSlot.Builder builder = new AdSlot.Builder()
                //广告位id
                .setCodeId(adCodeId)
                .setSupportDeepLink(true)
                // 图片期望尺寸
                .setImageAcceptedSize(600, 257)
                // 原生广告类型
                .setNativeAdType(1)
                .setAdCount(1);
        // The bid markup is attached only when present, so the same builder serves both plain and
        // bid loads.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the fixed settings and before build.
        applyAdSlotConfig(builder);
        return builder.build();
    }

    @Override
    public void destroy() {
        // The check covers destroy being called before any ad has loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                clearAd();
                // The report joins the numeric code, a decoded separator and the SDK message.
                reportError(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is handled like an error, so callers never see an empty
                // currentAd.
                if (list == null || list.isEmpty()) {
                    clearAd();
                    reportError(StringDecoder.decode(""));
                    return;
                }
                // Only the first ad is kept, which matches setAdCount(1).
                nativeAd = list.get(0);
                handleMediaExtraInfo(nativeAd.getMediaExtraInfo());
                currentAd = new DrawAdResult(nativeAd, adListener, NativeAdLoader.this);
                AdLogger.log(positionId, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void onResume(Activity activity) {
        // Each resume of the activity triggers doShow again.
        doShow();
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Any failure in this reflective chain reaches the caller through throws Throwable, and
        // the final cast fails if the value is not a JSONObject.
        Object o = ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(""))
                .get();
        o = ReflectUtils.reflect(o)
                .field(StringDecoder.decode(""))
                .get();
        o = ReflectUtils.reflect(o)
                .method(StringDecoder.decode(""))
                .get();
        return (JSONObject) o;
    }

    @Override
    public String getBiddingToken() {
        // A fresh slot is built for each token request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }
}
