/*
 * Stand-in for the game business SDK, which no registry serves and whose server can't be had:
 * only the members that the privacy flow calls, keeping the state it is given.
 */
package com.relax.game.business.api

import android.app.Activity

object GameBusinessSdk {
    var initialised = false
    var ready = false

    /** Whether the app asks for the location permission before it reads the location; set by the host. */
    @JvmStatic
    var locationAllowed = false

    @JvmStatic
    fun initSdk(debug: Boolean, activity: Activity) {
        initialised = true
    }

    @JvmStatic
    fun isLocationAllowed() = locationAllowed

    @JvmStatic
    fun setSdkReady(ready: Boolean) {
        this.ready = ready
    }

    @JvmStatic
    fun notifyReady() {
        ready = true
    }
}
