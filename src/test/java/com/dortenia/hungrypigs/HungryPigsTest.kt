package com.dortenia.hungrypigs

import com.dortenia.hungrypigs.entity.data.TrackedDataHandlers.VEC3D
import io.netty.buffer.Unpooled
import net.minecraft.*
import org.junit.Assert.*
import org.junit.Test

class HungryPigsTest {
    @Test
    fun vec3dCrossesAPacketAsWholeNumbers() {
        val buf = class_2540(Unpooled.buffer())
        VEC3D.method_12715(buf, class_243(1.7, -2.9, -300.2))
        assertEquals(class_243(1.0, -2.0, -300.0), VEC3D.method_12716(buf))
    }
}
