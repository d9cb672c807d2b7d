/*
 * Renders the collapsible starting-scores section of scorecard finalisation, with one stepper row
 * per player or per team. startingScoresSection draws a clickable header with a summary and a
 * rotating chevron, and owns the expanded flag that it passes down to expandableSection.
 * expandableSection picks playerRow or teamRow according to the play format in
 * StartingScoresRowState. The rows never change scores themselves: each plus or minus tap calls
 * the caller's callback with the current starting score moved by one, and the caller must feed
 * back a new state for the display to change.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import avatar.Avatar
import avatar.AvatarState
import app.ui.state.PlayerDetailsState
import app.ui.state.PlayerIdentity
import avatar.PlayerItem
import avatar.teamAvatarState
import buttons.UDiscIconButton
import ui.buttons.FenviLinIconButtonState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import kotlinx.coroutines.launch
import app.scorecard.ui.PlayerSettingsWrapper
import app.scorecard.ui3.StartingScoresRowState
import app.theme2.LocalThemeColors
import theme.scoreStyle
import theme.style14Regular
import theme.style16Heavy

/**
 * Stepper row for one player in singles play. The centre text shows whatever is passed as name,
 * and expandableSection passes the formatted starting score. The callbacks get the wrapper, not
 * the bare player, so the caller knows which entry changed.
 */
@Composable
fun playerRow(
    state: PlayerSettingsWrapper,
    onCountChanged: (PlayerSettingsWrapper, Int) -> Unit,
    name: String,
    player: ScorecardEntryPlayer,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The weight of 1 lets the player item take all the width the two 40 dp buttons and the
        // score text leave over.
        PlayerItem(
            PlayerDetailsState(
                PlayerIdentity(player.imageFileOrUrl),
                player.name,
                player.username,
            ),
            Modifier.weight(1f),
            textStyle = MaterialTheme.typography.style16Heavy,
        )
        // Sends the proposed score instead of a change amount. For a starting score of -2, plus
        // sends -1 and minus sends -3. No bounds are applied here.
        UDiscIconButton(
            FenviLinIconButtonState(R.drawable.icon_plus),
            { onCountChanged(state, player.startingScore + 1) },
            buttonSize = 40.dp,
            buttonColor = LocalThemeColors.current.buttonColor,
        )
        // The minimum width of 56 dp keeps the buttons from shifting when the score text changes
        // length.
        Text(
            text = name,
            modifier = Modifier.widthIn(min = 56.dp),
            color = LocalThemeColors.current.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.scoreStyle,
        )
        UDiscIconButton(
            FenviLinIconButtonState(R.drawable.icon_minus),
            { onCountChanged(state, player.startingScore - 1) },
            buttonSize = 40.dp,
            buttonColor = LocalThemeColors.current.buttonColor,
        )
    }
}

/**
 * Team stepper row. It works like playerRow but reads and writes ScorecardTeam.startingScore.
 * teamIndex only affects the avatar of new teams.
 */
@Composable
fun teamRow(
    team: ScorecardTeam,
    teamIndex: Int,
    onCountChanged: (ScorecardTeam, Int) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A new team with one player, or none, shows that player's own avatar. A larger new team
        // gets a team avatar keyed by its list position. A predetermined team is keyed by the hash
        // of its entry id, so its avatar does not depend on its order in the list.
        val avatarState: AvatarState = when (team) {
            is ScorecardTeam.NewTeam ->
                if (team.players.size > 1) {
                    // The second argument is true only for exactly two players. Three or more
                    // players pass false.
                    teamAvatarState(teamIndex, team.players.size == 2)
                } else {
                    // If the players list is empty, firstOrNull gives null, and the identity is
                    // built with a null image.
                    PlayerIdentity(team.players.firstOrNull()?.imageFileOrUrl)
                }
            is ScorecardTeam.PredeterminedTeam ->
                teamAvatarState(team.entryTeam.id.hashCode(), team.entryTeam.players.size == 2)
        }
        Avatar(avatarState, 32.dp)
        Spacer(modifier = Modifier.width(12.dp))
        // Member names go one per line. A predetermined team's own name takes priority, and the
        // member names are used only when that name is null.
        val playerNames = when (team) {
            is ScorecardTeam.NewTeam -> team.players.joinToString("\n") { it.name }
            is ScorecardTeam.PredeterminedTeam ->
                team.name ?: team.entryTeam.players.joinToString("\n") { it.name }
        }
        Text(
            text = playerNames,
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.textColor,
            style = MaterialTheme.typography.style14Regular,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // As in playerRow, each button sends startingScore plus or minus one to the caller. For
        // example, a score of 0 becomes 1 or -1.
        UDiscIconButton(
            FenviLinIconButtonState(R.drawable.icon_plus),
            { onCountChanged(team, team.startingScore + 1) },
            buttonSize = 40.dp,
            buttonColor = LocalThemeColors.current.buttonColor,
        )
        Text(
            text = team.startingScore.formatRelativeScore("E"),
            modifier = Modifier.widthIn(min = 56.dp),
            color = LocalThemeColors.current.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.scoreStyle,
        )
        UDiscIconButton(
            FenviLinIconButtonState(R.drawable.icon_minus),
            { onCountChanged(team, team.startingScore - 1) },
            buttonSize = 40.dp,
            buttonColor = LocalThemeColors.current.buttonColor,
        )
    }
}

