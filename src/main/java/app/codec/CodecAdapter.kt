/*
 * Bundles implementations of several unrelated interfaces in one open class. The main path is g:
 * createCodec builds a MediaCodec from the name held in the argument's a. g then configures that
 * codec with the format, surface and crypto from the same argument, starts it, and wraps it
 * together with the argument's f. If an IOException or RuntimeException occurs on that path, the
 * codec is released before the exception is rethrown. The other overrides cast, forward, run one
 * SQL update or return null.
 */
package app.codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.view.Surface
import b7.H_2
import io.sentry.e1_2
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import o2.w_2
import u0.r_2

open class CodecAdapter : Ii.f_2, Z0.s_2, m7.b_2, b7.o_2, g2.b_2, F3.a_2, K6.f_2, N1.f_2, x2.i_2 {
    constructor()
    constructor(timeProvider: Xj.i_2, samWithReceiverResolvers: Iterable<*>) {
        val n: String = Xj.i_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun c(input: H6.o_2): Any? {
        return (input as p7.g_2).c
    }

    override fun d(db: M3.b_2) {
        // Only rows holding 0 become -1, so running it a second time changes nothing.
        db.v("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    override fun e(h: H_2, errorDesc: I6.l_2, err: Boolean, callback: m7.j) {
        h.M(errorDesc, err, callback)
    }

    @Throws(IOException::class)
    override fun g(crypto: Eb.a_2): x2.j {
        var codec: MediaCodec? = null
        // Both catches yield the exception as the try's value, so one release-and-throw path
        // serves them both; codec stays null if createCodec itself failed.
        val error: Exception = try {
            codec = createCodec(crypto)
            Trace.beginSection("configureCodec")
            val surface = crypto.d as Surface?
            // Flag 8 configures the codec with a detached surface (API 35+).
            var flags = if (surface == null && (crypto.a as x2.l_2).h && w_2.a >= 35) 8 else 0
            codec.configure(crypto.b as MediaFormat?, surface, crypto.e as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return e1_2(codec, crypto.f as app.classes.D_2?)
        } catch (e: IOException) {
            e
        } catch (e: RuntimeException) {
            e
        }
        codec?.release()
        throw error
    }

    override fun o0(task: m7.i_2): Any? {
        return null
    }

    companion object {
        /**
         * DEFAULT and FALLBACK are two separate instances, not the same object.
         */
        @JvmField
        val DEFAULT = CodecAdapter()

        @JvmField
        val FALLBACK = CodecAdapter()

        @JvmStatic
        fun getTimeoutUs(): Long {
            return r_2.j_2
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(cryptoState: Eb.a_2): MediaCodec {
            val t = cryptoState.a as x2.l_2
            val name = t.a
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }
}
