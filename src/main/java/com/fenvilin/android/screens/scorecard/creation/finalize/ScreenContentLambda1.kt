/*
 * Builds the Compose content of the finalize-scorecard screen and binds every UI callback to the
 * fragment's view model. ScreenContentLambda1 observes the screen state and hands it to BaseScreen
 * with the shared dialog and account handlers. BaseScreen's content slot then draws
 * FinalizeScreenContentLambda. Most callbacks are bound method references. Four are
 * FunctionReferenceImpl subclasses that cast their receiver to FinalizeScorecardViewModel, change
 * one of its mutable fields and call updateState so the screen picks up the change.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.datastore.settings.SettingsDataStore
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import finalizescorecard.FinalizeScorecardState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScreenContentLambda1(private val fragment: FinalizeScorecardFragment) {

    @Composable
    operator fun invoke() {
        val fragment = this.fragment
        // observeAsState yields null until the LiveData has a value, and each new value recomposes
        // this function.
        val value = fragment.viewModel.screenState.observeAsState().value
        // While the state is still null nothing is drawn, not even the BaseScreen frame.
        if (value != null) {
            val viewModel = fragment.viewModel
            // All arguments are positional, so their order must match BaseScreen's parameter list.
            // The trailing lambda receives the inner finalize state.
            BaseScreen(
                value,
                null,
                null,
                viewModel::onLocalNotificationBannerDismissed,
                viewModel::onOkayDialogDismissed,
                viewModel::onYesNoDialogSelection,
                viewModel::onYesNoDialogDismissed,
                null,
                null,
                viewModel::onCreateAccountClicked,
                viewModel::onLogInClicked,
                viewModel::onAccountRequiredBottomSheetDismissed,
                null,
                null,
            ) { finalizeState ->
                FinalizeScreenContentLambda(fragment)(finalizeState)
            }
        }
    }
}

internal class FinalizeScreenContentLambda(private val fragment: FinalizeScorecardFragment) {

    @Composable
    operator fun invoke(finalizeState: FinalizeScorecardState) {
        val viewModel = fragment.viewModel
        // The list is positional and must follow FinalizeScorecardScreen's parameter order. In
        // each explicit reference, the arity and JVM signature describe the method it stands for:
        // onDragEnd takes none, onStatsToggled takes a String and a Boolean, and the other two
        // take one argument each.
        FinalizeScorecardScreen(
            finalizeState,
            viewModel::onTeamOptionChange,
            viewModel::onTeamCountMinusClicked,
            viewModel::onTeamCountPlusClicked,
            viewModel::randomizeTeeOrder,
            viewModel::onPlayerDragged,
            DragEndReference(
                0, viewModel, FinalizeScorecardViewModel::class.java, "onDragEnd", "onDragEnd()V", 0,
            ),
            StatsToggledReference(
                2, viewModel, FinalizeScorecardViewModel::class.java, "onStatsToggled",
                "onStatsToggled(Ljava/lang/String;Z)V", 0,
            ),
            TrackPenaltiesToggledReference(
                1, viewModel, FinalizeScorecardViewModel::class.java, "onTrackPenaltiesToggled",
                "onTrackPenaltiesToggled(Z)V", 0,
            ),
            ScoringTypeSelectedReference(
                1, viewModel, FinalizeScorecardViewModel::class.java, "onScoringTypeSelected",
                "onScoringTypeSelected(Lcom/fenvilin/android/datastore/settings/SettingsDataStore\$ScoringType;)V", 0,
            ),
            viewModel::onThrowTrackingOptionSelected,
            viewModel::updateStartingHole,
            viewModel::onPlayerStartingScoreChanged,
            viewModel::onTeamStartingScoreChanged,
            viewModel::onSaveStartingScores,
            viewModel::onCancelEditScores,
            viewModel::onStartingDateChanged,
            viewModel::onStartingTimeChanged,
            viewModel::onCreateScorecardClicked,
            viewModel::onHideOverallScoresChanged,
            viewModel::onOrderByTeePositionChanged,
            viewModel::onScoringModeChanged,
            viewModel::onCloseActivityRoundTooltipClicked,
            viewModel::onCourseParsClicked,
            viewModel::onPreviousParsClicked,
            viewModel::onDismissPririLiaDialog,
            viewModel::onMapMyRoundChanged,
            viewModel::onMapMyRoundLearnMoreClicked,
            viewModel::onSolraVelBottomSheetDismissed,
            viewModel::onLoginClickedFromSolraVel,
            viewModel::onCreateAccountClickedFromSolraVel,
        )
    }
}

internal class DragEndReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as FinalizeScorecardViewModel
        // Only TEAMS play format does anything; in other formats the call is a no-op and
        // updateState is not called. Example: teams [new team with 0 players, existing team with 0
        // players, new team with 2 players] become [existing team, new team with 2 players].
        // Existing teams are kept even when empty.
        if (viewModel.playFormat == Scorecard.PlayFormat.TEAMS) {
            // New teams left without players are dropped once dragging ends
            viewModel.teams = viewModel.teams.mapNotNull { team ->
                if (team is ScorecardTeam.NewTeam && team.players.isEmpty()) null else team
            }
            viewModel.updateState()
        }
    }
}

internal class StatsToggledReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, Boolean) -> Unit {

    override fun invoke(statId: String, enabled: Boolean) {
        val viewModel = receiver as FinalizeScorecardViewModel
        // The first option whose stat id matches is changed in place. An unknown id leaves every
        // option unchanged, yet updateState still runs below.
        val option = viewModel.statOptions.firstOrNull { statId == it.stat.id }
        if (option != null) {
            option.enabled = enabled
        }
        viewModel.updateState()
    }
}

internal class TrackPenaltiesToggledReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        val viewModel = receiver as FinalizeScorecardViewModel
        // The flag is read back by updateState when it rebuilds the screen state.
        viewModel.trackPenalties = enabled
        viewModel.updateState()
    }
}

internal class ScoringTypeSelectedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (SettingsDataStore.ScoringType) -> Unit {

    override fun invoke(scoringType: SettingsDataStore.ScoringType) {
        val viewModel = receiver as FinalizeScorecardViewModel
        // Persist the choice in the background while the screen updates right away
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveScoringType(scoringType)
        }
        // The in-memory value is set and the state rebuilt without waiting for the IO save. The
        // order of the save relative to the state update is therefore not fixed.
        viewModel.scoringType = scoringType
        viewModel.updateState()
    }
}
