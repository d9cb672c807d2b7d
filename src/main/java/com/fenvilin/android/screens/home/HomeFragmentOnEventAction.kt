/*
 * Shows an okay dialog whose title and message come from two string resources. The dialog state is
 * stored on the view model before emitState is called, so the emitted state includes the dialog.
 */
package com.fenvilin.android.screens.home

import dialogs.OkayDialogState

class HomeFragmentOnEventAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getViewModel()
        val resourceProvider = viewModel.resourceProvider
        val title = resourceProvider.context.getString(2131820729)
        val message = resourceProvider.context.getString(2131820856)
        viewModel.dialogState = OkayDialogState(title, message, null)
        viewModel.emitState()
    }
}
