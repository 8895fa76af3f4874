/*
 * Sends a vector through tracked data as one long, packed by asLong and unpacked by fromLong; the
 * handler is passed to class_2943.method_12720 when TrackedDataHandlers is first accessed.
 */
package com.dortenia.hungrypigs.entity.data

import com.dortenia.hungrypigs.extension.asLong
import com.dortenia.hungrypigs.extension.fromLong
import net.minecraft.class_243
import net.minecraft.class_2540
import net.minecraft.class_2941
import net.minecraft.class_2943

object TrackedDataHandlers {
  val VEC3D = object : class_2941<class_243> {
    override fun method_12715(packetByteBuf: class_2540, vec3d: class_243) {
      packetByteBuf.writeLong(vec3d.asLong())
    }

    // Values read back always have whole-number coordinates, because packing drops the fractions.
    override fun method_12716(packetByteBuf: class_2540): class_243 = fromLong(packetByteBuf.readLong())

    override fun method_12714(vec3d: class_243?): class_243? = vec3d
  }.apply { class_2943.method_12720(this) }
}
