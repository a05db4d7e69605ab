/* Stand-in for the game business SDK's shield config response, which no registry serves: the fields that the privacy flow reads. */
package com.relax.game.data.bean

class ShieldConfigResponse(val data: Data?) : BaseData() {
    class Data(val advertShield: Boolean, val storeCheckHide: Boolean)
}
