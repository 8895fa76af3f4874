/*
 * Runs the mod on the stub world: the example must eat all food, VEC3D must register and survive a
 * packet buffer, status 10 must lower then raise the neck, and the goals must find, approach and
 * eat food item by item.
 */
package com.dortenia.hungrypigs

import com.dortenia.hungrypigs.entity.data.TrackedDataHandlers.VEC3D
import io.netty.buffer.Unpooled
import net.minecraft.*
import org.junit.Assert.*
import org.junit.Test

class HungryPigsTest {
    private val world = class_1937()
    private val pig = WovenPig(world).also { world.method_8649(it) }

    private fun drop(x: Double, count: Int = 1, food: Boolean = true) =
        class_1542(world, x, 0.0, 0.0, class_1799(class_1792(food, true), count)).also { world.method_8649(it) }

    @Test
    fun exampleFeedsThePigAllTheFood() = main()

    @Test
    fun startRegistersVec3dWhichCrossesAPacketAsWholeNumbers() {
        HungryPigs().onInitialize()
        assertTrue(class_2943.handlers.toList().contains(VEC3D))
        val buf = class_2540(Unpooled.buffer())
        VEC3D.method_12715(buf, class_243(1.7, -2.9, -300.2))
        // Truncation is toward zero: -2.9 returns as -2, not -3.
        assertEquals(class_243(1.0, -2.0, -300.0), VEC3D.method_12716(buf))
    }

    @Test
    fun status10LowersTheNeckUntilTheTimerRunsOut() {
        world.method_8421(pig, 10)
        // 20 ticks leave timer 20, so ticks 19.5 and angle 1; 40 ticks leave 0.
        assertEquals(listOf(1f, 0f), List(2) { repeat(20) { world.tick() }; pig.getNeckAngle(0.5f) })
    }

    @Test
    fun goalsFindTheNearestFoodWalkToItAndEatItItemByItem() {
        val (eat, walk, find) = pig.field_6201.goals.map { it.second }
        drop(13.0)
        drop(1.0, food = false)
        find.method_6268()
        // Expects the far food at 13 and the non-food at 1 both to be passed over.
        assertNull(pig.targetPos)
        val item = drop(10.0, 2)
        drop(11.0)
        find.method_6268()
        assertSame(item.method_6983(), pig.targetStack)
        assertFalse(find.method_6264())
        walk.method_6268()
        pig.method_5942().tick()
        val x = pig.method_23317()
        assertEquals(listOf(false to false, true to false, false to true),
            listOf(20.0, 10.0, 1.5).map { item.method_5814(it, 0.0, 0.0); walk.method_6264() to eat.method_6264() })
        eat.method_6269()
        pig.method_5942().tick()
        assertEquals(listOf(x, 40), listOf(pig.method_23317(), pig.eatFoodTimer))
        repeat(35) { eat.method_6268() }
        assertTrue(world.gameEvents.isEmpty())
        eat.method_6268()
        // The 36th tick eats one item: one food effect, 300 love ticks, one game event.
        assertEquals(listOf(1, 1, 300, 1), listOf(item.method_6983().method_7947(), pig.foodEffects, pig.loveTicks, world.gameEvents.size))
        repeat(36) { eat.method_6268() }
        assertSame(class_1799.field_8037, pig.targetStack)
        item.method_5814(10.0, 0.0, 0.0)
        // With the second item eaten the entity is gone, so walking cannot restart.
        assertFalse(item.method_5805() || walk.method_6264())
    }
}
