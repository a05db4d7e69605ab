/*
 * Sets up the two plant pages and starts the privacy flow, acting as the flow's callback. The
 * gallery pager is ready at once. The categories fragment is created only on the first tab_2
 * click, and the two tabs switch which page is visible.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.drabedex.master.R
import com.drabedex.master.adapter.PlantViewPagerAdapter
import com.relax.game.business.bridge.AgreePrivacyInterface
import unnamed.AppContext
import unnamed.PrivacyAgreementFlow

/** The launcher: page 1 is the plant gallery, page 2 the plant categories; the privacy flow runs at start. */
class MainActivity : FragmentActivity(R.layout.activity_main), AgreePrivacyInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gallery = findViewById<ViewPager>(R.id.view_pager)!!
        val categories = findViewById<View>(R.id.page_2)!!
        gallery.adapter = PlantViewPagerAdapter(PLANT_IMAGES, this)
        findViewById<View>(R.id.tab_1)!!.setOnClickListener {
            gallery.visibility = View.VISIBLE
            categories.visibility = View.GONE
        }
        findViewById<View>(R.id.tab_2)!!.setOnClickListener {
            // Checking for an existing fragment keeps repeat clicks from stacking copies.
            // commitNow attaches the fragment before the page is made visible.
            if (supportFragmentManager.findFragmentById(R.id.page_2) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.page_2, PlantPage2Fragment.newInstance(getString(R.string.tab_2)))
                    .commitNow()
            }
            gallery.visibility = View.GONE
            categories.visibility = View.VISIBLE
        }
        // AppContext must be set before the flow starts, because PrivacyPrefs and the other
        // helpers read their context from it, and a lateinit read before init throws.
        AppContext.init(this)
        PrivacyAgreementFlow().apply { setPrivacyInterface(this@MainActivity) }.start(this)
    }

    override fun agreePrivacy() {
        // the pages are shown already; nothing waits for the agreement
    }

    override fun disagreePrivacy() {
        finish()
    }

    override fun channelOff(shield: Boolean) {
        // the plant pages show no ads or store links to shield
    }

    companion object {
        /**
         * Three asset paths, plants/plant_1.png to plants/plant_3.png, one gallery page each.
         */
        val PLANT_IMAGES = (1..3).map { "file:///android_asset/plants/plant_$it.png" }
    }
}
