/*
 * Inflates the score history row layout and wraps its root and its chart view in a
 * ScoreHistoryRowBinding. If the layout has no chart, it throws a NullPointerException that names
 * the resource, so a broken layout fails when the row is created rather than later when it is
 * bound.
 */
package com.fenvilin.android.screens.course.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.stats.LayoutScoreHistoryBarChartView
import databinding.ScoreHistoryRowBinding
import views.ViewLookup

internal object BarChartViewCreator :
    (LayoutInflater, ViewGroup) -> ScoreHistoryRowBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ScoreHistoryRowBinding {
        // attachToRoot is false, so the parent only supplies layout params and the row is not
        // added to it here.
        val view = layoutInflater.inflate(R.layout.item_player_stats_score_history_row, parent, false)
        val scoreHistoryChart =
            ViewLookup.findChildViewById(R.id.score_history_chart, view) as LayoutScoreHistoryBarChartView?
        if (scoreHistoryChart == null) {
            // The error gives the ID's resource name rather than its raw int, which makes the
            // missing view easy to find in the layout.
            val resourceName = view.resources.getResourceName(R.id.score_history_chart)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root must be a LinearLayout. Any other root type makes this cast throw
        // ClassCastException.
        return ScoreHistoryRowBinding(view as LinearLayout, scoreHistoryChart)
    }
}
