/*
 * Gathers small adapters behind one class that implements several callback interfaces, with static
 * helpers in its companion. The static side turns files or strings into parsed paths, probes for
 * classes by name without letting load failures escape, and builds vertical gradient brushes whose
 * start and end points are packed into longs. The instance side forwards calls to an ApiClient,
 * answers codec queries from MediaCodecList, rewrites workspec rows in a database, and keeps a
 * card's shadow background and padding in step with its view flags. The class holds no fields, so
 * both shared instances behave the same.
 */
package app.compat

import android.content.ContentValues
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import androidx.cardview.widget.CardView
import api.ApiClient
import cardshadow.RoundRectBackground
import cardshadow.ShadowPadding
import client.ClientCall
import connection.callbacks.ConnectionCallbacks
import extractor.EmptyInputField
import extractor.InputField
import extractor.InputFieldFactory
import extractor.ScanResult
import filepath.BottomSheetState
import filepath.ComposerScope
import filepath.internal.PathParser
import graphics.ColorValue
import graphics.ScreenState
import io.sentry.E1_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import mediacodec.ScorecardEntry2
import sqlite.Database
import tasks.NavGraphLambdaC
import tasks.Task2
import tasks.TaskContinuation
import tracking.MixpanelTracker
import java.io.File

class CompatHelper() : InputFieldFactory, TaskContinuation, ScorecardEntry2, ClientCall, ConnectionCallbacks, MixpanelTracker {

    /**
     * The variant argument is ignored, so every construction yields the same stateless object.
     */
    constructor(variant: Int) : this()

    companion object {
        @JvmField
        val INSTANCE: CompatHelper = CompatHelper(0)

        @JvmField
        val FALLBACK_INSTANCE: CompatHelper = CompatHelper(0)

        @JvmStatic
        fun toPath(file: File): BottomSheetState =
            toPath(file.toString())

        @JvmStatic
        fun toPath(s: String): BottomSheetState {
            // The string is written as UTF-8 into a fresh buffer, which PathParser then reads.
            val buffer = ComposerScope().apply { writeUtf8(s) }
            return PathParser.parse(buffer, false)
        }

        @JvmStatic
        fun isClassAvailable(logger: ILogger?, className: String) =
            loadClass(logger, className) != null

        @JvmStatic
        fun isClassAvailable(hub: SentryOptions?, className: String) =
            isClassAvailable(hub?.getLogger(), className)

        @JvmStatic
        fun loadClass(logger: ILogger?, className: String): Class<*>? {
            try {
                // Class.forName also initializes the class, so an error thrown during static
                // initialization lands in the Throwable branch instead of escaping.
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class is the expected case and is reported at INFO, while the failures
                // below use ERROR with the throwable attached; every failure returns null.
                if (logger != null) {
                    logger.W(SentryLevel.INFO, "Class not available: $className")
                }
            } catch (e: UnsatisfiedLinkError) {
                // This catch must stay ahead of the Throwable one, or native-library failures
                // would get the generic message.
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
            } catch (e: Throwable) {
                logger?.log(SentryLevel.ERROR, "Failed to initialize $className", e)
            }

            return null
        }

        // Offsets are packed as raw float bits: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun createGradientBrush(
            colors: List<ColorValue>,
            startY: Float = 0f
        ): ScreenState {
            // With startY at 0, both halves are zero bits, so start is 0L; x is always 0, which
            // makes the gradient vertical.
            val start = (0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            // The end point keeps x at 0 and puts positive infinity in y, so the gradient runs to
            // the far edge.
            val end = (0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return ScreenState(colors, null, start, end)
        }

        @JvmStatic
        fun createGradientBrushFromPairs(
            vararg colorStops: Pair<Float, ColorValue>
        ): ScreenState {
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            // Colors and offsets come from the same pairs in order, so both lists have equal
            // length and matching indices; with no pairs, both are empty.
            return ScreenState(
                colorStops.map { it.second },
                colorStops.map { it.first },
                start,
                end
            )
        }
    }

    override fun accept(t: Any?, u: Any?) {
        // A null or wrong-typed argument fails the cast and throws.
        val source = u as NavGraphLambdaC
        (t as ApiClient).execute(source)
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo =
        MediaCodecList.getCodecInfoAt(index)

    /**
     * Only the exact pair of "secure-playback" and "video/avc" yields true; capabilities are
     * ignored, and null strings give false.
     */
    override fun isFeatureSupported(secure: String?, codecName: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean =
        "secure-playback" == secure &&
                "video/avc" == codecName

    override fun getCodecCount(): Int =
        MediaCodecList.getCodecCount()

    override fun secureDecodersExplicit(): Boolean = false

    override fun onDatabase(db: Database) {
        // Only rows with a non-zero last enqueue time and a non-zero interval are changed; all
        // other rows keep their period_count.
        db.execSQL(
            "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0"
        )

        // Stamp the current time as the last enqueue time.
        val now = System.currentTimeMillis()
        val values = ContentValues(1)
        values.put("last_enqueue_time", now)

        db.update(values, arrayOf<Any?>())
    }

    override fun endFields() {}

    /**
     * Each call returns a new EmptyInputField, whatever the event and type.
     */
    override fun createField(event: Int, type: Int): InputField =
        EmptyInputField()

    fun updateCardElevation(`object`: E1_2, value: Float) {
        val background = `object`.c as RoundRectBackground
        val cardView = `object`.d as CardView

        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap

        // Work happens only when the elevation or either card flag differs from what the
        // background holds, so repeated calls with the same values skip recomputing bounds and
        // redrawing.
        if (value != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = value
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidating, so the redraw uses the new padding.
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding, no inset is reserved for the shadow, so all four sides get zero.
        if (!cardView.useCompatPadding) {
            `object`.r(0, 0, 0, 0)
        } else {

            val cardBackground = `object`.c as RoundRectBackground
            val radius = cardBackground.padding
            // The local named radius holds the background's padding, and eo holds its radius.
            val eo = cardBackground.radius

            // Fractional shadow sizes are rounded up, so 3.2 becomes 4; left and right share
            // hDelta, and top and bottom share vDelta.
            val hDelta = Math.ceil(ShadowPadding.calculateHorizontalPadding(radius, eo, cardView.preventCornerOverlap).toDouble()).toInt()
            val vDelta = Math.ceil(ShadowPadding.calculateVerticalPadding(radius, eo, cardView.preventCornerOverlap).toDouble()).toInt()

            `object`.r(hDelta, vDelta, hDelta, vDelta)
        }
    }

    /**
     * Scan results are ignored.
     */
    override fun onScanResult(scanResult: ScanResult?) {}

    override fun then(inputField: Task2?): Any? {
        // Returns null for any task it is given.
        return null
    }

    override fun isFeatureRequired(codecName: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // No codec is reported as requiring a feature.
        return false
    }
}
