/*
 * Each accessor opens the privacy preferences file through AppContext, which must be initialised
 * first. Writes use apply, which updates memory at once, so a read that follows sees the new
 * value. Unset values read as false or null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The privacy flow's state, kept in the app's SharedPreferences so that it lasts across starts. */
object PrivacyPrefs {
    /**
     * Tests read these key strings directly from the file, so renaming one changes which stored
     * value is found.
     */
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    private const val KEY_CITY_CODE = "city_code"
    private const val KEY_CITY_NAME = "city_name"
    private const val KEY_SHIELD_LOADED = "shield_loaded"
    private const val KEY_ADVERT_SHIELD = "advert_shield"
    private const val KEY_STORE_CHECK_HIDE = "store_check_hide"

    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences("privacy", Context.MODE_PRIVATE)

    fun isPrivacyAgreed() = prefs.getBoolean(KEY_PRIVACY_AGREED, false)
    fun setPrivacyAgreed(agreed: Boolean) = prefs.edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply()
    fun getCityCode() = prefs.getString(KEY_CITY_CODE, null)
    fun setCityCode(cityCode: String) = prefs.edit().putString(KEY_CITY_CODE, cityCode).apply()
    /**
     * A null name removes the key, so a lookup that finds no city leaves city_name unset.
     */
    fun setCityName(cityName: String?) = prefs.edit().putString(KEY_CITY_NAME, cityName).apply()
    fun isShieldLoaded() = prefs.getBoolean(KEY_SHIELD_LOADED, false)
    fun setAdvertShield(shield: Boolean) = prefs.edit().putBoolean(KEY_ADVERT_SHIELD, shield).apply()
    fun setStoreCheckHide(hide: Boolean) = prefs.edit().putBoolean(KEY_STORE_CHECK_HIDE, hide).apply()
}
