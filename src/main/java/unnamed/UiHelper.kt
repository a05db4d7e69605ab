/*
 * Shows the privacy question and looks up the device's city for the privacy flow. The dialog can
 * be answered only through its two buttons. getLocation runs synchronously and calls back before
 * it returns.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.drabedex.master.R

object UiHelper {
    const val CHOICE_DISAGREE = 2

    /** The device's city, or [errorCode] -1 when there is no location. */
    class LocationResult(val errorCode: Int, val cityCode: String?, val cityName: String?)

    fun showPrivacyDialog(activity: Activity, listener: PrivacyDialogListener) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ -> listener.onAgree() }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> listener.onChoice(CHOICE_DISAGREE) }
            .show()
    }

    /** Looks up the city of the device's last known location; the caller's request [type] changes nothing here. */
    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    fun getLocation(type: Int, callback: (LocationResult?) -> Unit) {
        val context = AppContext.context
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Enabled providers are tried in order, and the first cached location wins. Without
        // location permission the lookup throws SecurityException, which is treated as no
        // location.
        val location = try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
        // A failed or empty geocoding still reports code 0, with null city fields.
        val address = location?.let {
            runCatching { Geocoder(context).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull() }.getOrNull()
        }
        // Example: a last location at 39.9, 116.4 whose address has postal code 100000 and
        // locality Beijing gives LocationResult(0, "100000", "Beijing").
        callback(
            if (location == null) LocationResult(-1, null, null)
            else LocationResult(0, address?.postalCode, address?.locality)
        )
    }
}
