/*
 * Draws the screen for finishing a new scorecard from one state object and reports every user
 * action upward through callbacks, so the state owner decides what changes. A field that is null
 * hides its dialog, sheet or section, so hiding something means clearing its field in the state.
 * The screen keeps only UI-local state of its own: the scroll position, whether settings are
 * expanded, and the settings offset. When state.scrollToSettings turns true, the screen expands
 * the settings, waits for layout and scrolls to the offset held in the float state passed to
 * FinalizeScorecardSettings.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import buttons.styledStateButton
import com.fenvilin.android.ui.scorecard.creation.finalize.ReorderPlayerConfig
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheet
import com.fenvilin.android.utils.defaultHandler
import courseheader.showCourseHeader
import pririlia.ShowPririLiaDialog
import app.scorecard.ui.FinalizeScorecardScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.receiveAsFlow
import r3.D_2
import app.scorecard.ui3.PlayFormatSelector
import scorecardsetup.TeamCountSelector
import app.scorecard.ui3.TeamNumberSelectorState
import teeorder.TeeOrderHeader
import theme.LocalAppColors
import theme.sectionTitle

/**
 * Must be called with a SharedTransitionScope receiver, and animatedVisibilityScope is forwarded
 * only to the course header. Every callback is passed straight through to a child, and the screen
 * changes no state itself.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.FinalizeScorecardScreen(
    state: FinalizeScorecardScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onPlayFormatChanged: (PlayFormat) -> Unit,
    onTeamCountMinusClicked: () -> Unit,
    onTeamCountPlusClicked: () -> Unit,
    onRandomizeTeeOrderClicked: () -> Unit,
    onPlayerDragged: (Int, Int) -> Unit,
    onDragEnd: () -> Unit,
    onStatsToggled: (Boolean) -> Unit,
    onTrackPenaltiesToggled: (Boolean) -> Unit,
    onScoringTypeSelected: (Int) -> Unit,
    onThrowTrackingOptionSelected: (ThrowTrackingOption) -> Unit,
    onStartingHoleSelected: (Int) -> Unit,
    onPlayerStartingScoreChanged: (Int, Int) -> Unit,
    onTeamStartingScoreChanged: (Int, Int) -> Unit,
    onStartingDateChanged: (ZonedDateTime) -> Unit,
    onStartingTimeChanged: (Int, Int) -> Unit,
    onCreateScorecardClicked: () -> Unit,
    onHideOverallScoresChanged: (Boolean) -> Unit,
    onOrderByTeePositionChanged: (Boolean) -> Unit,
    onScoringModeChanged: (Int, ScoringMode) -> Unit,
    // course pars
    onCourseParsClicked: () -> Unit,
    onPreviousParsClicked: () -> Unit,
    onDismissPririLiaDialog: () -> Unit,
    // map my round
    onMapMyRoundChanged: (MapMyRoundMode) -> Unit,
    onMapMyRoundLearnMoreClicked: () -> Unit,
    onSolraVelBottomSheetDismissed: () -> Unit,
    onLoginClickedFromSolraVel: () -> Unit,
    onCreateAccountClickedFromSolraVel: () -> Unit,
    onFaqClicked: () -> Unit,
) {
    // custom pars dialog
    val pririLiaState = state.pririLiaDialogState
    // The dialog stays on screen for as long as the field is non-null. Dismissing it only calls
    // onDismissPririLiaDialog, so the state owner has to set the field back to null to hide it.
    if (pririLiaState != null) {
        ShowPririLiaDialog(
            pririLiaState,
            onCourseParsClicked,
            onPreviousParsClicked,
            onDismissPririLiaDialog,
            null
        )
    }

    // map my round bottom sheet
    val mapMyRoundState = state.solraVelBottomSheetState
    // The arguments are positional, so create-account must come before login here to match the
    // sheet's parameter order. Swapping them would wire each callback to the other button.
    if (mapMyRoundState != null) {
        MapMyRoundBottomSheet(
            mapMyRoundState,
            onCreateAccountClickedFromSolraVel,
            onLoginClickedFromSolraVel,
            onSolraVelBottomSheetDismissed,
            onFaqClicked,
            null
        )
    }

    // Kept outside the column because both the verticalScroll modifier and the scroll-to-settings
    // effect below use the same instance.
    val scrollState = rememberScrollState()
    Column {
        // weight(1f) gives this column all the height left after the divider and button, so those
        // two stay fixed at the bottom while only this part scrolls. The interop connection lets
        // this scroll join nested scrolling with an enclosing Android View parent.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            showCourseHeader(
                state.courseHeaderState,
                animatedVisibilityScope,
                Modifier.padding(horizontal = 12.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // play format
            state.playFormatSelectorState?.let { playFormatState ->
                PlayFormatSelector(playFormatState, onPlayFormatChanged)
            }

            // custom teams
            val teamState = state.teamNumberSelectorState
            // keeps the last team state so it can still be drawn while the section animates out
            val teamStateRef = remember { Ref<TeamNumberSelectorState>() }
            // Ref is not snapshot state, so writing to it triggers no recomposition, and a null
            // value keeps the previous one. For example, when the state goes from X to null,
            // visible becomes false but the ref still holds X, so the exit animation can draw X.
            teamStateRef.value = teamState ?: teamStateRef.value
            // the plain AnimatedVisibility, not the ColumnScope one
            androidx.compose.animation.AnimatedVisibility(
                visible = teamState != null,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // If the team state has never been non-null, the ref is empty and the block draws
                // nothing.
                teamStateRef.value?.let { lastTeamState ->
                    TeamCountSelector(lastTeamState, onTeamCountMinusClicked, onTeamCountPlusClicked)
                }
            }

            // tee order header
            state.teeOrderHeaderState?.let { teeOrderHeader ->
                TeeOrderHeader(teeOrderHeader, null, onRandomizeTeeOrderClicked)
            }

            // Always shown. Each drag step is reported through onPlayerDragged with two indices,
            // and onDragEnd is called once the drag finishes.
            ReorderPlayerConfig(
                state.players,
                onPlayerDragged,
                onDragEnd,
                onScoringModeChanged
            )

            // Read as a pixel offset by animateScrollTo. It starts at 0, so if the settings never
            // write a value the scroll goes to the top. It is remembered without a key, so it
            // survives recomposition but not the screen leaving composition.
            val settingsOffset = remember { mutableFloatStateOf(0f) }
            // Starts collapsed each time the screen enters composition. It lives only here, not in
            // the screen state.
            val settingsExpanded = remember { mutableStateOf(false) }

            // Keyed on the flag, so the effect reruns only when the value changes, and anything
            // other than true does nothing. If the flag stays true, later requests will not scroll
            // again until the owner resets it. A change during the scroll cancels the running
            // animation and restarts the effect.
            LaunchedEffect(state.scrollToSettings) {
                if (state.scrollToSettings == true) {
                    settingsExpanded.value = true
                    // Two frames pass first so the settings are composed and laid out and have
                    // written their offset.
                    withFrameNanos { }
                    withFrameNanos { }
                    // The settings are not composed while collapsed, which is why the expansion
                    // and frame waits come first. toInt truncates the offset, so 812.7 scrolls to
                    // 812.
                    scrollState.animateScrollTo(settingsOffset.floatValue.toInt())
                }
            }

            // settings header, toggles the settings below
            Row(
                modifier = Modifier
                    .clickable { settingsExpanded.value = !settingsExpanded.value }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) takes the spare width, which pushes the arrow icon to the row's end.
                Text(
                    text = stringResource(2131888411),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textPrimary,
                    style = MaterialTheme.typography.sectionTitle,
                )
                // Animates between 0 and 180 degrees, so a single icon points one way when
                // collapsed and the opposite way when expanded.
                val arrowRotation = animateFloatAsState(if (settingsExpanded.value) 180f else 0f)
                Icon(
                    painter = painterResource(2131231046),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).rotate(arrowRotation.value),
                    tint = LocalAppColors.current.textPrimary,
                )
            }

            // Inside the Column this resolves to the ColumnScope overload, whose default
            // transitions expand and shrink vertically with a fade. While hidden, the settings
            // leave composition entirely.
            AnimatedVisibility(visible = settingsExpanded.value) {
                // Gets the settingsOffset state object itself rather than its current value, so it
                // can write the position that the scroll effect later reads. All arguments are
                // positional and must follow the callee's parameter order.
                FinalizeScorecardSettings(
                    state,
                    onMapMyRoundChanged,
                    onMapMyRoundLearnMoreClicked,
                    onStartingHoleSelected,
                    onScoringTypeSelected,
                    onThrowTrackingOptionSelected,
                    settingsOffset,
                    onPlayerStartingScoreChanged,
                    onTeamStartingScoreChanged,
                    onStartingDateChanged,
                    onStartingTimeChanged,
                    onStatsToggled,
                    onTrackPenaltiesToggled,
                    onHideOverallScoresChanged,
                    onOrderByTeePositionChanged,
                )
            }
        }

        // The divider and the create button sit outside the scrolling column, so they stay visible
        // at every scroll position. The button forwards the press to onCreateScorecardClicked.
        HorizontalDivider(color = LocalAppColors.current.divider)

        // create scorecard
        styledStateButton(
            ButtonState(ButtonStyle.Primary, stringResource(2131888418)),
            onCreateScorecardClicked,
            Modifier.padding(12.dp).fillMaxWidth()
        )
    }
}
