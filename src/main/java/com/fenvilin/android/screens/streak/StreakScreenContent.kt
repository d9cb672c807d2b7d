/*
 * Renders the streak screen's share sheet for a given StreakScreenState and wires its three
 * callbacks to the view model's share handlers. Each callback sits in its own replace group. The
 * stored function reference is reused on later passes and rebuilt only when the slot is empty or
 * the view model instance has changed. As a result, ShareSheet receives the same callback objects
 * from one recomposition to the next.
 */
package com.fenvilin.android.screens.streak

import androidx.compose.runtime.Composer
import app.screens.actions.AchievementShareDialogState
import app.compose.screens.ShareSheet
import app.streak.StreakScreenState
import kotlin.reflect.KFunction

class StreakScreenContent(
    val viewModel: StreakViewModel
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Arguments arrive untyped as the state, the active Composer and the changed bits as a number.
     * Each cast throws ClassCastException if the caller passes anything else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        val state = param1 as StreakScreenState
        val composer = param2 as Composer
        val changed = (param3 as Number).toInt()
        val currentViewModel = viewModel

        // Each callback is a function reference remembered until the view model changes
        composer.startReplaceGroup(-138504230)
        val shareClickedChanged = composer.changed(currentViewModel)
        var shareClicked = composer.rememberedValue()
        // Composer.Empty means this slot has never been filled, as on the first composition, so a
        // reference must be created even though changed reported false.
        if (shareClickedChanged || shareClicked == Composer.Empty) {
            shareClicked = currentViewModel::onShareClicked
            composer.updateRememberedValue(shareClicked)
        }
        composer.endReplaceGroup()
        // The stored value is read back as a plain function type so it can be handed to ShareSheet
        // like any lambda.
        val onShareClicked = (shareClicked as KFunction<*>) as () -> Unit

        composer.startReplaceGroup(-138502013)
        val selectionClickedChanged = composer.changed(currentViewModel)
        var selectionClicked = composer.rememberedValue()
        if (selectionClickedChanged || selectionClicked == Composer.Empty) {
            selectionClicked = currentViewModel::onShareSelectionClicked
            composer.updateRememberedValue(selectionClicked)
        }
        composer.endReplaceGroup()
        val onShareSelectionClicked =
            (selectionClicked as KFunction<*>) as (AchievementShareDialogState.Selection) -> Unit

        composer.startReplaceGroup(-138499550)
        val dismissedChanged = composer.changed(currentViewModel)
        var dismissed = composer.rememberedValue()
        if (dismissedChanged || dismissed == Composer.Empty) {
            dismissed = currentViewModel::onShareDialogDismissed
            composer.updateRememberedValue(dismissed)
        }
        composer.endReplaceGroup()
        val onDismiss = (dismissed as KFunction<*>) as () -> Unit

        // changed and 14 keeps only the bits of changed that are also set in 14. For example, 31
        // becomes 14 and 1 becomes 0, so only those flag bits reach ShareSheet.
        ShareSheet(
            state,
            onShareClicked,
            onShareSelectionClicked,
            onDismiss,
            null,
            composer,
            changed and 14
        )
    }
}