/**
 * Header plus expandable editor for starting scores. The expanded flag is kept with remember, so
 * it lasts across recompositions but resets when this composable leaves the composition.
 */
@Composable
fun startingScoresSection(
    state: StartingScoresRowState,
    onPlayerStartingScoreUpdated: (PlayerSettingsWrapper, Int) -> Unit,
    onTeamStartingScoreChanged: (ScorecardTeam, Int) -> Unit,
) {
    val players = state.players
    val teams = state.teams
    val playFormat = state.playFormat
    // Starts collapsed. Only a tap on the header row toggles it.
    var expanded by remember { mutableStateOf(false) }
    // Animates the chevron between 0 and -90 degrees whenever expanded flips, instead of jumping.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) -90f else 0f,
        label = "chevron_rotation",
    )
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        // The whole header row is the tap target. The clickable is placed before the vertical
        // padding, so the padded area also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.headerBackgroundColor, RectangleShape)
                .clickable { expanded = !expanded }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(2131231091),
                null,
                Modifier.size(20.dp),
                tint = LocalThemeColors.current.iconColor,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(2131888577),
                modifier = Modifier.weight(1f),
                color = LocalThemeColors.current.textColor,
                style = MaterialTheme.typography.style16Heavy,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Column(horizontalAlignment = Alignment.End) {
                // The summary is only shown once some starting score differs from zero
                val hasStartingScores = when (playFormat) {
                    // Checks only the list that matches the format. A singles scorecard ignores
                    // any team scores, and a team scorecard ignores player scores.
                    Scorecard.PlayFormat.SINGLES -> players.any { it.player.startingScore != 0 }
                    Scorecard.PlayFormat.TEAMS -> teams.any { it.startingScore != 0 }
                }
                if (hasStartingScores) {
                    when (playFormat) {
                        Scorecard.PlayFormat.SINGLES -> {
                            for (playerSettings in players) {
                                val player = playerSettings.player
                                Text(
                                    text = "${player.name} ${player.startingScore.formatRelativeScore("E")}",
                                    color = LocalThemeColors.current.textColor,
                                    style = MaterialTheme.typography.style16Heavy,
                                )
                            }
                        }
                        Scorecard.PlayFormat.TEAMS -> {
                            // A team with a null name gets a fallback string formatted with its
                            // 1-based position. The second team in the list, at index 1, passes 2.
                            teams.forEachIndexed { index, team ->
                                val teamName = team.name ?: stringResource(2131888133, index + 1)
                                Text(
                                    text = "$teamName ${team.startingScore.formatRelativeScore("E")}",
                                    color = LocalThemeColors.current.textColor,
                                    style = MaterialTheme.typography.style16Heavy,
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Turns with chevronRotation, so it shows the expanded state even while the summary
            // hides the scores.
            androidx.compose.material.Icon(
                painterResource(2131231048),
                null,
                Modifier.size(16.dp).rotate(chevronRotation),
                tint = LocalThemeColors.current.iconColor,
            )
        }
        // Always composed below the header. Whether the rows show is controlled by the expanded
        // flag inside expandableSection.
        expandableSection(
            state,
            expanded,
            onPlayerStartingScoreUpdated,
            onTeamStartingScoreChanged,
        )
    }
}

/**
 * Shows the per-player or per-team steppers while expanded is true, and animates them in and out.
 * The opt-in covers the bring-into-view requester API used to scroll the rows into sight.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun expandableSection(
    state: StartingScoresRowState,
    expanded: Boolean,
    onPlayerScoreChanged: (PlayerSettingsWrapper, Int) -> Unit,
    onTeamScoreChanged: (ScorecardTeam, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester stays attached to the rows' Column across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    Column(modifier = modifier) {
        // The content leaves the composition once the exit animation ends. Each later expansion
        // therefore composes it again.
        AnimatedVisibility(visible = expanded) {
            // Keyed on Unit, so it runs each time the animated content enters the composition,
            // which happens on every expansion. It asks any scrollable parent to scroll the new
            // rows into view.
            LaunchedEffect(Unit) {
                scope.launch { bringIntoViewRequester.bringIntoView() }
            }
            // The requester is tied to this Column, so bringIntoView targets the bounds of the
            // full list of rows.
            Column(modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)) {
                when (state.playFormat) {
                    Scorecard.PlayFormat.SINGLES -> {
                        state.players.forEach { playerSettings ->
                            playerRow(
                                playerSettings,
                                onPlayerScoreChanged,
                                playerSettings.player.startingScore.formatRelativeScore("E"),
                                playerSettings.player,
                                Modifier.fillMaxWidth(),
                            )
                        }
                    }
                    // Team rows get their list index, which teamRow uses only for the avatar of
                    // new teams with more than one player.
                    Scorecard.PlayFormat.TEAMS -> {
                        state.teams.forEachIndexed { index, team ->
                            teamRow(team, index, onTeamScoreChanged, Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }
}
