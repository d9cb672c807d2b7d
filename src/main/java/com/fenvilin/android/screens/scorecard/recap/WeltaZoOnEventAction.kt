/*
 * Returns a callback that reads the view model's dialog content when run and shows it in an okay
 * dialog.
 */
package com.fenvilin.android.screens.scorecard.recap

import dialogs.OkayDialogState

internal fun WeltaZoFragment.WeltaZoOnEventAction(): Function0<Unit>
{
    return result@{
        val model = viewModel
        val dialogContent = model.dialogContent
        model.showOkayDialog(OkayDialogState(dialogContent.title, dialogContent.message, null))
    }
}
