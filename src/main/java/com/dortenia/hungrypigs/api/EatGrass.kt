/*
 * Interface exposing a mutable eating timer and delta-dependent neck and head angles.
 */
package com.dortenia.hungrypigs.api

interface EatGrass {
    var eatFoodTimer: Int

    fun getNeckAngle(delta: Float): Float

    fun getHeadAngle(delta: Float): Float
}
