/*
 * Routes the option picked in a confirmation dialog to one of three confirm handlers on the
 * receiver. Both delete options go to onConfirmDeleteScorecardClicked, the remove-from-device
 * option goes to onConfirmHideRoundClicked, and the remove-me and remove-team options go to
 * onConfirmRemoveMeFromScorecardClicked.
 */
package com.fenvilin.android.screens.scorecard.recap

import app.scoring.dialogs.DeleteForAllOption
import app.scoring.dialogs.DeleteRoundOption
import app.scoring.dialogs.DialogOption
import app.scoring.dialogs.RemoveFromDeviceOption
import app.scoring.dialogs.RemoveMeOption
import app.scoring.dialogs.RemoveTeamOption

internal class ConfirmationChoiceCallback(
    private val receiver: WeltaZoViewModel,
) : (DialogOption) -> Unit {
    override fun invoke(option: DialogOption) {
        when (option) {
            DeleteRoundOption.INSTANCE,
            DeleteForAllOption.INSTANCE,
            -> receiver.onConfirmDeleteScorecardClicked()
            RemoveFromDeviceOption.INSTANCE -> receiver.onConfirmHideRoundClicked()
            RemoveMeOption.INSTANCE,
            RemoveTeamOption.INSTANCE,
            -> receiver.onConfirmRemoveMeFromScorecardClicked()
        }
    }
}
