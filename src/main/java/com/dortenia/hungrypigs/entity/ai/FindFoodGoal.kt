/*
 * Picks the nearest food item around a mob and records it both here and on the mob. A new scan is
 * allowed only while no live target is held. Each tick collects item entities within range, orders
 * them by distance, and takes the first whose item passes method_19263.
 */
package com.dortenia.hungrypigs.entity.ai

import com.dortenia.hungrypigs.api.HasTarget
import net.minecraft.class_1308
import net.minecraft.class_1352
import net.minecraft.class_1542

class FindFoodGoal @JvmOverloads constructor(val mob: class_1308, val range: Float = 12f) : class_1352() {
    /**
     * Stays set after the entity dies, and nothing here resets it.
     */
    var target: class_1542? = null

    override fun method_6264(): Boolean {
        // Example: a null target gives true, a live one gives false, and a dead one gives true
        // again.
        this.target?.let { if (it.method_5805()) return false }
        return true
    }

    override fun method_6268() {
        // Grows the mob's box by range on every side (12 by default), and every item entity passes
        // the filter.
        this.mob.field_6002.method_8390(class_1542::class.java, this.mob.method_5829().method_1014(this.range.toDouble())) {
            true
        }
            .sortedBy {
                // Measured from the item's block position. sortedBy keeps the scan order on ties.
                it.method_24515().method_40081(
                    this.mob.method_23317(),
                    this.mob.method_23318(),
                    this.mob.method_23321()
                )
            }
            .firstOrNull { it.method_6983().method_7909().method_19263() }?.let {
                (this.mob as HasTarget).let { hasTarget ->
                    hasTarget.targetPos = it.method_19538()
                    hasTarget.targetStack = it.method_6983()
                }

                // With no food in range, this field and the mob's fields keep their previous
                // values.
                this.target = it
            }
    }
}
