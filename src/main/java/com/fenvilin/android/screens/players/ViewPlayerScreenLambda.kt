/*
 * Renders the view-player screen for a ViewPlayerViewModel through one Function3 object whose
 * caseIndex picks the branch. With any caseIndex other than 0, it takes the scaffold's
 * PaddingValues and observes the view model's state LiveData. Once a PlayersUiState is present, it
 * hands that state to ScreenHelpers.ScreenStateContent along with the dialog, account and
 * bottom-sheet callbacks. For the inner content it passes a second instance built with caseIndex
 * 0, which receives a ViewPlayerScreenState and draws playerDetailsContent wired to ten view-model
 * handlers. Both branches share one view model and cache every handler as a remembered method
 * reference, so the same function objects are reused across recompositions.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.ui.player.MatchupHistoryCounterState
import app.players.screen.ViewPlayerScreenState
import playerdetails.playerDetailsContent
import app.compose.helpers2.ScreenHelpers
import screen.state.PlayersUiState

/**
 * caseIndex 0 selects the player-details branch; any other value, negatives included, selects the
 * padding branch.
 */
class ViewPlayerScreenLambda(
    @JvmField val viewModel: ViewPlayerViewModel,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Entry point when the object is called as a three-argument function. The arguments are cast
     * to the chosen branch's types, so a mismatched argument throws ClassCastException. p3 may be
     * any Number and is truncated by toInt, and the call always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                invoke(p1 as ViewPlayerScreenState, p2 as Composer, (p3 as Number).toInt())
            }
            else -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            }
        }
        return Unit
    }

    /**
     * Inner branch. The caller's change flags are masked with 0xe before being passed on, so only
     * the bits worth 2, 4 and 8 reach playerDetailsContent; for example, changed = 0x1f arrives
     * there as 0xe.
     */
    fun invoke(
        state: ViewPlayerScreenState,
        composer: Composer,
        changed: Int
    ) {
        // Each callback is remembered per view model instance
        composer.startReplaceGroup(1898855874)
        // changedInstance is true when the view model differs from the one seen at this slot, and
        // rememberedValue returns Composer.Empty on first composition. The method reference is
        // therefore rebuilt only in those two cases and otherwise reused.
        val updatePlayerChanged = composer.changedInstance(viewModel)
        var onUpdatePlayerClicked = composer.rememberedValue()
        if (updatePlayerChanged || onUpdatePlayerClicked == Composer.Empty) {
            onUpdatePlayerClicked = viewModel::onUpdatePlayerClicked
            composer.updateRememberedValue(onUpdatePlayerClicked)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898858344)
        val promptPhotoChanged = composer.changedInstance(viewModel)
        var onPromptToTakeOrSelectPhoto = composer.rememberedValue()
        if (promptPhotoChanged || onPromptToTakeOrSelectPhoto == Composer.Empty) {
            onPromptToTakeOrSelectPhoto = viewModel::onPromptToTakeOrSelectPhoto
            composer.updateRememberedValue(onPromptToTakeOrSelectPhoto)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898860960)
        val playerNameChanged = composer.changedInstance(viewModel)
        var onPlayerNameUpdated = composer.rememberedValue()
        if (playerNameChanged || onPlayerNameUpdated == Composer.Empty) {
            onPlayerNameUpdated = viewModel::onPlayerNameUpdated
            composer.updateRememberedValue(onPlayerNameUpdated)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898863295)
        val scorecardChanged = composer.changedInstance(viewModel)
        var onScorecardClicked = composer.rememberedValue()
        if (scorecardChanged || onScorecardClicked == Composer.Empty) {
            onScorecardClicked = viewModel::onScorecardClicked
            composer.updateRememberedValue(onScorecardClicked)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898865467)
        val friendLinkedChanged = composer.changedInstance(viewModel)
        var onFriendLinked = composer.rememberedValue()
        if (friendLinkedChanged || onFriendLinked == Composer.Empty) {
            onFriendLinked = viewModel::onFriendLinked
            composer.updateRememberedValue(onFriendLinked)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898867944)
        val findFriendChanged = composer.changedInstance(viewModel)
        var onFindFriendDialogDismissed = composer.rememberedValue()
        if (findFriendChanged || onFindFriendDialogDismissed == Composer.Empty) {
            onFindFriendDialogDismissed = viewModel::onFindFriendDialogDismissed
            composer.updateRememberedValue(onFindFriendDialogDismissed)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898870560)
        val linkPlayerChanged = composer.changedInstance(viewModel)
        var onLinkPlayerClicked = composer.rememberedValue()
        if (linkPlayerChanged || onLinkPlayerClicked == Composer.Empty) {
            onLinkPlayerClicked = viewModel::onLinkPlayerClicked
            composer.updateRememberedValue(onLinkPlayerClicked)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898872829)
        val upgradeChanged = composer.changedInstance(viewModel)
        var onUpgradeClicked = composer.rememberedValue()
        if (upgradeChanged || onUpgradeClicked == Composer.Empty) {
            onUpgradeClicked = viewModel::onUpgradeClicked
            composer.updateRememberedValue(onUpgradeClicked)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898875170)
        val matchupTypeChanged = composer.changedInstance(viewModel)
        var onMatchupTypeSelected = composer.rememberedValue()
        if (matchupTypeChanged || onMatchupTypeSelected == Composer.Empty) {
            onMatchupTypeSelected = viewModel::onMatchupTypeSelected
            composer.updateRememberedValue(onMatchupTypeSelected)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1898877996)
        val communityProfileChanged = composer.changedInstance(viewModel)
        var onCommunityProfileButtonClicked = composer.rememberedValue()
        if (communityProfileChanged || onCommunityProfileButtonClicked == Composer.Empty) {
            onCommunityProfileButtonClicked = viewModel::onCommunityProfileButtonClicked
            composer.updateRememberedValue(onCommunityProfileButtonClicked)
        }
        composer.endReplaceGroup()

        // The remembered values are typed Any?, so each is cast to the function type the content
        // expects. These casts hold only while the handler signatures match; for example,
        // onScorecardClicked and onFriendLinked must each take an Int.
        playerDetailsContent(
            state,
            onUpdatePlayerClicked as () -> Unit,
            onPromptToTakeOrSelectPhoto as () -> Unit,
            onPlayerNameUpdated as (String) -> Unit,
            onScorecardClicked as (Int) -> Unit,
            onFriendLinked as (Int) -> Unit,
            onFindFriendDialogDismissed as () -> Unit,
            onLinkPlayerClicked as () -> Unit,
            onUpgradeClicked as () -> Unit,
            onMatchupTypeSelected as (MatchupHistoryCounterState.Type) -> Unit,
            onCommunityProfileButtonClicked as () -> Unit,
            composer,
            changed and 0xe
        )
    }

    /**
     * Outer branch: draws the screen frame inside the given padding once the view model's state is
     * available.
     */
    fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When the caller left the padding bits (mask 6) unset, the composer is asked whether
        // paddingValues changed, and the answer is recorded as 4 for changed or 2 for the same.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skip when the padding is unchanged and recomposition may be skipped
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // observeAsState keeps the LiveData observed while this stays composed. With no
            // initial value it yields null until the LiveData holds one, and while it is null
            // nothing is drawn.
            val value = observeAsState(viewModel.state, composer).value as PlayersUiState?
            if (value != null) {
                // The scaffold padding becomes a modifier, so the whole screen content is inset by
                // it.
                val modifier = Modifier.padding(paddingValues)

                // Same remembered-handler pattern as the details branch, with its own group keys.
                // Each start call must stay paired with its end call when handlers are added or
                // moved.
                composer.startReplaceGroup(-1123886268)
                val dialogDismissedChanged = composer.changedInstance(viewModel)
                var onYesNoDialogDismissed = composer.rememberedValue()
                if (dialogDismissedChanged || onYesNoDialogDismissed == Composer.Empty) {
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
                    composer.updateRememberedValue(onYesNoDialogDismissed)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1123883836)
                val dialogSelectionChanged = composer.changedInstance(viewModel)
                var onYesNoDialogSelection = composer.rememberedValue()
                if (dialogSelectionChanged || onYesNoDialogSelection == Composer.Empty) {
                    onYesNoDialogSelection = viewModel::onYesNoDialogSelection
                    composer.updateRememberedValue(onYesNoDialogSelection)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1123881404)
                val createAccountChanged = composer.changedInstance(viewModel)
                var onCreateAccountClicked = composer.rememberedValue()
                if (createAccountChanged || onCreateAccountClicked == Composer.Empty) {
                    onCreateAccountClicked = viewModel::onCreateAccountClicked
                    composer.updateRememberedValue(onCreateAccountClicked)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1123879236)
                val logInChanged = composer.changedInstance(viewModel)
                var onLogInClicked = composer.rememberedValue()
                if (logInChanged || onLogInClicked == Composer.Empty) {
                    onLogInClicked = viewModel::onLogInClicked
                    composer.updateRememberedValue(onLogInClicked)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1123876557)
                val bottomSheetChanged = composer.changedInstance(viewModel)
                var onAccountRequiredBottomSheetDismissed = composer.rememberedValue()
                if (bottomSheetChanged || onAccountRequiredBottomSheetDismissed == Composer.Empty) {
                    onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                    composer.updateRememberedValue(onAccountRequiredBottomSheetDismissed)
                }
                composer.endReplaceGroup()

                // Arguments are positional: the null entries leave those parameters without a
                // callback, and the trailing 0 and 412 are passed through as flag arguments. The
                // content slot is a new ViewPlayerScreenLambda with caseIndex 0 wrapped by
                // rememberComposableLambda. ScreenStateContent must therefore call it with a
                // ViewPlayerScreenState, a Composer and an Int flag, or the casts in the generic
                // invoke fail.
                ScreenHelpers.ScreenStateContent(
                    value,
                    modifier,
                    null,
                    null,
                    null,
                    onYesNoDialogSelection as (String, YesNoDialogState.Selection) -> Unit,
                    onYesNoDialogDismissed as (String) -> Unit,
                    null,
                    null,
                    onCreateAccountClicked as (MixpanelEventSource) -> Unit,
                    onLogInClicked as (MixpanelEventSource) -> Unit,
                    onAccountRequiredBottomSheetDismissed as () -> Unit,
                    rememberComposableLambda(-379323076, true, ViewPlayerScreenLambda(viewModel, 0), composer),
                    composer,
                    0,
                    412
                )
            }
        }
    }
}
