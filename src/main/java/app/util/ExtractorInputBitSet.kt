/*
 * Pairs a Long with an untyped delegate whose meaning depends on the methods used. As a bit set,
 * bits is one 64-bit word and delegate the next ExtractorInputBitSet, so an index above 63 passes
 * down the chain as i - 64 and new words are created on demand. As a G2.q and G2.r_2 wrapper,
 * calls forward to the delegate while positions and lengths are reduced by bits. onFailure reads
 * the delegate as a MessengerBinderProxy, and applyDrag treats bits as a packed pair of floats
 * with the delegate as an optional Orientation.
 */
package app.util

import androidx.compose.foundation.gestures.Orientation
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import app.compose.helpers.MessengerBinderProxy
import app.compose.input.DragEvent2
import app.compose.screens2.OffsetMath
import app.io.ByteSource
import app.tasks.TaskCompletionSource2
import com.google.android.gms.common.api.ApiException
import java.util.concurrent.atomic.AtomicLong

/**
 * kind only affects toString: 0 prints the chain in binary, any other value uses the default.
 */
class ExtractorInputBitSet(var bits: Long, delegate: Any?, val kind: Int) : G2.q, G2.r_2, TaskCompletionSource2 {

    var delegate: Any? = delegate

    constructor(delegate: Any?, bits: Long, kind: Int) : this(bits, delegate, kind)

    constructor() : this(0L, null, 0)

    /**
     * Makes the input read as starting at minPosition; for example, a delegate position of 1000
     * with minPosition 200 is reported as 800.
     */
    constructor(input: G2.q, minPosition: Long) : this(0L, input, 2) {
        o2.a_2.c(input.getPosition() >= minPosition)
        bits = minPosition  // starting offset
    }

    constructor(source: ByteSource) : this(1L shl 18, source, 5)

    fun clearBit(i: Int) {
        // With no next word the bit is already clear, so nothing is created.
        if (i >= 64) {
            (delegate as ExtractorInputBitSet?)?.clearBit(i - 64)
        } else {
            bits = bits and (1L shl i).inv()
        }
    }

    override fun a(bytes: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (delegate as G2.q).a(bytes, offset, length, allowEndOfInput)
    }

    override fun b(position: Int, bytes: ByteArray, length: Int) {
        (delegate as G2.q).b(position, bytes, length)
    }

    /**
     * Counts set bits at indices below i across the chain; i = 70 counts all 64 bits here plus
     * bits 0 to 5 of the next word.
     */
    fun countBitsBefore(i: Int): Int {
        val currentDelegate = delegate as ExtractorInputBitSet?
        if (currentDelegate == null) {
            if (i >= 64) return java.lang.Long.bitCount(bits)
            // Kotlin masks the shift count, so 1L shl 64 would equal 1 and give a zero mask; that
            // is why indices of 64 and up are handled apart.
            return java.lang.Long.bitCount(bits and ((1L shl i) - 1))
        }
        if (i < 64) {
            return java.lang.Long.bitCount(bits and ((1L shl i) - 1))
        }
        return java.lang.Long.bitCount(bits) + currentDelegate.countBitsBefore(i - 64)
    }

    override fun d(bytes: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (delegate as G2.q).d(bytes, offset, length, allowEndOfInput)
    }

    fun ensureDelegate() {
        if (delegate as ExtractorInputBitSet? == null) {
            this.delegate = ExtractorInputBitSet()
        }
    }

    override fun e(): Long {
        // Like getLength and getPosition, the delegate's result is reduced by bits.
        return (delegate as G2.q).e() - bits
    }

    override fun f(length: Int) {
        (delegate as G2.q).f(length)
    }

    override fun g(position: Int, bytes: ByteArray, length: Int): Int {
        return (delegate as G2.q).g(position, bytes, length)
    }

    fun getBit(i: Int): Boolean {
        if (i >= 64) {
            // Even a read at a high index grows the chain with empty words.
            ensureDelegate()
            return (delegate as ExtractorInputBitSet).getBit(i - 64)
        }
        return (bits and (1L shl i)) != 0L
    }

    override fun getLength(): Long {
        return (delegate as G2.q).getLength() - bits
    }

    override fun getPosition(): Long {
        return (delegate as G2.q).getPosition() - bits
    }

    override fun h(length: Int): Int {
        return (delegate as G2.q).h(length)
    }

    override fun i() {
        (delegate as G2.r_2).i()
    }

    /**
     * Shifts bits at i and above up one place, then writes value at i; e.g. i = 1, bits = 0b101
     * becomes 0b1001 before bit 1 is set or cleared.
     */
    fun insertBit(i: Int, value: Boolean) {
        if (i >= 64) {
            ensureDelegate()
            (delegate as ExtractorInputBitSet).insertBit(i - 64, value)
            return
        }
        // the top bit overflows into the next 64-bit bucket
        val carry = (bits and (1L shl 63)) != 0L
        val lowMask = (1L shl i) - 1
        bits = ((bits and lowMask.inv()) shl 1) or (bits and lowMask)
        if (value) setBit(i) else clearBit(i)
        // With a next word present, the insert must ripple on even when carry is false, since
        // every later word shifts up one place.
        if (carry || delegate as ExtractorInputBitSet? != null) {
            ensureDelegate()
            (delegate as ExtractorInputBitSet).insertBit(0, carry)
        }
    }

