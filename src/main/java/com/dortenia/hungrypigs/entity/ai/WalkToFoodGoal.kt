/*
 * Walks a mob toward a live target item while the item is inside range but not yet within eating
 * distance. The target comes from a supplier read on every check. The path is re-issued each tick.
 */
package com.dortenia.hungrypigs.entity.ai

import java.util.EnumSet
import net.minecraft.class_1308
import net.minecraft.class_1352
import net.minecraft.class_1352.class_4134
import net.minecraft.class_1542

class WalkToFoodGoal @JvmOverloads constructor(
    val mob: class_1308,
    val range: Float = 12f,
    val target: () -> class_1542?
) : class_1352() {
    init {
        // Same control flags as EatFoodGoal.
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406, class_4134.field_18407))
    }

    override fun method_6264(): Boolean {
        val target = this.target.invoke() ?: return false
        if (!target.method_5805()) return false
        // Both sides are squared: with range 12 the bound is 144, and a method_5707 result under
        // 4, such as 2.25, stops the walk.
        return !(this.mob.method_5858(target) > this.range * this.range ||
                // within eating distance the walk ends
                this.mob.method_5707(target.method_19538()) < 4)
    }

    override fun method_6268() {
        val target = this.target.invoke() ?: return
        // Repeated every tick so the path follows the item if it moves.
        this.mob.method_5942().method_6335(target, 1.0)
    }
}
