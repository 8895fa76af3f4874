/*
 * Declares a mutable eating timer plus head and neck angles computed per delta.
 */
package com.dortenia.hungrypigs.api

interface EatFood {
    var eatFoodTimer: Int
    fun getHeadAngle(delta: Float): Float
    fun getNeckAngle(delta: Float): Float
}
