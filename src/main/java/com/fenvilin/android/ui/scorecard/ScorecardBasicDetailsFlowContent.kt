/*
 * Flow-row content for the course header that shows a clock row with the time and, when present, a
 * location-pin row.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.CourseHeaderInfo
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R

class ScorecardBasicDetailsFlowContent(
    private val details: CourseHeaderInfo,
) : Function3<FlowRowScope, Composer?, Int?, Unit> {
    override fun invoke(
        p1: FlowRowScope,
        p2: Composer?,
        p3: Int?,
    ) {

        DetailRow(icon = R.drawable.ic_clock, text = details.time)
        // The location row appears only when location is non-null, while the time row is always
        // shown.
        details.location?.let { location ->
            DetailRow(icon = R.drawable.ic_location_pin, text = location)
        }
    }
}
