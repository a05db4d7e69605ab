/*
 * Receives one BaseData result, which may be null.
 */
package unnamed

import com.relax.game.data.bean.BaseData

interface ResponseCallback {
    fun callback(data: BaseData?)
}
