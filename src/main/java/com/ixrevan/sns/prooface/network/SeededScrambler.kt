package com.ixrevan.sns.prooface.network

import Ud.p_2
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

object SeededScrambler {
    // Shared generator state; seedBytes replaces it with a freshly seeded one
    private var seedState = AtomicLong(0L)

    fun mix(counter: Long, key: Long): Int {
        val x = counter * key
        val a = x * x + x
        // Swapping the 32-bit halves before squaring brings high bits into the low half, so the
        // result depends on the whole product.
        val b = ((a shl 32) or (a ushr 32)) * ((a shl 32) or (a ushr 32)) + (key + x)
        val d = ((b ushr 32) or (b shl 32)) * ((b ushr 32) or (b shl 32)) + x
        // Only the upper 32 bits of the final square are returned.
        return (d ushr 32).toInt()
    }

    // In-place shuffle driven by mix(), then every byte is XOR-ed with a value derived from xorKey; returns the same array
    fun scramble(bytes: ByteArray, offset: Int, length: Int, xorKey: Byte, shuffleKey: Long): ByteArray {
        for (i in 0 .. (length - 1)) {
            // abs of Int.MIN_VALUE stays negative, so j can be negative and j % (length - i) can
            // go below zero.
            val j = abs(mix(i.toLong(), shuffleKey))
            if (i < length - 1) {
                // swapIdx falls in i until length, a Fisher–Yates style swap; the last position is
                // never swapped.
                val swapIdx = j % (length - i) + i
                bytes[offset + i] = bytes[offset + swapIdx].also { bytes[offset + swapIdx] = bytes[offset + i] }
            }
            // The XOR uses j before the modulo, so the mask depends on the full mix value.
            bytes[offset + i] = (p_2.n(xorKey, i, j, 1) xor bytes[offset + i].toInt()).toByte()
        }
        return bytes
    }

    // Custom seeded RNG — uses a specific seed and is independent of platform RNG
    fun seedBytes(seed: Long): ByteArray {
        // Replacing the reference resets the sequence, so the same seed always yields the same 12
        // bytes.
        seedState = AtomicLong(seed)

        // Generate 15 Int values and take the three starting at the largest of values[0], [3], [6], [9], [12]
        val values = IntArray(5 * 3) { nextInt() }
        // Ties keep the earlier index because only a strictly greater value replaces the
        // accumulator.
        val (s1, s2, s3) = (1 until 5)
            .fold(0 to values[0]) { acc, k ->
                if (values[k * 3] > acc.second) (k * 3) to values[k * 3] else acc
            }
            .first
            .let { i -> Triple(values[i], values[i + 1], values[i + 2]) }
        return ByteBuffer.allocate(12).putInt(s1).putInt(s2).putInt(s3).array()
    }

    // Lock-free LCG step; the returned bits come from the value this call stored
    private fun nextBits(bits: Int): Int {
        val state = seedState
        var current: Long
        var next: Long
        do {
            current = state.get()
            // This is the 48-bit java.util.Random recurrence, minus the seed scrambling Random
            // applies.
            next = (current * 0x5DEECE66DL + 0xBL) and ((1L shl 48) - 1L)
        } while (!state.compareAndSet(current, next))
        // With bits = 32 this takes bits 16 to 47 of the new state.
        return (next ushr (48 - bits)).toInt()
    }

    private fun nextInt() = nextBits(32)
}
