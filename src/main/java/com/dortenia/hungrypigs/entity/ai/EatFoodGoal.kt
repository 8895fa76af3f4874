/*
 * Runs a mob through eating a nearby item entity, one item per countdown cycle. The target
 * supplier is read fresh on each check. The goal starts only for a live target closer than 4.0,
 * and each start resets the countdown. When the countdown hits its trigger, the stack goes to the
 * mob: a larger stack restarts the cycle and loses one item, while the last item clears the mob's
 * HasTarget fields and removes the entity.
 */
package com.dortenia.hungrypigs.entity.ai

import com.dortenia.hungrypigs.api.HasTarget
import java.util.EnumSet
import kotlin.math.max
import net.minecraft.class_1352
import net.minecraft.class_1352.class_4134
import net.minecraft.class_1429
import net.minecraft.class_1542
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_5712

class EatFoodGoal(
    val mob: class_1429,
    val target: () -> class_1542?
) : class_1352() {
    /**
     * Drops by one per tick from method_38847(40) and is floored at 0.
     */
    var timer = 0

    init {
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406, class_4134.field_18407))
    }

    override fun method_6264(): Boolean {
        val target = this.target.invoke() ?: return false
        if (!target.method_5805()) return false
        // The 4.0 threshold matches where WalkToFoodGoal stops, so walking hands over to eating.
        return this.mob.method_5707(target.method_19538()) < 4.0
    }

    /**
     * The tick also calls this to begin another cycle for each remaining item.
     */
    override fun method_6269() {
        this.timer = this.method_38847(40)
        this.mob.field_6002.method_8421(this.mob, 10)
        this.mob.method_5942().method_6340()
    }

    /**
     * The mob must implement HasTarget, or this cast throws.
     */
    override fun method_6270() {
        (this.mob as HasTarget).let {
            it.targetPos = null
            it.targetStack = class_1799.field_8037
        }
    }

    override fun method_6268() {
        this.timer = max(this.timer - 1, 0)

        // Decrements pass through every value, so this matches once per cycle. Past it, the timer
        // rests at 0 until a restart.
        if (this.timer != this.method_38847(4)) return

        val target = this.target.invoke()
        if (target != null) {
            val world = this.mob.field_6002

            world.method_33596(this.mob, class_5712.field_28735, class_2338(this.mob.method_5836(1.0f)))
            this.mob.method_18865(target.method_6983(), world, this.mob)
            if (this.mob.method_6481(target.method_6983())) {
                this.mob.method_6476(300)
            }
            // Example: a stack of 3 takes two restarts with a decrement each, then the final
            // branch on the last item.
            if (target.method_6983().method_7947() > 1) {
                this.method_6269()
                target.method_6983().method_7934(1)
            } else {
                (this.mob as HasTarget).let {
                    it.targetPos = null
                    it.targetStack = class_1799.field_8037
                }
                target.method_5768()
            }
        }
    }
}
