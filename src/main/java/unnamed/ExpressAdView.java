/*
 * A BaseAdView that keeps the container given at construction, which never changes, plus a
 * settable extra string and int type. The setters only assign.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 模板广告视图，展示在它的容器里
 */
public class ExpressAdView extends BaseAdView {

    public final ViewGroup container;
    public String adExtra;
    public int adType;

    public ExpressAdView(Context context, ViewGroup container) {
        super(context);
        this.container = container;
    }

    public void setAdExtra(String adExtra) {
        this.adExtra = adExtra;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
