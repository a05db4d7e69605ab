/*
 * Checks the privacy flow that MainActivity starts. The first start asks through a dialog.
 * Agreeing stores the agreement, the city and the shield settings, and readies the SDK;
 * disagreeing closes the app. Later starts skip the dialog, and a permission request lets the flow
 * go on whatever the answer. The SDK and network stubs keep static flags that each test resets and
 * then reads to see how far the flow got.
 */
package com.drabedex.master

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.drabedex.master.ui.MainActivity
import androidx.fragment.app.FragmentActivity
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.bridge.AgreePrivacyInterface
import com.relax.game.data.bean.ShieldConfigResponse
import com.relax.game.data.net.RequestNetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.AppContext
import unnamed.PermissionChecker
import unnamed.PrivacyAgreementFlow
import unnamed.PrivacyPrefs
import unnamed.StringDecoder
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PrivacyFlowTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun resetSdk() {
        // These flags are static, so without a reset they would carry over from the previous test.
        GameBusinessSdk.initialised = false
        GameBusinessSdk.ready = false
        GameBusinessSdk.locationAllowed = false
        RequestNetData.shieldConfig = null
    }

    /**
     * The same file that PrivacyPrefs writes, read by raw key to check values PrivacyPrefs has no
     * getter for.
     */
    private val prefs get() = app.getSharedPreferences("privacy", Context.MODE_PRIVATE)

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun answer(button: Int) {
        dialog()!!.getButton(button).performClick()
        // Idling lets any work the answer posted to the main thread finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun giveLocation() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // UiHelper.getLocation looks for a cached network-provider location like this one; without
        // it, the lookup reports error -1.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 39.9
            longitude = 116.4
        })
    }

    /** A geocoder that places every location in one city. */
    @Implements(Geocoder::class)
    class CityGeocoder {
        /**
         * Every coordinate maps to postal code 100000 and locality Beijing, which UiHelper hands
         * on as the city code and city name.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply {
                locality = "Beijing"
                postalCode = "100000"
            })
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun firstStartAsksThenAgreeingStoresLocationAndReadiesSdk() {
        giveLocation()
        start()
        assertTrue(dialog()!!.isShowing)
        answer(AlertDialog.BUTTON_POSITIVE)

        assertTrue(PrivacyPrefs.isPrivacyAgreed())
        assertTrue(GameBusinessSdk.initialised)
        assertEquals("100000", PrivacyPrefs.getCityCode())
        assertEquals("Beijing", prefs.getString("city_name", null))
        // The read defaults to true, so false here means the flow wrote false.
        assertFalse(prefs.getBoolean("advert_shield", true))
        assertTrue(GameBusinessSdk.ready)
    }

    @Test
    fun secondStartSkipsTheDialog() {
        start()
        answer(AlertDialog.BUTTON_POSITIVE)
        // Clearing the dialog record and the ready flag lets the second start prove on its own
        // that it shows no dialog and still readies the SDK.
        ShadowDialog.reset()
        GameBusinessSdk.ready = false

        start()
        assertNull(dialog())
        assertTrue(GameBusinessSdk.ready)
    }

    @Test
    fun disagreeingClosesTheAppAndGoesNoFurther() {
        val activity = start()
        answer(AlertDialog.BUTTON_NEGATIVE)

        // finish comes from MainActivity.disagreePrivacy. The agreement stays unstored and the SDK
        // uninitialised.
        assertTrue(activity.isFinishing)
        assertFalse(PrivacyPrefs.isPrivacyAgreed())
        assertFalse(GameBusinessSdk.initialised)
    }

    @Test
    fun withoutLocationTheShieldConfigIsStillAskedFor() {
        // shield_loaded is already true and the shield config is stubbed, but no location is
        // given, so only the shield values should be stored.
        prefs.edit().putBoolean("shield_loaded", true).apply()
        RequestNetData.shieldConfig = ShieldConfigResponse.Data(advertShield = true, storeCheckHide = false)
        start()
        answer(AlertDialog.BUTTON_POSITIVE)

        assertNull(prefs.getString("city_name", null))
        assertTrue(prefs.getBoolean("advert_shield", false))
        assertFalse(prefs.getBoolean("store_check_hide", true))
        assertTrue(GameBusinessSdk.ready)
    }

    @Test
    fun theFetchedAdvertShieldTellsWhetherTheChannelIsOff() {
        // No MainActivity runs here, so AppContext is set by hand before PrivacyPrefs is used.
        AppContext.init(app)
        prefs.edit().putBoolean("privacy_agreed", true).putBoolean("shield_loaded", true).apply()
        RequestNetData.shieldConfig = ShieldConfigResponse.Data(advertShield = false, storeCheckHide = false)
        val shields = mutableListOf<Boolean>()
        PrivacyAgreementFlow().apply {
            setPrivacyInterface(object : AgreePrivacyInterface {
                override fun agreePrivacy() {}
                override fun disagreePrivacy() {}
                override fun channelOff(shield: Boolean) { shields += shield }
            })
        }.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

        // channelOff ran exactly once, with the fetched advertShield value.
        assertEquals(listOf(false), shields)
    }

    @Test
    fun askingForThePermissionGoesOnWhetherGrantedOrDenied() {
        for (grant in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            resetSdk()
            // Clearing the permission record makes PermissionChecker.hasPermission true, so the
            // flow asks again in each round.
            app.getSharedPreferences("permissions", Context.MODE_PRIVATE).edit().clear().apply()
            prefs.edit().putBoolean("privacy_agreed", true).apply()
            GameBusinessSdk.locationAllowed = true
            val activity = start()
            assertFalse(GameBusinessSdk.ready)

            val request = shadowOf(activity).lastRequestedPermission
            // Feeding the result back by hand completes the request. Either answer must leave the
            // SDK ready and the request recorded.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(grant))
            assertTrue(GameBusinessSdk.ready)
            assertFalse(PermissionChecker.hasPermission(StringDecoder.decode("")))
        }
    }
}
