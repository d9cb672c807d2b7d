package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import app.scoring.dialogs.DeleteForAllOption
import app.scoring.dialogs.DeleteRoundOption
import app.scoring.dialogs.DialogOption
import app.scoring.dialogs.RemoveFromDeviceOption
import app.scoring.dialogs.RemoveMeOption
import app.scoring.dialogs.RemoveTeamOption

internal class ConfirmationChoiceCallback(
    private val receiver: WeltaZoViewModel,
) : ValueCallback<@JvmSuppressWildcards DialogOption> {
    override fun invoke(option: DialogOption) {
        // Both delete options share one handler, and so do remove-me and remove-team.
        when (option) {
            DeleteRoundOption,
            DeleteForAllOption,
            -> receiver.onConfirmDeleteScorecardClicked()
            RemoveFromDeviceOption -> receiver.onConfirmHideRoundClicked()
            RemoveMeOption,
            RemoveTeamOption,
            -> receiver.onConfirmRemoveMeFromScorecardClicked()
        }
    }
}
