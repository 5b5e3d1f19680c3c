/*
 * Converts between byte arrays, big-endian integers and hex strings, using ByteBuffer for the
 * fixed-width numbers.
 */
package com.radiusnetworks.flybuy.sdk.util

import java.nio.ByteBuffer
import java.util.Locale

/**
 * Reads four bytes from idx in big-endian order, so 00 00 01 02 gives 258.
 */
fun ByteArray.getIntAt(idx: Int): Int {
    val buffer = ByteBuffer.allocate(4)
    buffer.put(copyOfRange(idx, idx + 4))
    buffer.flip()
    return buffer.int
}

fun ByteArray.getLongAt(idx: Int): Long {
    val buffer = ByteBuffer.allocate(8)
    buffer.put(copyOfRange(idx, idx + 8))
    buffer.flip()
    return buffer.long
}

fun Int.toByteArray(): ByteArray {
    val buffer = ByteBuffer.allocate(4)
    buffer.putInt(this)
    return buffer.array()
}

fun Long.toByteArray(): ByteArray {
    val buffer = ByteBuffer.allocate(8)
    buffer.putLong(this)
    return buffer.array()
}

/**
 * Each two-character pair becomes one byte, so "0aff" yields 0x0A then 0xFF, stored as -1.
 */
fun String.hexAsByteArray(): ByteArray =
    chunked(2).map { it.uppercase(Locale.US).toInt(16).toByte() }.toByteArray()

fun ByteArray.asHexLower(): String =
    joinToString("") { "%02x".format(it.toInt() and 0xff) }

fun ByteArray.asHexUpper(): String =
    joinToString("") { "%02X".format(it.toInt() and 0xff) }
