/*
 * Renders a content screen's overlays and body from one ContentState. Each non-null overlay state
 * shows its dialog or bottom sheet, then the screen content is drawn, then the banner. The
 * callbacks are nullable, so callers pass only the ones for overlays their state can hold. A
 * missing callback is caught only when its overlay actually appears.
 */
package com.fenvilin.android.screens.base

import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.banners.Banner
import com.fenvilin.android.ui.dialogs.generic.OkayDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialog
import com.fenvilin.android.ui.dialogs.state.YesNoDialogState
import com.fenvilin.android.ui.dialogs.state.YesNoNeutralDialogState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheet
import com.fenvilin.android.ui.sheets.state.AccountRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.state.ProRequiredBottomSheetState

@Composable
private fun <T> ScreenStateContent1(
    state: ContentState<T>,
    content: @Composable (T) -> Unit,
    onBannerDismiss: () -> Unit,
    onOkayClick: (() -> Unit)?,
    onYesClick: (suspend (YesNoDialogState) -> Unit)?,
    onNoClick: ((YesNoDialogState) -> Unit)?,
    onConfirmClick: (suspend (YesNoNeutralDialogState) -> Unit)?,
    onNeutralClick: ((YesNoNeutralDialogState) -> Unit)?,
    onAccountPrimaryClick: ((AccountRequiredBottomSheetState) -> Unit)?,
    onAccountLaterClick: ((AccountRequiredBottomSheetState) -> Unit)?,
    onAccountSignUpClick: (() -> Unit)?,
    onProPrimaryClick: ((ProRequiredBottomSheetState) -> Unit)?,
    onProDismissClick: (() -> Unit)?,
) {
    // The handler is looked up only when this state is non-null; if the handler is then null,
    // error() throws IllegalStateException during composition.
    state.courseSelectionState?.let {
        OkayDialog(
            state = it,
            onOkayClick = onOkayClick ?: error("OkayDialogState missing click handler")
        )
    }
    // Once this dialog state is set, both the yes handler and the no handler are required.
    state.bagSelectionState?.let {
        YesNoDialog(
            state = it,
            onYesClick = onYesClick ?: error("YesNoDialogState missing click handlers"),
            onNoClick = onNoClick ?: error("YesNoDialogState missing click handlers")
        )
    }
    // onConfirmClick feeds the dialog's yes button, so confirm and neutral are the two required
    // handlers here.
    state.playerFilterState?.let {
        YesNoNeutralDialog(
            state = it,
            onYesClick = onConfirmClick
                ?: error("YesNoNeutralDialogState missing click handlers"),
            onNeutralClick = onNeutralClick
                ?: error("YesNoNeutralDialogState missing click handlers")
        )
    }
    // All three account handlers must be present, and onAccountLaterClick becomes the sheet's
    // dismiss action.
    state.accountState?.let {
        AccountRequiredBottomSheet(
            state = it,
            onSignUpClick = onAccountSignUpClick
                ?: error("AccountRequiredBottomSheetState missing click handlers"),
            onPrimaryClick = onAccountPrimaryClick
                ?: error("AccountRequiredBottomSheetState missing click handlers"),
            onDismiss = onAccountLaterClick
                ?: error("AccountRequiredBottomSheetState missing click handlers")
        )
    }
    state.proRequiredState?.let {
        ProRequiredBottomSheet(
            state = it,
            onPrimaryClick = onProPrimaryClick
                ?: error("ProRequiredBottomSheetState missing click handlers"),
            onDismiss = onProDismissClick
                ?: error("ProRequiredBottomSheetState missing click handlers")
        )
    }
    // The body is composed after all the overlay calls, and it takes state.screenContent as its T
    // argument.
    content(state.screenContent)
    // Banner is called on every composition, whatever state.banner holds, and it is emitted last.
    Banner(
        banner = state.banner,
        onDismiss = onBannerDismiss
    )
}
