/* Stand-in for the game business SDK's response base, which no registry serves. */
package com.relax.game.data.bean

open class BaseData
