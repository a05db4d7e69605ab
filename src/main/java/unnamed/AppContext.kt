/*
 * Keeps the application context rather than the one passed in, so an activity handed to init is
 * not held by this singleton.
 */
package unnamed

import android.content.Context

/** The application context, handed in once at start, for the helpers that are called without one. */
object AppContext {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
