/*
 * Adapts one untyped argument for a ValueCallback. The caseIndex fixed at construction picks the
 * type the argument is cast to. Most cases forward the cast value unchanged. Case 8 repacks an
 * offset, case 9 reduces a result code to a boolean, case 17 substitutes a fixed event source and
 * case 28 drops null URIs.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.ui.focus.FocusStateImpl
import app.callbacks.ValueCallback
import app.chart.ChartOffset
import app.compose.screens2.OffsetMath
import app.course.search.SearchType
import app.coursesearch.filters.ListItemValue
import app.focus.FocusStateHolder
import app.places.Place
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.course.traffic.CourseTrafficChartDaySelectorState.Day
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.scorecard.creation.selection.players.SelectPlayerSortSelectorState.Sort
import ui.scorecard.ResultCode

/** Wrapper that forwards invocation arguments to a value callback. */
class CallbackForwarder(val callback: ValueCallback<Any?>, val caseIndex: Int) : ValueCallback<Any?> {
    /** Invokes the wrapped callback with the received argument, converted where the case needs it. */
    override fun invoke(value: Any?): Any {
        // A value of the wrong type fails its cast with an exception and never reaches the
        // callback. A null value fails the same way in every case except 28 and the else branch,
        // whose casts are nullable.
        when (caseIndex) {
            0 -> callback.invoke(value as String)
            1 -> callback.invoke(value as String)
            2 -> callback.invoke(value as DetailedRating)
            3 -> callback.invoke(value as Boolean)
            4 -> callback.invoke(value as String)
            5 -> callback.invoke(value as Int)
            6 -> callback.invoke(value as Int)
            7 -> callback.invoke(value as Int)
            8 -> {
                val packed = (value as OffsetMath).packedValue
                val x = OffsetMath.getX(packed)
                val y = OffsetMath.getY(packed)
                // Packs the float bits of x (high half) and y (low half) into one long
                val bits = (java.lang.Float.floatToIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToIntBits(y).toLong() and 0xffffffffL)
                // y's int bits are masked to 32 bits before the or, so a negative y cannot
                // sign-extend into x's high half.
                callback.invoke(ChartOffset(bits))
            }
            // Only a code of exactly 2 yields true; every other code yields false.
            9 -> callback.invoke((value as ResultCode).code == 2)
            10 -> callback.invoke(value as Int)
            11 -> callback.invoke(value as Int)
            12 -> {
                val focusState = value as FocusStateHolder
                callback.invoke((focusState as FocusStateImpl).a())
            }
            13 -> callback.invoke(value as String)
            14 -> callback.invoke(value as Place)
            15 -> callback.invoke(value as SearchType)
            16 -> callback.invoke(value as String)
            17 -> {
                // This cast only checks that an Int arrived; the number itself is ignored.
                value as Int
                callback.invoke(MixpanelEventSource.SCORECARDS_PAGE_BLURRED_ROUND)
            }
            18 -> callback.invoke(value as String)
            19 -> callback.invoke(value as Day)
            20 -> callback.invoke(value as Boolean)
            21 -> callback.invoke(value as ListItemValue)
            22 -> callback.invoke(value as android.graphics.Bitmap)
            23 -> callback.invoke(value as String)
            24 -> callback.invoke(value as Sort)
            25 -> callback.invoke(value as Int)
            26 -> callback.invoke(value as Int)
            27 -> callback.invoke(value as List<Any?>)
            28 -> {
                // For a null Uri the callback is not invoked at all.
                val uri = value as Uri?
                if (uri != null) {
                    callback.invoke(uri)
                }
            }
            else -> callback.invoke(value as Int?)
        }
        // The wrapped callback's own return value is discarded.
        return Unit
    }
}
