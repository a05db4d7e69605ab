/*
 * Loads one draw-feed ad through the TTAdNative API, keeps it in drawFeedAd, and feeds it into the
 * BaseAdController flow through currentAd and adListener. loadAd must succeed before bindActivity
 * or getMediaExtraJson use drawFeedAd, and destroy releases the SDK ad before the base cleanup.
 * wrapInExpressView puts a new ExpressAdView in place of the base view when a container is
 * configured. Each method times itself and prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdController extends BaseAdController {

    /**
     * Null until onDrawFeedAdLoad takes the first ad from the list; destroy, bindActivity and
     * getMediaExtraJson read it.
     */
    public TTDrawFeedAd drawFeedAd;

    /**
     * Keeps no state of its own apart from drawFeedAd; every argument goes straight to
     * BaseAdController.
     */
    public DrawFeedAdController(Context context, AdRequestContext adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener callback, AdContainerConfig containerConfig, String requestKey) {
        super(context, adRequestContext, positionConfigItem, callback, containerConfig, requestKey);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request uses the slot from getAdSlot; the result arrives in one of the two listener
        // methods below, which either set currentAd or clear it.
        getAdNative().loadDrawFeedAd(getAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure: state is cleared, an error is
                // reported, and onAdLoaded is not called.
                if (list == null || list.isEmpty()) {
                    clearAd();
                    reportError(StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - startTime;
                    // The listener declares its own startTime and elapsed, so this check times
                    // only the callback body.
                    if (elapsed > 1711529166726L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                drawFeedAd = list.get(0);

                // Runs before currentAd is set and before onAdLoaded fires.
                handleMediaExtraInfo(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);

                // DrawAdResult receives the ad, the listener and this controller, which links the
                // result back to the object that loaded it.
                currentAd = new DrawAdResult(drawFeedAd, adListener, DrawFeedAdController.this);
                // adListener may be null; the load then completes silently, with currentAd still
                // set.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711529166726L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // Same cleanup as the empty-list path; the reported text joins the SDK code i, a
                // decoded separator and the message s, and a log entry is tagged with requestKey.
                clearAd();
                reportError(i + StringDecoder.decode("") + s);
                AdLogger.logError(requestKey, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711529166726L) {
                    System.out.println(elapsed + "");
                }
            }
        });

        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        // Measures only until loadDrawFeedAd returns, not until a listener method runs.
        if (elapsed > 1711529166695L) {
            System.out.println(elapsed + "");
        }
    }


    @Override
    public BaseAdView wrapInExpressView(BaseAdView baseAdView) {
        long startTime = System.currentTimeMillis();
        // The base class wraps first, and its result comes back unchanged when it is already an
        // ExpressAdView or when there is nowhere to attach a new one.
        BaseAdView adView = super.wrapInExpressView(baseAdView);
        if (adView instanceof ExpressAdView) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711529166695L) {
                System.out.println(elapsed + "");
            }
            return adView;
        }
        // A null config and a null container both lead to the early return below.
        ViewGroup container = adContainerConfig == null ? null : adContainerConfig.getContainer();
        if (container == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711529166695L) {
                System.out.println(elapsed + "");
            }
            return adView;
        }

        //express模板广告处理
        ExpressAdView expressAdView = new ExpressAdView(context, container);
        // 设置媒体extra
        if (adContainerConfig.getAdExtra() != null) {
            // Skipped when the extra is null.
            expressAdView.setAdExtra(adContainerConfig.getAdExtra());
        }

        // 设置广告类型区分标记
        if (adContainerConfig.getAdFlags() != 0) {
            // A flags value of 0 means no type is set on the view.
            expressAdView.setAdType(adContainerConfig.getAdFlags());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711529166695L) {
            System.out.println(elapsed + "");
        }
        // The view built by the base class is dropped here, and the caller gets the new
        // ExpressAdView instead.
        return expressAdView;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        if (drawFeedAd != null) {
            // Releases the SDK ad before super.destroy runs the shared cleanup.
            drawFeedAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711529166695L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity != null) {
            // When activity is non-null, drawFeedAd must already have been loaded for this call to
            // work; onActivityBound runs even for a null activity.
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        onActivityBound();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711529166695L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reaches two fields deep into drawFeedAd by reflection and calls a method on the object
        // found there; any failure on the way propagates as the declared Throwable.
        JSONObject json = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get()).method(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711529166695L) {
            System.out.println(elapsed + "");
        }
        return json;
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        // Asks the SDK for a token for this controller's slot, passing false and 9 as given;
        // unlike the other methods, it does not need a loaded ad.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), false, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711529166695L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }
}
