/* Stand-in for the game business SDK's privacy bridge, which no registry serves: the members that the privacy flow calls. */
package com.relax.game.business.bridge

interface AgreePrivacyInterface {
    fun agreePrivacy()
    fun disagreePrivacy()
    fun channelOff(shield: Boolean)
}
