/*
 * Adapts a key-and-selection callback to a Function2 object, forwarding each yes/no dialog result
 * unchanged.
 */
package com.fenvilin.android.screens.accuracy.list

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState

internal class AccuracyScorecardListDialogResultHandler(
    private val onSelection: (String, YesNoDialogState.Selection) -> Unit
) : Function2<String, YesNoDialogState.Selection, Unit> {
    override fun invoke(key: String, selection: YesNoDialogState.Selection) {
        onSelection(key, selection)
    }
}
