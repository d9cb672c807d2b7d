/*
 * Resolves the scorecard's localized labels once, in the constructor, from the given Context and
 * keeps them as read-only strings. Property initializers and init blocks run top to bottom, so
 * every lookup happens before the object is usable, and a missing resource makes construction
 * throw. describeLandingZone is the only lookup done later, on each call.
 */
package app.scoring2

import android.content.Context
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.hole.landingZoneLabel
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

class ScorecardStrings(val context: Context) {

    val holeLabel: String = context.getString(2131886332)
    val scoreLabel: String = context.getString(2131888583)
    val parLabel: String = context.getString(2131888585)

    // Looked up but not kept.
    init {
        context.getString(2131888584)
    }

    val courseLabel: String = context.getString(2131886114)

    init {
        context.getString(2131886125)
    }

    val layoutLabel: String = context.getString(2131888571)
    val dateLabel: String = context.getString(2131886374)
    val throwLabel: String = context.getString(2131886119)
    val landingLabel: String = context.getString(2131886120)
    val puttLabel: String = context.getString(2131886118)
    val upgradeLabel: String = context.getString(2131886123)
    val shareLabel: String = context.getString(2131886131)

    init {
        context.getString(2131888448)
        context.getString(2131888503)
    }

    val watchLabel: String = context.getString(2131888541)

    // Texts the scoring screen's distance line and score announcement show.
    val locationDisabledText: String = context.getString(R.string.disabled_location_services)
    val preciseLocationRequiredText: String = context.getString(R.string.grant_precise_location_permission_title)
    val locatingText: String = context.getString(R.string.scoring_distance_locating)
    val noCoordinatesText: String = context.getString(R.string.scoring_distance_no_coordinates)
    val lowAccuracyText: String = context.getString(R.string.accuracy_bad)
    val hiddenScoresText: String = context.getString(R.string.scoring_scores_hidden)

    /**
     * Uses the zone's own label, short or full per isBrief, and falls back to a fixed resource
     * when the zone or its label is null; the chosen name is then formatted into another string
     * resource as its one argument.
     */
    fun describeLandingZone(zone: ScorecardHoleThrow.LandingZone?, isBrief: Boolean): String {
        val zoneName = zone?.landingZoneLabel(context, isBrief)
            ?: context.getString(2131886752)

        return context.getString(2131888441, zoneName)
    }
}
