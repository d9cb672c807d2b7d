/*
 * Draws the starting-score section as a centred column: a heading from string resources, a 20 dp
 * gap, then one row per entrant in the given state. In singles play each player wrapper becomes a
 * player row whose score text comes from formatRelativeScore on that player's starting score, with
 * "E" as the second argument. In team play each team becomes a team row tagged with its list
 * position. The state is only read here, and every edit leaves through the two callbacks. Because
 * the function extends AnimatedVisibilityScope, it must be called inside an animated-visibility
 * content block, whose transition it reads to scroll the section into view once the enter
 * animation is done.
 */
package app.scorecard.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scorecard.ui.PlayerSettingsWrapper
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import com.fenvilin.android.ui.scorecard.creation.finalize.playerRow
import com.fenvilin.android.ui.scorecard.creation.finalize.teamRow
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun AnimatedVisibilityScope.StartingScoresContent(
    scope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    state: StartingScoresRowState,
    onPlayerScoreChanged: (PlayerSettingsWrapper, Int) -> Unit,
    onTeamScoreChanged: (ScorecardTeam, Int) -> Unit
) {
    // Once fully shown, scroll the section into view
    if (transition.currentState == EnterExitState.Visible) {
        // LaunchedEffect runs once each time the section becomes visible, not on every recomposition.
        // launch keeps the scroll in the caller's scope, so the effect leaving does not cancel it.
        LaunchedEffect(Unit) {
            scope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.scorecard__finalize__starting_scores__description),
            style = style16Heavy(MaterialTheme.typography),
            color = LocalThemeColors.current.textColor
        )
        // This gap is the only spacing between the heading and the first row; after that, each row
        // adds its own 12 dp of vertical padding.
        Spacer(Modifier.height(20.dp))
        when (state.playFormat) {
            Scorecard.PlayFormat.SINGLES -> {
                // When the state comes from createStartingScores, this list holds only SCORING
                // players, so ACTIVITY players get no row.
                state.playerSettingsWrapper.forEach { player ->
                    playerRow(
                        playerSettingsWrapper = player,
                        onPlayerScoreChanged = onPlayerScoreChanged,
                        scoreAgainstPar = formatRelativeScore(player.player.startingScore, "E"),
                        player = player.player,
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
            Scorecard.PlayFormat.TEAMS -> {
                // The index is the team's position in the filtered list, so it counts only SCORING
                // teams when the state comes from createStartingScores.
                state.teams.forEachIndexed { index, team ->
                    teamRow(
                        team = team,
                        index = index,
                        onTeamScoreChanged = onTeamScoreChanged,
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
        }
    }
}
