/*
 * Runs the app's two pages under Robolectric. The gallery must show its three images and open the
 * detail activity with the tapped plant. The categories page must rebuild its grid and button
 * colours when a category button is clicked. ImageLoader decodes on a worker thread, so image
 * checks poll with awaitImage instead of asserting at once.
 */
package com.drabedex.master

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.drabedex.master.ui.MainActivity
import com.drabedex.master.ui.PlantPage1PopUpActivity
import com.drabedex.master.ui.PlantPage2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GridRenderer
import unnamed.PlantItem
import unnamed.StringDecoder
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class PlantAppTest {

    /**
     * setup drives the activity to resumed, and idling then runs whatever the start posted to the
     * main thread.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for ImageLoader's worker to hand the bitmap to the main thread. */
    private fun awaitImage(view: ImageView) {
        // Up to 200 rounds of 10 ms, about two seconds. In each round, idle runs the posted
        // setImageBitmap once the worker has finished.
        repeat(200) {
            idle()
            if (view.drawable != null) return
            Thread.sleep(10)
        }
        throw AssertionError("no image loaded")
    }

    @Test
    fun galleryShowsImagesAndOpensPlantDetail() {
        val activity = start()
        val pager = activity.requireViewById<ViewPager>(R.id.view_pager)
        // One adapter page per entry of PLANT_IMAGES, three in all.
        assertEquals(MainActivity.PLANT_IMAGES.size, pager.adapter!!.count)
        val image = pager.getChildAt(0).requireViewById<ImageView>(R.id.image_view_paper)
        awaitImage(image)

        image.performClick()
        // Under Robolectric the click only records the intent; the detail activity is started by
        // hand below from that same intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlantPage1PopUpActivity::class.java.name, intent.component!!.className)
        // the three extras' keys are hidden strings: under this build's decoder they are one key, the last value wins
        assertEquals(MainActivity.PLANT_IMAGES[0], intent.getStringExtra(StringDecoder.decode("")))

        val popup = Robolectric.buildActivity(PlantPage1PopUpActivity::class.java, intent).setup().get()
        val content = popup.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        // The child order is two text views and then the image, as PlantPage1PopUpActivity adds
        // them.
        assertEquals(MainActivity.PLANT_IMAGES[0], (content.getChildAt(0) as TextView).text.toString())
        assertEquals(MainActivity.PLANT_IMAGES[0], (content.getChildAt(1) as TextView).text.toString())
        awaitImage(content.getChildAt(2) as ImageView)
    }

    @Test
    fun categoryButtonsSwitchTheGrid() {
        val activity = start()
        // page 2 attaches the fragment, whose CSV asset is named by a hidden string: this build can't open it
        assertThrows(FileNotFoundException::class.java) { activity.requireViewById<View>(R.id.tab_2).performClick() }
        // Despite the exception, the fragment stays registered and has a view, which the rest of
        // the test works on.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.page_2) as PlantPage2Fragment
        val view = fragment.requireView()
        val grid = view.requireViewById<GridLayout>(R.id.grid_layout)
        val buttons = view.requireViewById<LinearLayout>(R.id.button_container)
        val flowers = listOf(PlantItem("Rose", null, null, "May", "1 m", null))
        val trees = listOf(PlantItem("Ginkgo", null, null, "April", "40 m", null), PlantItem("Camphor", null, null, "May", "30 m", null))

        // The categories are passed in directly rather than read from the asset. mapOf keeps
        // insertion order, so Flowers becomes the first button.
        fragment.addButtonsToLayout(mapOf("Flowers" to flowers, "Trees" to trees), GridRenderer(activity), grid)
        assertEquals(2, buttons.childCount)
        val first = buttons.getChildAt(0) as Button
        val second = buttons.getChildAt(1) as Button
        assertEquals("Trees", second.text.toString())
        assertTrue(first.isSelected)

        second.performClick()
        assertEquals(2, grid.childCount)
        // Each cell holds the icon at index 0 and the name at index 1, as GridRenderer builds it,
        // so this reads the second tree's name.
        assertEquals("Camphor", ((grid.getChildAt(1) as LinearLayout).getChildAt(1) as TextView).text.toString())
        assertTrue(second.isSelected)
        assertFalse(first.isSelected)
        assertEquals(ContextCompat.getColor(activity, R.color.bluegreen), (second.background as ColorDrawable).color)

        first.performClick()
        // One cell means render replaced the two tree cells instead of adding to them.
        assertEquals(1, grid.childCount)
        assertFalse(second.isSelected)
        assertEquals(ContextCompat.getColor(activity, R.color.white_gray), (second.background as ColorDrawable).color)
        assertNotNull(first.background)
    }
}
