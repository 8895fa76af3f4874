package com.dortenia.hungrypigs

import com.dortenia.hungrypigs.mixin.PigEntityMixin
import net.minecraft.*

// Stands in for the pig that Fabric Loader weaves from the mixin.
class WovenPig(world: class_1937) : PigEntityMixin(world) {
    override fun method_5959() = addFoodGoals(null)
}
