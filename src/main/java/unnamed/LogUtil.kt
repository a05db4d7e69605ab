/*
 * Writes debug-level log lines under the tag LogUtil; ImageLoader reports failed loads here.
 */
package unnamed

import android.util.Log

object LogUtil {
    fun log(message: String) {
        Log.d("LogUtil", message)
    }
}
