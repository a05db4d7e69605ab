/*
 * Stand-in for the ad SDK, which no registry serves and whose ad server can't be had: it builds its ads
 * from the slot it is given (its code id and count), and answers a slot with no code id with an error.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdManager {

    public static final int ERROR_NO_CODE_ID = -1;

    public TTAdNative createAdNative(final Context context) {
        return new TTAdNative() {
            @Override
            public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
                // The listener is called before loadDrawFeedAd returns, on the caller's thread;
                // the SDK loads over the network and calls back later.
                if (TextUtils.isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                    return;
                }
                List<TTDrawFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.getAdCount(); i++) {
                    ads.add(new TTDrawFeedAd(context, adSlot));
                }
                listener.onDrawFeedAdLoad(ads);
            }

            @Override
            public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
                if (TextUtils.isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                    return;
                }
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.getAdCount(); i++) {
                    ads.add(new TTNativeAd(context, adSlot));
                }
                listener.onNativeAdLoad(ads);
            }
        };
    }

    /** A token naming the slot's code id, its bid and the ad type. */
    public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            return null;
        }
        return adSlot.getCodeId() + ":" + adType + ":" + isExpress;
    }
}
