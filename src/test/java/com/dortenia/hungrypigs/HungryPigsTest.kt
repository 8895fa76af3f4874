package com.dortenia.hungrypigs

import com.dortenia.hungrypigs.entity.data.TrackedDataHandlers.VEC3D
import io.netty.buffer.Unpooled
import net.minecraft.*
import org.junit.Assert.*
import org.junit.Test

class HungryPigsTest {
    private val world = class_1937()
    private val pig = WovenPig(world).also { world.method_8649(it) }

    @Test
    fun startRegistersVec3dWhichCrossesAPacketAsWholeNumbers() {
        HungryPigs().onInitialize()
        assertTrue(class_2943.handlers.toList().contains(VEC3D))
        val buf = class_2540(Unpooled.buffer())
        VEC3D.method_12715(buf, class_243(1.7, -2.9, -300.2))
        assertEquals(class_243(1.0, -2.0, -300.0), VEC3D.method_12716(buf))
    }

    @Test
    fun status10LowersTheNeckUntilTheTimerRunsOut() {
        world.method_8421(pig, 10)
        assertEquals(listOf(1f, 0f), List(2) { repeat(20) { world.tick() }; pig.getNeckAngle(0.5f) })
    }
}
