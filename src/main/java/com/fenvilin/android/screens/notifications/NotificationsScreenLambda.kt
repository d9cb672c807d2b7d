/*
 * Draws the notifications screen as a composable body that takes a value, a composer and a change
 * mask, with the field kind choosing what it renders. Kind 0 draws the retry error view, whose
 * retry action calls the view model's onResume. Any other kind reads padding from the input and
 * observes the view model's screen state and paged feed. It then passes these, with three dialog
 * callbacks, to ScreenStateContent; the error slot gets a kind 0 instance over the same view
 * model, and the content slot gets a NotificationsContentLambda over the collected notifications.
 */
package com.fenvilin.android.screens.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import errorcontent.RetryErrorContent
import flows.ArrayFlow
import lambdas.composableLambdaOf
import layout.PaddingValues
import runtime.Composer
import screen.state.ErrorDisplayConfig
import screen.state.LoadingState
import screen.state.PlayersUiState
import statecontent.ScreenStateContent
import ui.Modifier

/**
 * Both branches share viewModel; kind 0 ignores the input, while every other kind requires the
 * input to be PaddingValues.
 */
class NotificationsScreenLambda(
    val viewModel: NotificationsViewModel,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(
        input: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer: Composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Only 0 is tested; any other kind, negative ones included, takes the padded screen
        // branch.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val errorDisplayConfig = ErrorDisplayConfig(2131231105, 2131886317, 2131886469)
                    composer.startReplaceGroup(1576994472)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var errorAction = composer.rememberedValue()
                    // The bound reference is rebuilt only when the view model instance differs or
                    // the slot is empty, so recompositions reuse the same action object.
                    if (viewModelChanged || errorAction === Composer.Empty) {
                        errorAction = viewModel::onResume
                        composer.updateRememberedValue(errorAction)
                    }
                    composer.endReplaceGroup()
                    RetryErrorContent(errorDisplayConfig, errorAction as () -> Unit, null, composer, 0)
                }
            }
            else -> {
                val paddingValues = input as PaddingValues
                // When bits 2 and 4 are both clear, the composer compares the padding: an equal
                // value adds 2 and a different one adds 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // LoadingState is the value until the screen state emits.
                    val screenState = viewModel.screenState.observeAsState(LoadingState, composer, 48)
                    val pagedFeed = viewModel.pagedFeed
                    val pagingFlow = pagedFeed.observeAsState(ArrayFlow(3, arrayOf<PagingData<*>>()), composer, 0).value
                    val notifications = pagingFlow.collectAsLazyPagingItems(composer)

                    val modifier = Modifier.padding(paddingValues)
                    // The cast throws unless the current screen state is a PlayersUiState.
                    val uiState = screenState.value as PlayersUiState

                    // Bound references are memoized per view model instance
                    composer.startReplaceGroup(-1580179209)
                    val selectionChanged = composer.changedInstance(viewModel)
                    var onYesNoDialogSelection = composer.rememberedValue()
                    if (selectionChanged || onYesNoDialogSelection === Composer.Empty) {
                        onYesNoDialogSelection = viewModel::onYesNoDialogSelection
                        composer.updateRememberedValue(onYesNoDialogSelection)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1580176905)
                    val dismissedChanged = composer.changedInstance(viewModel)
                    var onYesNoDialogDismissed = composer.rememberedValue()
                    if (dismissedChanged || onYesNoDialogDismissed === Composer.Empty) {
                        onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed
                        composer.updateRememberedValue(onYesNoDialogDismissed)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1580174634)
                    val okayChanged = composer.changedInstance(viewModel)
                    var onOkayDialogDismissed = composer.rememberedValue()
                    if (okayChanged || onOkayDialogDismissed === Composer.Empty) {
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed
                        composer.updateRememberedValue(onOkayDialogDismissed)
                    }
                    composer.endReplaceGroup()

                    // The error slot reuses this class with kind 0, and the content slot receives
                    // the lazy paging items collected above.
                    ScreenStateContent(
                        uiState,
                        modifier,
                        composableLambdaOf(-2007893701, NotificationsScreenLambda(viewModel, 0), composer),
                        null,
                        onOkayDialogDismissed as () -> Unit,
                        onYesNoDialogSelection as (String, YesNoDialogState.Selection) -> Unit,
                        onYesNoDialogDismissed as (String) -> Unit,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composableLambdaOf(-1625111158, NotificationsContentLambda(viewModel, notifications), composer),
                        composer,
                        384,
                        3976,
                    )
                }
            }
        }
        // Both branches, skipped or not, return Unit.
        return Unit
    }
}
