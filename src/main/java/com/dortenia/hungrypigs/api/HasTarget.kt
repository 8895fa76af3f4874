/*
 * Holds a nullable target position and stack that the food goals set and clear.
 */
package com.dortenia.hungrypigs.api

import net.minecraft.class_1799
import net.minecraft.class_243

interface HasTarget {
    var targetPos: class_243?
    var targetStack: class_1799?
}
