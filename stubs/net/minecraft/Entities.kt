// Stand-in for Minecraft's entities, items and mob AI: points in a small world.
package net.minecraft

import java.util.EnumSet
import kotlin.math.min
import kotlin.math.sqrt

open class class_1297(val field_6002: class_1937) {
    private var pos = class_243(0.0, 0.0, 0.0)
    private var alive = true

    fun method_5814(x: Double, y: Double, z: Double) { pos = class_243(x, y, z) }
    fun method_19538() = pos
    fun method_23317() = pos.field_1352
    fun method_23318() = pos.field_1351
    fun method_23321() = pos.field_1350
    fun method_24515() = class_2338(pos)
    fun method_5707(other: class_243) = pos.method_1025(other)
    fun method_5858(other: class_1297) = method_5707(other.pos)
    /**
     * A zero-size box at the position, where Minecraft sizes an entity's box by its width and
     * height.
     */
    fun method_5829() = class_238(pos, 0.0)
    fun method_5836(tickDelta: Float) = pos
    fun method_5805() = alive
    fun method_5768() { alive = false; field_6002.entities -= this }
    open fun method_5711(status: Byte) {}
    open fun method_5773() {}
}

open class class_1309(world: class_1937) : class_1297(world) {
    // Counts food effects given; the stand-in has no status effects.
    var foodEffects = 0

    fun method_18865(stack: class_1799, world: class_1937, target: class_1309) { target.foodEffects++ }
}

open class class_1308(world: class_1937) : class_1309(world) {
    @JvmField val field_6201 = class_1355()
    private val navigation = class_1408(this)

    init { method_5959() }

    protected open fun method_5959() {}
    fun method_5942() = navigation
    override fun method_5773() { field_6201.tick(); navigation.tick() }
}

open class class_1429(world: class_1937) : class_1308(world) {
    var loveTicks = 0

    /**
     * Reads the item's flag; Minecraft's pig instead accepts carrots, potatoes and beetroots.
     */
    fun method_6481(stack: class_1799) = stack.method_7909().breeding
    fun method_6476(ticks: Int) { loveTicks = ticks }
}

/**
 * Adds no goals, unlike Minecraft's pig, whose goal setup adds swimming, panicking, breeding,
 * tempting and wandering goals.
 */
open class class_1452(world: class_1937) : class_1429(world) { override fun method_5959() {} }

class class_1542(world: class_1937, x: Double, y: Double, z: Double, private val stack: class_1799) : class_1297(world) {
    init { method_5814(x, y, z) }

    fun method_6983() = stack
}

// An item says whether it is food and whether animals breed with it.
class class_1792(private val food: Boolean, val breeding: Boolean = false) { fun method_19263() = food }

class class_1799(private val item: class_1792, private var count: Int) {
    fun method_7909() = item
    fun method_7947() = count
    fun method_7934(amount: Int) { count -= amount }

    companion object { @JvmField val field_8037 = class_1799(class_1792(false), 0) }
}

// The stand-in selector ticks goals every tick and shares out no controls.
abstract class class_1352 {
    enum class class_4134 { field_18405, field_18406, field_18407 }

    abstract fun method_6264(): Boolean
    open fun method_6266() = method_6264()
    open fun method_6269() {}
    open fun method_6270() {}
    open fun method_6268() {}
    fun method_6265(controls: EnumSet<class_4134>) {}
    /**
     * Returns the count as given; Minecraft halves it for goals not ticked every tick.
     */
    protected fun method_38847(ticks: Int) = ticks
}

class class_1355 {
    val goals = mutableListOf<Pair<Int, class_1352>>()
    private val running = mutableSetOf<class_1352>()

    fun method_6497(priority: Int, goal: class_1352) { goals += priority to goal }

    fun tick() {
        for ((_, goal) in goals.sortedBy { it.first }) {
            when {
                goal in running -> if (!goal.method_6266()) { goal.method_6270(); running -= goal }
                goal.method_6264() -> { goal.method_6269(); running += goal }
            }
        }
        running.forEach { it.method_6268() }
    }
}

// Walks straight at its target, 0.25 blocks a tick (a pig's pace) times the speed.
class class_1408(private val mob: class_1308) {
    private var target: class_1297? = null
    private var speed = 0.0

    fun method_6335(entity: class_1297, speed: Double): Boolean { target = entity; this.speed = speed; return true }
    fun method_6340() { target = null }

    fun tick() {
        val (from, to) = mob.method_19538() to (target ?: return).method_19538()
        val f = min(1.0, speed * 0.25 / sqrt(from.method_1025(to)))
        val (dx, dy, dz) = from.offsetTo(to)
        mob.method_5814(from.field_1352 + dx * f, from.field_1351 + dy * f, from.field_1350 + dz * f)
    }
}
