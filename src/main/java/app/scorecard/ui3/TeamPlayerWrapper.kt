/*
 * DragStyle entry wrapping a ScorecardEntryPlayer with its id, list index, nullable scoring mode
 * and event flag.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer

data class TeamPlayerWrapper(
    val id: String,
    val player: ScorecardEntryPlayer,
    val index: Int,
    val scoringMode: ScoringMode?,
    val isEvent: Boolean,
) : DragStyle()
