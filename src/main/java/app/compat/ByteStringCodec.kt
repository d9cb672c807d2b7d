/*
 * A singleton that implements many interfaces, with no state shared between calls. Its core is a
 * set of okio ByteString helpers: Base64 decoding, hex decoding, UTF-8 encoding and copying a
 * prefix of an array. Other methods build Kotlin reflection type projections and substitutions,
 * collapse repeated stack-trace runs and log profile-install results. Some forward
 * activity-recognition or client calls after casting their arguments, and the media parser-factory
 * methods accept no format.
 */
package app.compat

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.location.ActivityRecognitionApi
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.Variance
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import okio.Path

object ByteStringCodec : G2.r_2, ActivityRecognitionApi, I6.p_2, g2.b_2, d3.g_2, h8.a_2, io.sentry.hints.g_2,
    K6.f_2, s8.a_2, z3.b_2 {
    /**
     * The check ignores case, so "A.CLASS" also returns false.
     */
    @JvmStatic fun isNotClassFile(p: Path) = !p.name.endsWith(".class", ignoreCase = true)

    /**
     * Unless attr.c is already set, the attribute is first copied as INFLEXIBLE. Ordinals 0 and 1
     * then give an invariant projection derived from the parameter, or an out projection of the
     * erased bound when its constructor has parameters, or else defer to Yj.M_2.k. Ordinal 2 gives
     * an invariant projection of the bound, and any other ordinal throws.
     */
    @JvmStatic fun computeProjection(
        parameter: app.classes.K_2,
        typeAttr: wj.a_2,
        typeParameterUpperBoundEraser: kotlin.reflect.jvm.internal.impl.types.g_2,
        erasedUpperBound: Yj.r_2
    ): Yj.H_2 {
        var attr = typeAttr
        if (!attr.c) {
            attr = wj.a_2.a(attr, JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61)
        }
        val variance = Variance.INVARIANT
        return when (attr.b.ordinal) {
            0, 1 -> {
                if (!parameter.L().c) {
                    Yj.I_2(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(parameter).m(), variance)
                } else if (erasedUpperBound.Q().parameters.isNotEmpty()) {
                    Yj.I_2(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    Yj.M_2.k(parameter, attr)
                }
            }
            2 -> Yj.I_2(erasedUpperBound, variance)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Accepts the standard and the URL-safe alphabet; returns null on malformed input
    @JvmStatic fun decodeBase64(s: String): ByteString? {
        // Only trailing padding and whitespace are stripped, so a '=' inside the text later hits
        // the else branch and yields null.
        var limit = s.length
        while (limit > 0) {
            val c = s[limit - 1]
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
            limit--
        }
        // This is an upper bound on output size, computed in Long to avoid Int overflow; "TWFu"
        // gives 4*6/8 = 3 bytes.
        val outLength = (limit * 6L / 8L).toInt()
        var out = ByteArray(outLength)
        var inCount = 0
        var word = 0
        var outCount = 0
        var pos = 0
        while (pos < limit) {
            val c = s[pos].code
            val bits = when {
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and '0'-'9' to 52-61; '+' and '-' give
                // 62, '/' and '_' give 63.
                c in 65..90 -> c - 65
                c in 97..122 -> c - 71
                c in 48..57 -> c + 4
                c == 43 || c == 45 -> 62
                c == 47 || c == 95 -> 63
                // Whitespace inside the text is skipped without counting; pos must be advanced
                // here because continue bypasses the increment.
                c == 10 || c == 13 || c == 32 || c == 9 -> { pos++; continue }
                else -> return null
            }
            // Each character adds 6 bits; toByte keeps only the low 8 bits of each shifted value,
            // so the higher bits left in word do not matter.
            word = word shl 6 or bits
            inCount++
            if (inCount % 4 == 0) {
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
                out[outCount++] = word.toByte()
            }
            pos++
        }
        // A lone leftover character holds only 6 bits and cannot form a byte, so the input is
        // rejected. Two characters give one byte, e.g. "TQ": word = 19*64+16 = 1232, 1232 shl 12
        // shr 16 = 77 = 'M'. Three characters give two bytes.
        when (inCount % 4) {
            1 -> return null
            2 -> out[outCount++] = (word shl 12 shr 16).toByte()
            3 -> {
                val shifted = word shl 6
                out[outCount++] = (shifted shr 16).toByte()
                out[outCount++] = (shifted shr 8).toByte()
            }
        }
        // Skipped whitespace or a partial final group leaves fewer bytes than estimated, so the
        // array is trimmed.
        if (outCount != outLength) out = out.copyOf(outCount)
        return out.toByteString()
    }
    @JvmStatic fun decodeHex(s: String): ByteString {
        // Odd lengths throw IllegalArgumentException; in each pair the first character supplies
        // the high four bits.
        require(s.length % 2 == 0) { "Unexpected hex string: $s" }
        return ByteArray(s.length / 2) { i -> ((rl.b_2.a(s[i * 2]) shl 4) + rl.b_2.a(s[i * 2 + 1])).toByte() }.toByteString()
    }
    @JvmStatic fun encodeUtf8(d: String): ByteString = d.encodeUtf8()
    // -1234567890 stands for the whole array
    @JvmStatic fun ofBytes(len: Int, from: ByteArray): ByteString {
        // copyOfRange copies, so the result does not change if from is changed later.
        val byteCount = if (len == -1234567890) from.size else len
        ql.b_2.e(from.size, 0, byteCount)
        return from.copyOfRange(0, byteCount).toByteString()
    }

    /**
     * Logs a debug line only when the "FirebaseCrashlytics" tag is loggable at DEBUG.
     */
    override fun a(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    /**
     * Casts fail with ClassCastException for other client or task types.
     */
    override fun accept(client: Any?, task: Any?) {
        val completionSource = task as m7.j
        (client as b7.H_2).P(completionSource)
    }

    override fun c(result: H6.o_2): Any? = (result as p7.c_2).b

    /**
     * Returns 1 for every format.
     */
    override fun d(format: androidx.media3.common.b_2): Int = 1

    /**
     * Code 9 and unknown codes map to an empty message.
     */
    override fun e(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 pass data, cast to Throwable, to X0.f_2.z; all other codes log the
        // message at debug level and ignore data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        X0.f_2.z("ProfileInstaller", message, data as Throwable?)
    }

    /**
     * When the last parameter's g0() holds, each parameter's u() is paired with the argument at
     * the same position. zip stops at the shorter list, and a repeated key keeps its later
     * argument. Otherwise both lists go to Yj.q as arrays.
     */
    fun createSubstitution(typeConstructor: Yj.E_2, arguments: List<Yj.H_2>): Yj.K_2 {
        val parameters: List<app.classes.K_2> = typeConstructor.parameters
        val last = parameters.lastOrNull()
        if (last != null && last.g0()) {
            val constructors: List<app.classes.K_2> = typeConstructor.parameters
            val map = constructors.map { it.u() }.zip(arguments).toMap()
            return Yj.y_2(1, map)
        }
        return Yj.q(parameters.toTypedArray(), arguments.toTypedArray(), false)
    }

    // Collapses repeated runs of frames, keeping at most ten repetitions of each run
    override fun h(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Holds the index where each frame was last seen as a new frame or as the start of a run;
        // other frames inside a copied run are not recorded.
        val lastSeen = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastSeen[element]
            var last = index
            var repeated = false
            if (previousIndex != null) {
                // The gap since the last sighting is the candidate run length; it counts as a
                // repeat only if the next runLength frames equal the frames starting at
                // previousIndex.
                val runLength = index - previousIndex
                if (index + runLength <= elements.size) {
                    var offset = 0
                    while (offset < runLength && elements[previousIndex + offset] == elements[index + offset]) offset++
                    if (offset >= runLength) {
                        // repeatCount starts at 1, so at most nine further copies are kept. Later
                        // matching runs are skipped, but index still jumps past them. For
                        // A,B,A,B,A,B all six frames are kept, with index going 0, 1, 2, 4, 6.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, count, runLength)
                            count += runLength
                            repeatCount++
                        }
                        last = runLength - 1 + index
                        repeated = true
                    }
                }
            }
            // A frame that starts no repeat is always kept and resets the repeat counter.
            if (!repeated) {
                trimmed[count] = elements[index]
                count++
                repeatCount = 1
                last = index
            }
            lastSeen[element] = index
            index = last + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        @Suppress("UNCHECKED_CAST")
        return if (count < elements.size) result as Array<StackTraceElement> else elements
    }

    /**
     * This method, together with l, n, o and q, makes the parser factory reject every format and
     * unsupported call.
     */
    override fun i() {
        throw UnsupportedOperationException()
    }

    override fun l(format: androidx.media3.common.b_2): d3.i_2 {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun n(seekMap: G2.C_2) {
        throw UnsupportedOperationException()
    }

    override fun o(id: Int, type: Int): G2.I_2 {
        throw UnsupportedOperationException()
    }

    override fun q(format: androidx.media3.common.b_2): Boolean = false

    /**
     * The result starts with all three fields at zero. If m returns nonzero, c becomes 1 and o is
     * never called. Otherwise o's result is stored in a, and c becomes -1 only when that result is
     * nonzero.
     */
    fun selectModule(context: Context, moduleId: String, versions: S6.a_2): C7.o_2 {
        val selection = C7.o_2()
        selection.a = 0
        selection.b = 0
        selection.c = 0
        selection.b = versions.m(context, moduleId, true)
        if (selection.b != 0) {
            selection.c = 1
            return selection
        }
        selection.a = versions.o(context, moduleId)
        if (selection.a != 0) {
            selection.c = -1
        }
        return selection
    }

    /**
     * The call is queued through the client's field a with 1 and then returned, so the caller can
     * track it; clients that are not I6.y_2 throw ClassCastException.
     */
    override fun removeActivityUpdates(client: H6.k_2, intent: PendingIntent): H6.m_2 {
        val call = b7.d_2(client, intent)
        (client as I6.y_2).a.d(1, call)
        return call
    }

    override fun requestActivityUpdates(client: H6.k_2, detectionIntervalMillis: Long, intent: PendingIntent): H6.m_2 {
        val call = b7.c_2(client, detectionIntervalMillis, intent)
        (client as I6.y_2).a.d(1, call)
        return call
    }

}
