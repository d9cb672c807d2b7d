/*
 * Renders the body of a starting-scores dialog: a title, an info line, one row of minus, score and
 * plus controls per player or per team, and an OK button. The play format's ordinal picks the
 * rows: ordinal 0 reads players from playersState and ordinal 1 reads teams from teamsState. Each
 * button changes the score on the shown object in place, then passes both current lists to
 * onScoreChanged, so any copying or saving is up to the caller. The OK button runs onDismiss
 * through a remembered StartingScoresDialogAction.
 */
package com.fenvilin.android.ui.dialogs.finalize

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import avatars.PlayerNameField
import avatars.TeamAvatarField
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.Buttons
import com.fenvilin.android.ui.buttons.IconButton
import com.fenvilin.android.ui.player.PlayerAvatar
import com.fenvilin.android.ui.scorecard.create.finalize.ScorecardTeam
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import controls.ButtonContent
import controls.DrawableIcon
import startingscores.StartingScoresOptions
import style.body
import style.label
import style.title
import themes.appColors

/**
 * Both states are read during composition, so a new list value from the caller redraws the rows;
 * the callbacks run only on button clicks.
 */
internal class StartingScoresDialogContent(
    private val options: StartingScoresOptions,
    private val onDismiss: () -> Unit,
    private val playersState: State<List<Player>>,
    private val onScoreChanged: (List<Player>, List<ScorecardTeam>) -> Unit,
    private val teamsState: State<List<ScorecardTeam>>,
) {

    /**
     * Emits its children with no enclosing layout, so the caller's container decides how the
     * title, rows and button are stacked.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.scorecard_starting_scores),
            color = LocalAppColors.current.primaryText,
            style = MaterialTheme.typography.title,
        )

        Text(
            text = stringResource(R.string.scorecard_starting_scores_info),
            color = LocalAppColors.current.primaryText,
            style = MaterialTheme.typography.body,
        )

        Spacer(Modifier.height(12.dp))

        // The branch follows enum position, not constant name, so reordering the play format
        // constants would swap or drop these branches. Any ordinal other than 0 or 1 shows no
        // rows, only the texts and the OK button.
        when (options.playFormat.ordinal) {
            0 -> {
                // One row per player, in list order, each followed by a 12 dp gap.
                for (player in playersState.value) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        PlayerAvatar(PlayerNameField(player.avatarName), 32.dp)
                        Spacer(Modifier.width(12.dp))

                        // The weighted name takes whatever width is left after the fixed avatar,
                        // spacers and buttons, which pushes the score controls to the right edge.
                        Text(
                            text = if (options.useShortNames) player.shortName else player.fullName,
                            modifier = Modifier.weight(1f),
                            color = appColors().primaryText,
                            style = MaterialTheme.typography.label,
                        )

                        Spacer(Modifier.width(4.dp))

                        IconButton(
                            DrawableIcon(R.drawable.ic_scorecard_minus_new),
                            {
                                // Lowers the score by one on the player object itself, then
                                // reports both current lists. No lower bound is applied, so the
                                // value can go below zero.
                                player.score--
                                onScoreChanged(playersState.value, teamsState.value)
                            },
                            size = 32.dp,
                            tintColor = appColors().primaryIcon,
                        )

                        Spacer(Modifier.width(12.dp))

                        // The minimum width stops the score column from shrinking for short
                        // values, so rows with different scores stay aligned. The formatter
                        // receives "E" and decides how each value is shown.
                        Text(
                            text = player.score.formatRelativeScore("E"),
                            modifier = Modifier.widthIn(min = 24.dp),
                            color = appColors().primaryText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.title,
                        )

                        Spacer(Modifier.width(12.dp))

                        IconButton(
                            DrawableIcon(R.drawable.ic_scorecard_plus_new),
                            {
                                // Mirrors the minus button: raises the score by one, with no upper
                                // bound, before reporting.
                                player.score++
                                onScoreChanged(playersState.value, teamsState.value)
                            },
                            size = 32.dp,
                            tintColor = appColors().primaryIcon,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                }
            }
            1 -> {
                teamsState.value.forEachIndexed { index, team ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val players = team.players
                        PlayerAvatar(
                            if (players.size > 1) {
                                TeamAvatarField(
                                    if (players.size == 2)
                                        R.drawable.ic_team_2_players
                                    else
                                        R.drawable.ic_3_plus_players_team_circle,
                                    // Each team position gets its own color; later teams share a neutral one
                                    when (index) {
                                        0 -> R.color.birdie_blue
                                        1 -> R.color.parked_purple
                                        2 -> R.color.fairway_green
                                        3 -> R.color.fenvilin_orange
                                        4 -> R.color.mando_yellow
                                        else -> R.color.neutral900
                                    },
                                )
                            } else {
                                // For an empty team, firstOrNull yields null, so the name field
                                // gets null instead of throwing.
                                PlayerNameField(players.firstOrNull()?.avatarName)
                            },
                            32.dp,
                        )

                        Spacer(Modifier.width(12.dp))

                        Text(
                            text = players.joinToString("\n") {
                                if (options.useShortNames) it.shortName else it.fullName
                            },
                            modifier = Modifier.weight(1f),
                            color = appColors().primaryText,
                            style = MaterialTheme.typography.label,
                        )

                        Spacer(Modifier.width(4.dp))

                        IconButton(
                            DrawableIcon(R.drawable.ic_scorecard_minus_new),
                            {
                                // Adjusts the team's startingScore in place, separately from any
                                // member's score, then reports both lists as in the player branch.
                                team.startingScore--
                                onScoreChanged(playersState.value, teamsState.value)
                            },
                            size = 32.dp,
                            tintColor = appColors().primaryIcon,
                        )

                        Spacer(Modifier.width(12.dp))

                        Text(
                            text = team.startingScore.formatRelativeScore("E"),
                            modifier = Modifier.widthIn(min = 24.dp),
                            color = appColors().primaryText,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.title,
                        )

                        Spacer(Modifier.width(12.dp))

                        IconButton(
                            DrawableIcon(R.drawable.ic_scorecard_plus_new),
                            {
                                team.startingScore++
                                onScoreChanged(playersState.value, teamsState.value)
                            },
                            size = 32.dp,
                            tintColor = appColors().primaryIcon,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                }
            }
            else -> Unit
        }

        // Shown whatever the format, so the dialog can always be closed through onDismiss.
        Buttons.Primary(
            ButtonContent(stringResource(R.string.button_ok)),
            remember(onDismiss) { StartingScoresDialogAction(onDismiss) },
            Modifier.fillMaxWidth(),
        )
    }
}
