/*
 * Combines a scorecard with its entries, holes, course and photos, and answers the questions of
 * ScorecardListItemHelper from that combined data.
 */
package app.scorecard

import android.content.Context
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.helpers.ScorecardListItemHelper
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole

data class ScorecardListItemData(
    val scorecard: Scorecard,
    val entries: List<EntryData>,
    val holes: List<ScorecardLayoutHole>,
    val course: Course?,
    val photos: List<ScorecardPhoto?>,
) : ScorecardListItemHelper {
    override fun getCurrentHoleName(): String {
        // currentHoleIndex must be a valid index into holes, or the lookup throws.
        return holes[scorecard.currentHoleIndex].name
    }

    override fun hasScores(): Boolean {
        // An entry counts as scored only when its totalScore is not exactly 0.
        return entries.any { it.scorecardEntry.totalScore != 0 }
    }

    override fun getDisplayName(context: Context): String {
        // Takes the first name that is not null. Example: with no scorecard name and no course, it
        // uses courseName, and if that is also null it falls back to the your_round string.
        return scorecard.name ?: course?.name ?: scorecard.courseName ?: context.getString(R.string.your_round)
    }

    fun findUnfinishedEntry(): EntryData? {
        // Returns the first entry that has any player with isUser set, or null if there is none.
        return entries.firstOrNull { it.players.any { player -> player.isUser } }
    }
}
