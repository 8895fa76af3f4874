package com.dortenia.hungrypigs

import com.dortenia.hungrypigs.mixin.PigEntityMixin
import kotlin.math.sqrt
import net.minecraft.*

// Stands in for the pig that Fabric Loader weaves from the mixin.
class WovenPig(world: class_1937) : PigEntityMixin(world) {
    // Adds the goals by hand; addFoodGoals never reads its CallbackInfo, so null is accepted.
    override fun method_5959() = addFoodGoals(null)
}

// The host's part: starts the mod, spawns a pig and items, ticks the world.
fun main() {
    HungryPigs().onInitialize()
    val world = class_1937()
    val pig = WovenPig(world).also { world.method_8649(it) }
    // Three stacks of 3: non-food at x 2, food at 8, breeding food at 10.
    for ((x, item) in listOf(2.0 to class_1792(false), 8.0 to class_1792(true), 10.0 to class_1792(true, true)))
        world.method_8649(class_1542(world, x, 0.0, x / 2, class_1799(item, 3)))
    var last = ""
    for (tick in 1..1000) {
        world.tick()
        val food = world.entities.filterIsInstance<class_1542>().map { it.method_6983() }.filter { it.method_7909().method_19263() }
        val target = pig.targetPos?.let { "(%.0f, %.0f) %.0f blocks away".format(it.field_1352, it.field_1350, sqrt(pig.method_5707(it))) }
        val line = "target $target, food left ${food.sumOf { it.method_7947() }}, love ticks ${pig.loveTicks}, EAT events ${world.gameEvents.size}"
        if (line != last) println("tick $tick: $line")
        last = line
        // Ends once every food item entity is removed; an emptied stack still counts until its
        // entity is removed.
        if (food.isEmpty()) return
    }
    error("food left")
}
