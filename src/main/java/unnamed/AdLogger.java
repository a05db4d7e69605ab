/*
 * Writes ad log lines under the tag AdLogger as the key, a space, then the message; errors go out
 * at error level.
 */
package unnamed;

import android.util.Log;

public class AdLogger {

    public static void log(String key, String message) {
        Log.i("AdLogger", key + " " + message);
    }

    public static void logError(String key, String message) {
        Log.e("AdLogger", key + " " + message);
    }
}
