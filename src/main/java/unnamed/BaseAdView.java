/*
 * A plain FrameLayout that BaseAdController places around each ad view.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 广告视图
 */
public class BaseAdView extends FrameLayout {

    public BaseAdView(Context context) {
        super(context);
    }
}
