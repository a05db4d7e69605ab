/*
 * hasPermission is true until recordRequest stores true under that permission's name in the
 * permissions preferences file. AppContext must be set first.
 */
package unnamed

import android.content.Context

/** Remembers which permissions were asked for: a permission may be asked for while it has not been. */
object PermissionChecker {
    private val prefs
        get() = AppContext.context.getSharedPreferences("permissions", Context.MODE_PRIVATE)

    fun hasPermission(permission: String) = !prefs.getBoolean(permission, false)

    fun recordRequest(permission: String) = prefs.edit().putBoolean(permission, true).apply()
}
