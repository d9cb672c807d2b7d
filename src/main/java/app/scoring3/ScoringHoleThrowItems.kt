/*
 * Turns a hole's recorded throws into the flat list of icons and text pieces shown as a throw log.
 * Each throw is first wrapped as a HoleThrowItem that carries its landing zone, distance and
 * localized landing label. Unless that list is empty or either scoring mode is ACTIVITY, a tee
 * icon and a caret lead the log, and each throw then adds its icon, an optional text and a
 * separator. The result is wrapped in HoleThrowLogState, whose list may be empty.
 */
package app.scoring3

import android.content.Context
import app.stores.filters.SharedUtils
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import app.scoring3.HoleThrowLogState.ThrowIconType
import app.scoring3.ScoringIcon
import com.fenvilin.android.R
import com.fenvilin.android.data.scorecard.hole.landingZoneLabel
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

object ScoringHoleThrowItems {
    fun createHoleThrowItems(
        context: Context,
        holeThrows: List<ScorecardHoleThrow>,
        isMetric: Boolean,
        scoringMode: ScoringMode,
        mainPlayerScoringMode: ScoringMode,
        isEvent: Boolean
    ): HoleThrowLogState {
        // Order follows holeThrows, which makes the last element the final throw.
        val svs = holeThrows.map { shov ->
            val logTile = shov.landingZone
            val distance = shov.distance
            // A null landing zone leaves the description null.
            val description = shov.landingZone?.landingZoneLabel(context, isMetric)
            HoleThrowItem(
                logTile = logTile,
                distance = distance,
                description = description
            )
        }

        val itemStates = arrayListOf<ScoringItem>()

        // An activity mode on either this entry or the main player suppresses the whole log.
        if (svs.isNotEmpty() && scoringMode != ScoringMode.ACTIVITY && mainPlayerScoringMode != ScoringMode.ACTIVITY) {
            itemStates.add(ScoringIcon(R.drawable.ic_teebox))
            itemStates.add(
                ScoringIcon(
                    R.drawable.ic_right_caret
                )
            )

            // For two throws at distance 120 and then a green landing, outside an event, the list
            // becomes: tee, caret, tee, label for 120, caret, green icon, landing text.
            svs.forEachIndexed { index, currentshot ->
                val icon = currentshot.iconType
                val iconRes = when (icon) {
                    ThrowIconType.OBIcon -> R.drawable.ic_green_o_b_icon
                    ThrowIconType.PIApproach -> R.drawable.ic_park_icon_plus
                    ThrowIconType.ParkIcon -> R.drawable.ic_ppa_parking_icon
                    ThrowIconType.BinIcon -> R.drawable.ic_bin_icon
                    ThrowIconType.TeeIcon -> 2131231105
                    ThrowIconType.GreenIcon -> R.drawable.ic_green_icon
                    ThrowIconType.ThrowDistanceIcon -> R.drawable.ic_teebox
                }

                itemStates.add(ScoringIcon(iconRes))

                // Distance text for distance throws, or the landing description for the last throw
                if (icon == ThrowIconType.ThrowDistanceIcon) {
                    // Distances of 0.01 or less add no text, and distances from just above 0.01 up
                    // to 3 show the mid_distance string instead of a number.
                    if (currentshot.distance > 0.01) {
                        if (currentshot.distance <= 3) {
                            itemStates.add(
                                HoleThrowTextItemState(
                                    context.getString(R.string.mid_distance)
                                )
                            )
                        } else {
                            itemStates.add(
                                HoleThrowTextItemState(
                                    SharedUtils.formatDistanceLabel(currentshot.distance, context, isMetric)
                                )
                            )
                        }
                    }
                } else if (index == svs.lastIndex && !isEvent) {
                    // Only the final non-distance throw gets its landing label, and not in events;
                    // a null label still adds an item with empty text.
                    itemStates.add(
                        HoleThrowTextItemState(
                            currentshot.description.orEmpty()
                        )
                    )
                }

                // Add an arrow icon between throws
                if (index != svs.lastIndex) {
                    // Add "..." for OB icons, arrow icon for others
                    if (icon == ThrowIconType.OBIcon) {
                        // An OB throw is followed by "..." rather than a caret.
                        itemStates.add(
                            HoleThrowTextItemState("...")
                        )
                    } else {
                        itemStates.add(
                            ScoringIcon(
                                R.drawable.ic_right_caret
                            )
                        )
                    }
                }
            }
        }

        // An empty list is returned when no throws are given or an activity mode applies.
        return HoleThrowLogState(
            itemStates
        )
    }
}
