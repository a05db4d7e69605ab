/*
 * Drives DrawFeedAdController and NativeAdLoader under Robolectric through load, show and destroy
 * against the stub ad SDK. Assertions right after loadAd expect the load to finish before it
 * returns. The draw feed ad must then sit in an ExpressAdView and the native ad in a plain
 * BaseAdView, and a missing code id must leave no ad.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val container = FrameLayout(activity)
    /**
     * Counts listener calls; JUnit makes a new instance per test, so it starts at 0 each time.
     */
    private var loaded = 0
    private val listener = AdListener { loaded++ }

    /**
     * codeId becomes the source's ad id; null or empty stands for a source without one.
     */
    private fun position(codeId: String?) = PositionConfigBean.PositionConfigItem("position", codeId)

    private fun drawFeed(codeId: String?) = DrawFeedAdController(
        activity, AdRequestContext(), position(codeId), listener, AdContainerConfig(container, "extra", 4), "request"
    )

    @Test
    fun drawFeedAdLoadsShowsInExpressViewAndIsDestroyed() {
        val controller = drawFeed("code")
        controller.loadAd()
        assertEquals(1, loaded)
        assertNotNull(controller.getBiddingToken())

        // The draw feed ad is expected in the container once bindActivity runs, the native one
        // only after onResume.
        controller.bindActivity(activity)
        val shown = container.getChildAt(0) as ExpressAdView
        assertEquals("extra", shown.adExtra)
        assertEquals(4, shown.adType)
        // The ad's own view must be the wrapper's first child, the very same object.
        assertSame(controller.drawFeedAd.adView, shown.getChildAt(0))

        controller.destroy()
        assertTrue(controller.drawFeedAd.isDestroyed)
        assertNull(controller.currentAd)
    }

    @Test
    fun drawFeedAdWithoutCodeIdReportsTheErrorAndKeepsNoAd() {
        val controller = drawFeed(null)
        controller.loadAd()
        assertEquals(0, loaded)
        assertNull(controller.drawFeedAd)
        assertNull(controller.currentAd)
        // The failure shows only in the log: ShadowLog must hold an ERROR entry under the AdLogger
        // tag.
        assertTrue(ShadowLog.getLogsForTag("AdLogger").any { it.type == Log.ERROR })
    }

    @Test
    fun withoutContainerTheViewIsNotWrapped() {
        // With no container, wrapInExpressView must hand back the very view it was given.
        val controller = DrawFeedAdController(activity, null, position("code"), listener, AdContainerConfig(null, "extra", 4), "request")
        val plain = BaseAdView(activity)
        assertSame(plain, controller.wrapInExpressView(plain))
    }

    @Test
    fun nativeAdLoadsShowsOnResumeAndIsDestroyed() {
        val request = AdRequestContext().apply { bidAdm = "adm" }
        val loader = NativeAdLoader(activity, request, position("code"), listener, AdContainerConfig(container, null, 0), "position")
        // bidAdm from the request context must reach the built slot.
        assertEquals("adm", loader.buildAdSlot().bidAdm)
        loader.loadAd()
        assertEquals(1, loaded)

        loader.onResume(activity)
        val shown = container.getChildAt(0) as BaseAdView
        assertFalse(shown is ExpressAdView)
        assertSame(loader.nativeAd.adView, shown.getChildAt(0))
        assertNotNull(loader.getBiddingToken())

        loader.destroy()
        assertTrue(loader.nativeAd.isDestroyed)
        assertNull(loader.currentAd)
    }

    @Test
    fun nativeAdWithoutCodeIdShowsNothing() {
        val loader = NativeAdLoader(activity, null, position(""), listener, AdContainerConfig(container, null, 0), "position")
        loader.loadAd()
        loader.onResume(activity)
        assertEquals(0, loaded)
        assertEquals(0, container.childCount)
    }
}
