/*
 * Writes info-level log lines under the tag Logger.
 */
package unnamed

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.i("Logger", message)
    }
}
