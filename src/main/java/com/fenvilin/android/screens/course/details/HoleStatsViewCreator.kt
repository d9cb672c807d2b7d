/*
 * Inflates the per-hole stats row and binds its six child views into a HoleStatsRowBinding. The
 * lookups run in a fixed order, and each one is nested inside the success branch of the one before
 * it. missingId is updated just before each lookup, so when a lookup returns null, control falls
 * out of the nesting with missingId still holding that view's ID. The method then throws a
 * NullPointerException that names the resource, so a row never gets a partly filled binding.
 */
package com.fenvilin.android.screens.course.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.stats.RelativeScoreStackedBarChartView
import databinding.HoleStatsRowBinding
import views.ViewLookup

internal object HoleStatsViewCreator :
    (LayoutInflater, ViewGroup) -> HoleStatsRowBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): HoleStatsRowBinding {
        // attachToRoot is false, so the parent only supplies layout params and the row is not
        // added to it here.
        val view = layoutInflater.inflate(R.layout.item_course_player_stats_row, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.avg_text
        // Only the first missing view in this order is reported. For example, if both
        // distance_text and par_text are absent, the exception names distance_text.
        val avgText = ViewLookup.findChildViewById(R.id.avg_text, view) as TextView?
        if (avgText != null) {
            missingId = R.id.best_text
            val bestText = ViewLookup.findChildViewById(R.id.best_text, view) as TextView?
            if (bestText != null) {
                missingId = R.id.distance_text
                val distanceText = ViewLookup.findChildViewById(R.id.distance_text, view) as TextView?
                if (distanceText != null) {
                    missingId = R.id.hole_name_text
                    val holeNameText =
                        ViewLookup.findChildViewById(R.id.hole_name_text, view) as AppCompatTextView?
                    if (holeNameText != null) {
                        missingId = R.id.par_performance_chart
                        val parPerformanceChart =
                            ViewLookup.findChildViewById(R.id.par_performance_chart, view) as RelativeScoreStackedBarChartView?
                        if (parPerformanceChart != null) {
                            missingId = R.id.par_text
                            val parText = ViewLookup.findChildViewById(R.id.par_text, view) as TextView?
                            if (parText != null) {
                                // This line is reached only when all six lookups have succeeded.
                                // The root must be a LinearLayout or the cast throws
                                // ClassCastException.
                                return HoleStatsRowBinding(
                                    view as LinearLayout,
                                    avgText,
                                    bestText,
                                    distanceText,
                                    holeNameText,
                                    parPerformanceChart,
                                    parText,
                                )
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed lookup, and missingId names the first view that
        // was missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
