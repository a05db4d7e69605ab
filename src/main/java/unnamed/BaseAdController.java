/*
 * Drives one ad position. The constructor takes the ad code ID and position ID from the position
 * config, and the bid content from the request context. getAdSlot turns these into an SDK request
 * for one ad, and doShow puts the ad held in currentAd into the configured container. bindActivity
 * reaches doShow through onActivityBound, and destroy only drops currentAd. Errors and media
 * extras are logged under the position ID.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Map;

/**
 * 广告加载与展示的基类：广告框架传入上下文、请求、广告位配置、监听、容器配置和请求标识
 */
public class BaseAdController {

    protected final Context context;
    protected final AdListener adListener;
    protected final AdContainerConfig adContainerConfig;
    protected final String requestKey;
    protected final String positionId;
    protected final String adCodeId;
    protected final String bidAdm;
    protected DrawAdResult currentAd;

    public BaseAdController(Context context, AdRequestContext adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdContainerConfig adContainerConfig, String requestKey) {
        this.context = context;
        this.adListener = adListener;
        this.adContainerConfig = adContainerConfig;
        this.requestKey = requestKey;
        this.positionId = positionConfigItem.getAdPositionId();
        this.adCodeId = positionConfigItem.getAdId();
        // A null request context is allowed and leaves bidAdm null. positionConfigItem, by
        // contrast, is read directly and must not be null.
        this.bidAdm = adRequestContext == null ? null : adRequestContext.bidAdm;
    }

    protected TTAdNative getAdNative() {
        // Each call goes back to TTAdSdk.getAdManager for a native ad loader tied to this
        // controller's context; nothing is cached.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** 本广告位的请求参数 */
    protected AdSlot getAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adCodeId).setAdCount(1);
        applyAdSlotConfig(builder);
        return builder.build();
    }

    /** 把容器配置的媒体extra带进请求 */
    protected void applyAdSlotConfig(AdSlot.Builder builder) {
        // Without a config or an extra, the request carries no media extra.
        if (adContainerConfig != null && adContainerConfig.getAdExtra() != null) {
            builder.setMediaExtra(adContainerConfig.getAdExtra());
        }
    }

    protected void handleMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        AdLogger.log(positionId, String.valueOf(mediaExtraInfo));
    }

    protected void clearAd() {
        currentAd = null;
    }

    protected void reportError(String message) {
        AdLogger.logError(positionId, message);
    }

    /** 把加载好的广告视图放进容器 */
    protected void doShow() {
        ViewGroup container = adContainerConfig == null ? null : adContainerConfig.getContainer();
        // Nothing is shown until an ad has been set and a container configured; both missing cases
        // return quietly.
        if (currentAd == null || container == null) {
            return;
        }
        BaseAdView adView = wrapInExpressView(new BaseAdView(context));
        adView.addView(currentAd.ad.getAdView());
        // Clearing the container first keeps a single ad in it when doShow runs again.
        container.removeAllViews();
        container.addView(adView);
    }

    protected void onActivityBound() {
        doShow();
    }

    /** 加载本广告位的广告 */
    public void loadAd() {
    }

    public BaseAdView wrapInExpressView(BaseAdView baseAdView) {
        return baseAdView;
    }

    public void destroy() {
        clearAd();
    }

    public void bindActivity(Activity activity) {
        onActivityBound();
    }

    public void onResume(Activity activity) {
    }

    public Object getMediaExtraJson() throws Throwable {
        return null;
    }

    public String getBiddingToken() {
        return null;
    }
}
