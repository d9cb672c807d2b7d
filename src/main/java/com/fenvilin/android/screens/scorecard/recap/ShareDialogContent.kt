/*
 * Composes the share dialog from the view model's share dialog state, observed from LiveData and
 * starting from a state whose two flags are false. The four click callbacks are function
 * references bound to the fragment's view model, so taps in the dialog call WeltaZoViewModel
 * methods directly, and onCancel stays null.
 */
package com.fenvilin.android.screens.scorecard.recap

import sharing.ShareDialogState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import appbar.AppBarHelper
import kotlin.jvm.internal.Lambda

internal class ShareDialogContent(val fragment: WeltaZoFragment) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Recomposition is skipped only when the flags masked with 0xb equal 2 and the composer
        // permits skipping; otherwise the dialog is built again from the latest observed state.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ShareDialog(
                shareDialogState = fragment.viewModel.shareDialogState.observeAsState(ShareDialogState(false, false), composer, 0).value,
                activity = fragment.requireActivity(),
                scope = AppBarHelper.coroutineScope(fragment),
                onShareClick = ShareScorecardImageReference(0, fragment.viewModel, WeltaZoViewModel::class.java, "onShareScorecardImageClicked", "onShareScorecardImageClicked()V", 0),
                onShareLongClick = ShareLongClickReference(0, fragment.viewModel, WeltaZoViewModel::class.java, "onShareLongClick", "onShareLongClick()V", 0),
                onShareDoubleClick = ShareDoubleClickReference(0, fragment.viewModel, WeltaZoViewModel::class.java, "onShareDoubleClick", "onShareDoubleClick()V", 0),
                onMenuBarsClicked = MenuBarsClickReference(0, fragment.viewModel, WeltaZoViewModel::class.java, "onMenuBarsClicked", "onMenuBarsClicked()V", 0),
                onCancel = null,
                composer = composer,
                i = 576
            )
        }
    }
}