    override fun k() {
        (delegate as G2.q).k()
    }

    override fun l(length: Int) {
        (delegate as G2.q).l(length)
    }

    override fun n(seekMap: G2.C_2) {
        (delegate as G2.r_2).n(O2.c_2(this, seekMap, seekMap))
    }

    override fun o(trackId: Int, trackType: Int): G2.I_2 {
        return (delegate as G2.r_2).o(trackId, trackType)
    }

    override fun onFailure(exception: Exception) {
        val holder = delegate as MessengerBinderProxy
        val seq = bits
        if (exception is ApiException) {
            val status = exception.b.e
            // Only an ApiException whose status has c equal to 24 records bits into lastFailure;
            // other failures are ignored.
            if (status != null && status.c == 24) {
                (holder.lastFailure as AtomicLong).set(seq)
            }
        }
    }

    @Throws(AssetDataSourceException::class, ContentDataSourceException::class,
        FileDataSourceException::class, HttpDataSourceException::class,
        RawResourceDataSourceException::class, UdpDataSourceException::class)
    override fun read(bytes: ByteArray, offset: Int, length: Int): Int {
        return (delegate as G2.q).read(bytes, offset, length)
    }

    override fun readFully(bytes: ByteArray, offset: Int, length: Int) {
        (delegate as G2.q).readFully(bytes, offset, length)
    }

    /**
     * Removes bit i, shifting higher bits down one place and returning whether it was set; e.g. i
     * = 1, bits = 0b1110 becomes 0b110.
     */
    fun removeBit(i: Int): Boolean {
        if (i >= 64) {
            ensureDelegate()
            return (delegate as ExtractorInputBitSet).removeBit(i - 64)
        }
        val bitMask = 1L shl i
        val wasSet = (bits and bitMask) != 0L
        bits = bits and bitMask.inv()  // bits &= ~(1L << i)
        val lowMask = bitMask - 1
        // Clearing bit i first makes the bit rotated out of the upper part zero, so bit 63 ends up
        // clear until refilled from the next word.
        bits = (bits and lowMask) or (java.lang.Long.rotateRight(bits and lowMask.inv(), 1))
        val nextBit = delegate as ExtractorInputBitSet?
        if (nextBit != null) {
            // Moves the next word's bit 0 into bit 63 and removes it there, which shifts the rest
            // of the chain down recursively.
            if (nextBit.getBit(0)) setBit(63)
            (delegate as ExtractorInputBitSet).removeBit(0)
        }
        return wasSet
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                // Higher words print first, joined by xx; toBinaryString drops leading zeros, so
                // word boundaries have no fixed width.
                if (delegate as ExtractorInputBitSet? == null) {
                    java.lang.Long.toBinaryString(bits)
                } else {
                    "${delegate}xx${java.lang.Long.toBinaryString(bits)}"
                }
            }
            else -> super.toString()
        }
    }

    fun clearAll() {
        bits = 0L
        (delegate as ExtractorInputBitSet?)?.clearAll()
    }

    fun setBit(i: Int) {
        if (i >= 64) {
            ensureDelegate()
            (delegate as ExtractorInputBitSet).setBit(i - 64)
        } else {
            bits = bits or (1L shl i)
        }
    }

    /**
     * Adds the event's movement to the offset kept in bits and, once its size reaches amount,
     * returns that offset reduced by amount while bits keeps the full total.
     */
    fun applyDrag(event: DragEvent2, amount: Float): Long {
        var accumulated = OffsetMath.subtract(event.position, event.previousPosition)
        bits = OffsetMath.add(bits, accumulated)
        val orientation = delegate as Orientation?
        val magnitude = if (orientation == null) {
            OffsetMath.length(bits)
        } else {
            Math.abs(getComponent(bits))
        }
        // The negated test also takes this path when magnitude is NaN.
        if (!(magnitude >= amount)) {
            // unspecified offset: both packed components are NaN
            return 9205357640488583168L
        }
        if (orientation == null) {
            val remainder = OffsetMath.divide(OffsetMath.length(bits), bits)
            val delta = OffsetMath.multiply(amount, remainder)
            return OffsetMath.subtract(bits, delta)
        }
        // Horizontal example: an accumulated x of -30 with amount 10 gives consumed -10 and
        // trimmed -20, so the sign is kept.
        val consumed = Math.signum(getComponent(bits)) * amount
        val trimmed = getComponent(bits) - consumed
        val packed = bits
        val isHorizontal = orientation == Orientation.Horizontal
        // raw is the component across the orientation, copied unchanged into the rebuilt value.
        val raw = Float.fromBits((if (isHorizontal) packed and 0xFFFFFFFFL else packed shr 32).toInt())
        return if (isHorizontal) {
            (trimmed.toRawBits().toLong() shl 32) or (raw.toRawBits().toLong() and 0xFFFFFFFFL)
        } else {
            (raw.toRawBits().toLong() shl 32) or (trimmed.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    fun getComponent(packed: Long): Float {
        val isHorizontal = (delegate as Orientation?) == Orientation.Horizontal
        // Horizontal reads the high 32 bits; any other or missing orientation reads the low 32,
        // matching how applyDrag rebuilds the pair.
        val raw = Float.fromBits((if (isHorizontal) packed shr 32 else packed and 0xFFFFFFFFL).toInt())
        return raw
    }
}
