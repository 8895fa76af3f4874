// Stand-in for Minecraft's world, geometry and packets.
package net.minecraft

import io.netty.buffer.ByteBuf
import java.util.function.Predicate
import kotlin.math.abs
import kotlin.math.floor

class class_1937 {
    val entities = mutableListOf<class_1297>()
    val gameEvents = mutableListOf<class_5712>()

    fun method_8649(entity: class_1297) = entities.add(entity)
    fun tick() = entities.toList().forEach { it.method_5773() }
    /**
     * Runs the entity's handler directly; Minecraft's server sends the status to clients instead.
     */
    fun method_8421(entity: class_1297, status: Byte) = entity.method_5711(status)
    /**
     * Only records the event; Minecraft also notifies listeners near the position.
     */
    fun method_33596(entity: class_1297?, event: class_5712, pos: class_2338) = gameEvents.add(event)

    fun <T : class_1297> method_8390(type: Class<T>, box: class_238, predicate: Predicate<in T>) =
        entities.filterIsInstance(type).filter { box.method_1006(it.method_19538()) && predicate.test(it) }
}

enum class class_5712 { field_28735 }

data class class_243(val field_1352: Double, val field_1351: Double, val field_1350: Double) {
    fun offsetTo(o: class_243) = listOf(o.field_1352 - field_1352, o.field_1351 - field_1351, o.field_1350 - field_1350)
    fun method_1025(o: class_243) = offsetTo(o).sumOf { it * it }
}

class class_2338(pos: class_243) {
    private val corner = class_243(floor(pos.field_1352), floor(pos.field_1351), floor(pos.field_1350))

    fun method_40081(x: Double, y: Double, z: Double) = corner.method_1025(class_243(x, y, z))

    companion object {
        const val field_10978 = 26
        const val field_10977 = 26
        const val field_10975 = 12
        const val field_10976 = 0x3FFFFFFL
        const val field_10974 = 0xFFFL
        const val field_10973 = 0x3FFFFFFL
        const val field_10983 = 12
        const val field_10981 = 38
    }
}

class class_238(private val center: class_243, private val radius: Double) {
    fun method_1014(value: Double) = class_238(center, radius + value)

    fun method_1006(pos: class_243) = center.offsetTo(pos).all { abs(it) <= radius }
}

class class_2540(private val parent: ByteBuf) {
    fun writeLong(value: Long) = apply { parent.writeLong(value) }
    fun readLong() = parent.readLong()
}

object class_2943 {
    val handlers = mutableListOf<class_2941<*>>()

    @JvmStatic fun method_12720(handler: class_2941<*>) = handlers.add(handler)
}
