/*
 * Mod entry point whose only start-up work is reading TrackedDataHandlers.VEC3D.
 */
package com.dortenia.hungrypigs

import com.dortenia.hungrypigs.entity.data.TrackedDataHandlers
import net.fabricmc.api.ModInitializer

class HungryPigs : ModInitializer {
    override fun onInitialize() {
        TrackedDataHandlers.VEC3D // registers it
    }
}
