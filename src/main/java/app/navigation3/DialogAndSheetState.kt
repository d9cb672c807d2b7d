/*
 * Groups the state of several dialogs and bottom sheets into one immutable value. Each field is
 * either a nullable state or a Boolean flag, and every one defaults to null or false.
 */
package app.navigation3

import accountrequired.AccountRequiredState
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.solravel.SolraVelBottomSheetState
import app.ui.sheets.UpgradeSuccessBottomSheetState

/**
 * Changes go through copy, which leaves the other fields as they were.
 */
data class DialogAndSheetState(
    val upgradeSuccessBottomSheetState: UpgradeSuccessBottomSheetState? = null,
    val showLogBackInBottomSheet: Boolean = false,
    val solraVelBottomSheetState: SolraVelBottomSheetState? = null,
    val showAppUpdate: Boolean = false,
    val accountRequiredBottomSheetState: AccountRequiredState? = null,
    val yesNoDialogState: YesNoDialogState? = null,
    val okayDialogState: OkayDialogState? = null,
    val showFullNameDialog: Boolean = false,
)
