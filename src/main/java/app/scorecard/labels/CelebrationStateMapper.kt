/*
 * Converts scorecard or community celebration data into display states for single celebrations and
 * for the celebration footer. The two footer builders share the same shape: they return null on
 * empty input, list either all celebrations newest-last-reversed or just the first, and show an
 * expand button only for more than one celebration.
 */
package app.scorecard.labels

import app.community.CommunityCelebration
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.celebration.CelebrationIcon
import com.fenvilin.android.data.scorecard.celebration.CelebrationTheme
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration

object CelebrationStateMapper {

    /**
     * The theme comes from the themeId, and the message is always the self-directed one.
     */
    public fun fromScorecardCelebration(celebration: ScorecardCelebration): SingleCelebrationState =
        SingleCelebrationState(
            theme = CelebrationTheme.fromParseName(celebration.themeId),
            iconRes = celebration.icon.iconRes,
            message = celebration.messageSelf,
        )

    /**
     * The icon is matched by parse name against every CelebrationIcon entry, falling back to
     * UNKNOWN. The isSelf flag picks messageSelf over message.
     */
    public fun fromCelebration(
        celebration: CommunityCelebration,
        isSelf: Boolean,
    ): SingleCelebrationState {
        val themeId = celebration.themeId
        val theme = CelebrationTheme.fromParseName(themeId)
        val iconValue = celebration.iconValue
        val icon =
            CelebrationIcon.entries.firstOrNull { it.parseName == iconValue } ?: CelebrationIcon.UNKNOWN
        val parseName = if (isSelf) celebration.messageSelf else celebration.message
        return SingleCelebrationState(theme, icon.iconRes, parseName)
    }

    public fun fromScorecard(
        scorecard: Scorecard,
        defaultIsExpanded: Boolean,
        showAll: Boolean,
    ): ScorecardCelebrationFooterState? {
        val celebrations = scorecard.celebrations
        // Empty input returns null, which callers can use to mean there is no footer.
        if (celebrations.isEmpty()) {
            return null
        }
        val states =
            if (showAll) {
                // For example, [A, B, C] gives [C, B, A] when showAll is true, and [A] otherwise.
                scorecard.celebrations.reversed().map { CelebrationStateMapper.fromScorecardCelebration(it) }
            } else {
                listOf(CelebrationStateMapper.fromScorecardCelebration(scorecard.celebrations.first()))
            }
        return ScorecardCelebrationFooterState(
            celebrationStates = states,
            defaultIsExpanded = defaultIsExpanded,
            showExpandButton = showAll && scorecard.celebrations.size > 1,
        )
    }

    public fun fromCelebrations(
        celebrations: List<CommunityCelebration>,
        isSelf: Boolean,
        showAll: Boolean,
    ): ScorecardCelebrationFooterState? {
        if (celebrations.isEmpty()) {
            return null
        }
        val states =
            if (showAll) {
                celebrations.reversed().map { CelebrationStateMapper.fromCelebration(it, isSelf) }
            } else {
                listOf(CelebrationStateMapper.fromCelebration(celebrations.first(), isSelf))
            }
        return ScorecardCelebrationFooterState(
            celebrationStates = states,
            defaultIsExpanded = !showAll,
            showExpandButton = showAll && celebrations.size > 1,
        )
    }
}
