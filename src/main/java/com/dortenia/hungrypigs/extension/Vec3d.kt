/*
 * Packs a vector's coordinates into one long using the class_2338 field layout, and unpacks them
 * with sign extension.
 */
package com.dortenia.hungrypigs.extension

import net.minecraft.class_2338
import net.minecraft.class_243

/**
 * Shifting left puts the field's top bit at bit 63, and the arithmetic right shift brings it back
 * down sign-extended, so a 4-bit field holding 1111 reads as -1.
 */
fun unpackLongX(packedPos: Long): Long = (packedPos shl 64 - class_2338.field_10981 - class_2338.field_10978) shr 64 - class_2338.field_10978
fun unpackLongY(packedPos: Long): Long = (packedPos shl 64 - class_2338.field_10975) shr 64 - class_2338.field_10975
fun unpackLongZ(packedPos: Long): Long = (packedPos shl 64 - class_2338.field_10983 - class_2338.field_10977) shr 64 - class_2338.field_10977

// Packs the vector with the block position layout; fractional parts are dropped
fun class_243.asLong(): Long {
  var l = 0L
  // toLong truncates toward zero, so an x of -1.7 packs as -1.
  l = l or ((this.field_1352.toLong() and class_2338.field_10976) shl class_2338.field_10981)
  l = l or ((this.field_1351.toLong() and class_2338.field_10974) shl 0)
  l = l or ((this.field_1350.toLong() and class_2338.field_10973) shl class_2338.field_10983)
  return l
}

fun fromLong(l: Long) = class_243(unpackLongX(l).toDouble(), unpackLongY(l).toDouble(), unpackLongZ(l).toDouble())
