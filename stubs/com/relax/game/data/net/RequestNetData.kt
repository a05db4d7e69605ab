/*
 * Stand-in for the game business SDK's network requests, whose server can't be had: the shield config
 * is answered from a local setting, and no config is answered when none is set.
 */
package com.relax.game.data.net

import com.relax.game.data.bean.ShieldConfigResponse
import unnamed.ResponseCallback

object RequestNetData {
    /** The local shield setting that stands in for the server's answer. */
    @JvmStatic
    var shieldConfig: ShieldConfigResponse.Data? = null

    @JvmStatic
    fun requestShieldConfig(callback: ResponseCallback) {
        callback.callback(shieldConfig?.let { ShieldConfigResponse(it) })
    }

    /** The net config comes from the SDK's server, which is not here: nothing to fetch. */
    @JvmStatic
    fun fetchNetConfig() {
    }
}
