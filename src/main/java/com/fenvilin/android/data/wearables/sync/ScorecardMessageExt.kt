/*
 * Builds a wear-library scorecard message from an optional scorecard wrapper and flattens it into
 * nested maps for sending. The init block copies the id, course, layout, holes and per-player
 * entries from the wrapper, together with the display settings passed in. With a null wrapper
 * nothing is assigned and the superclass defaults remain. toDataMap then reads those fields back:
 * a null wrapper gives a plain "none" marker, otherwise a nested map. scoringType,
 * throwTrackingOption and the per-hole throw lists are stored on the message but are not written
 * into that map.
 */
package com.fenvilin.android.data.wearables.sync

import android.content.Context
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.udiscwearlibrary.Entry
import com.fenvilin.udiscwearlibrary.Hole
import com.fenvilin.udiscwearlibrary.HoleScore
import com.fenvilin.udiscwearlibrary.ScorecardMessage

/**
 * ScorecardMessage from fenvilin-wear-library, filled from a scorecard, with conversion to a map
 * structure.
 */
class ScorecardMessageExt(
    val scorecardDataWrapper: ScorecardDataWrapper?,
    context: Context,
    hideOverallScore: Boolean,
    orderPlayersByTeeOrder: Boolean,
    showDistancesInFeet: Boolean,
    scoringType: ScorecardMessage.ScoringType,
    throwTrackingOption: ScorecardMessage.ThrowTrackingOption
) : ScorecardMessage() {

    /**
     * Every assignment sits inside the let, so it runs only when the wrapper is non-null.
     */
    init {
        scorecardDataWrapper?.let {
            id = it.scorecard.id.toString()
            courseName = it.getCourseName(context)
            layoutName = it.getLayoutName(context)
            startingHoleIndex = it.scorecard.startingHoleIndex
            // Each Hole takes its index, name, par, basket coordinates and distance from the
            // layout hole; the coordinates stay null when getBasket returns null.
            holes =
                it.holes.map { h ->
                    val layout = h.scorecardLayoutHole
                    Hole(
                        layout.fetchHoleIndex(), layout.fetchHoleName(), layout.fetchHolePar(),
                        layout.getBasket()?.latitude, layout.getBasket()?.longitude,
                        layout.getDistance()
                    )
                }.toMutableList()
            // Each entry's scores follow that player's own hole list; names are full names (the
            // scorecard keeps no short-name setting).
            entries =
                it.scorecardEntryDataWrappers.map { p ->
                    Entry(
                        p.scorecardEntry.id.toString(), p.getDisplayName(false).orEmpty(),
                        p.holes.map { h -> HoleScore(h.scorecardHole.strokes, h.scorecardHole.getHoleThrows()) }.toMutableList(),
                        p.hasActivePlayerFlag(), p.isActivity()
                    )
                }.toMutableList()
            // The this. qualifier is required because these constructor parameters share the
            // inherited property names.
            this.hideOverallScore = hideOverallScore
            this.orderPlayersByTeeOrder = orderPlayersByTeeOrder
            this.showDistancesInFeet = showDistancesInFeet
            this.scoringType = scoringType
            this.throwTrackingOption = throwTrackingOption
        }
    }

    /**
     * Builds the map only from properties set in init, so its contents match whatever the wrapper
     * held at construction time.
     */
    fun toDataMap(): Map<String, Any?> {
        return if (scorecardDataWrapper == null) {
            mapOf("scorecard" to "none")
        } else {
            // No entries are sent when the main player is in activity mode.
            val mainEntry = entries.firstOrNull { e -> e.isMainPlayer }
            // Inside its own initializer, entries still refers to the inherited property; this
            // local name shadows it only afterwards.
            val entries =
                if (mainEntry != null && mainEntry.isActivityMode) {
                    // For example, if the main player is in activity mode and two others are not,
                    // the list is still empty.
                    emptyList<Map<String, Any?>>()
                } else {
                    // Otherwise only activity-mode entries are dropped, and each score is reduced
                    // to its stroke count, so throw data is left out.
                    entries
                        .filter { e -> !e.isActivityMode }
                        .map { me ->
                            mapOf(
                                "id" to me.id,
                                "playerName" to me.playerName,
                                "scores" to me.scores.map { mapOf("strokes" to it.strokes) })
                        }
                }

            mapOf(
                "scorecard" to
                    mapOf(
                        "id" to id,
                        "courseName" to courseName,
                        "layoutName" to layoutName,
                        "entries" to entries,
                        "holes" to
                            holes.map {
                                // The distance is sent as stored, under the meters key; the feet
                                // preference travels as a separate flag.
                                mapOf(
                                    "holeIndex" to it.holeIndex,
                                    "name" to it.name,
                                    "par" to it.par,
                                    "targetLatitude" to it.targetLatitude,
                                    "targetLongitude" to it.targetLongitude,
                                    "distanceInMeters" to it.distanceInMeters)
                            },
                        "startingHoleIndex" to startingHoleIndex,
                        "hideOverallScore" to hideOverallScore,
                        "orderPlayersByTeeOrder" to orderPlayersByTeeOrder,
                        "showDistancesInFeet" to showDistancesInFeet))
        }
    }
}
