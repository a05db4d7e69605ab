/* Stand-in for the ad SDK, which no registry serves: a loaded ad, whose view names its code id. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTNativeAd {

    private final AdSlot adSlot;
    private TextView adView;

    public TTNativeAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        this.adView = new TextView(context);
        adView.setText(adSlot.getCodeId());
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", adSlot.getCodeId());
        info.put("media_extra", adSlot.getMediaExtra());
        return info;
    }

    public TextView getAdView() {
        return adView;
    }

    public boolean isDestroyed() {
        return adView == null;
    }

    public void destroy() {
        adView = null;
    }
}
