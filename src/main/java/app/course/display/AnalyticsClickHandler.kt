/*
 * Adapts a one-argument callback to a two-argument action. The kind decides how the incoming value
 * is cast and which fixed second argument goes with it, either an analytics source or a start/end
 * type.
 */
package app.course.display

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeScreenState
import functions.TwoArgAction
import functions.ValueCallback

/**
 * Kinds 0 to 4 pass the cast value first. Any other kind passes null first and the Boolean value
 * second. A value of the wrong type throws ClassCastException.
 */
class AnalyticsClickHandler(private val kind: Int, private val callback: TwoArgAction) : ValueCallback {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val courseParseId = value as String
                callback.invoke(courseParseId, MixpanelEventSource.COMMUNITY_POST)
            }
            1 -> {
                val timestamp = value as Long
                callback.invoke(
                    timestamp,
                    ScorecardDateTimeScreenState.Type.START
                )
            }
            2 -> {
                val timestamp = value as Long
                callback.invoke(
                    timestamp,
                    ScorecardDateTimeScreenState.Type.END
                )
            }
            3 -> {
                val number = value as Int
                callback.invoke(number, MixpanelEventSource.SCORING_PAGE)
            }
            4 -> {
                val number = value as Int
                callback.invoke(number, MixpanelEventSource.SCORING_SUMMARY)
            }
            else -> {
                val flag = value as Boolean
                callback.invoke(null, flag)
            }
        }
    }
}
