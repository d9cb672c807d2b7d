/*
 * Renders the throw details screen from the view model's LiveData state and sends each user action
 * back to a view model method. The top-bar actions open the edit dialog and start sharing. The
 * content composable draws each dialog or sheet only while its flag or state object in the current
 * state is set, and then draws the details view. Dismiss and select callbacks go to the view
 * model, which updates its fields and posts a new state, so what is shown follows the latest
 * posted state.
 */
package com.fenvilin.android.screens.discs.throwss.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import appbar.ClickableIcon
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.fenvilin.android.ui.dialogs.generic.OkayDialog
import rentefen.SelectThrowTypeSheet
import sharesheet.ShareOptionsSheet
import sheets.SelectDiscSheet
import throwdetails.RalteRenDetailsView
import throwdialogs.SelectThrowTypeDialog

@Composable
fun RowScope.RalteRenDetailsTopBarActions(vm: RalteRenDetailsViewModel) {
    // The text button opens the edit-throw dialog, and the icon starts the same share flow as the
    // details view's share button.
    TopAppBarTextButton(stringResource(2131886243), vm::onEditThrowClicked, LocalThemeColors.current.actionColor)
    ClickableIcon(vm::onShareThrowClicked, 2131231263)
}

@Composable
fun RalteRenDetailsScreenContent(paddingValues: PaddingValues, vm: RalteRenDetailsViewModel) {
    // observeAsState starts with null, so nothing is drawn until the view model posts its first
    // state.
    val state = vm.stateHolder.observeAsState().value ?: return
    if (state.showEditThrowDialog) {
        SelectThrowTypeDialog(
            onDismissRequest = vm::onDismissEditThrowDialog,
            onThrowTypeClicked = vm::onUpdateThrowTypeClicked,
            onDiscClicked = vm::onUpdateDiscClicked
        )
    }

    // The share sheet appears only once a map snapshot has become the share bitmap, and it closes
    // when that bitmap is cleared.
    state.shareDialogState?.let { shareDialogState ->
        ShareOptionsSheet(
            state = shareDialogState,
            onDismiss = vm::onShareDialogDismissed,
            onShareClicked = vm::onShareDialogShareClicked,
            onSaveToPhotosClicked = vm::onShareDialogSaveClicked,
            Modifier
        )
    }

    state.okayDialogState?.let { dialogState ->
        OkayDialog(
            dialogState = dialogState,
            onDismissRequest = vm::onOkayDialogDimissed
        )
    }

    // This sheet can stay visible under the throw-type sheet, because choosing a disc opens the
    // type sheet without clearing this sheet's state.
    state.renteFenSelectDiscBottomSheetState?.let { sheetState ->
        SelectDiscSheet(
            state = sheetState,
            onDismissRequest = vm::onSelectDiscBottomSheetDismissed,
            onDiscClicked = vm::onDiscSelected,
            onCreateNewDiscClicked = vm::onAddNewDiscClicked
        )
    }

    if (state.showSelectThrowBottomSheet) {
        SelectThrowTypeSheet(
            onDismissRequest = vm::onSelectThrowBottomSheetDismissed,
            onThrowTypeClicked = vm::onThrowTypeSelected
        )
    }

    // The details view gets the whole state, including the snapshot trigger, and returns the
    // captured map through onMapSnapshotRetrieved.
    RalteRenDetailsView(
        modifier = Modifier.Companion.padding(paddingValues),
        state = state,
        onShareClicked = vm::onShareThrowClicked,
        onMapSnapshotRetrieved = vm::onMapSnapshot
    )
}
