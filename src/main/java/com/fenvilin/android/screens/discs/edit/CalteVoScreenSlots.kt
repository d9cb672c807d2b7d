package com.fenvilin.android.screens.discs.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import buttons.ActionTextButton
import com.fenvilin.android.R
import app.caltevo.CalteVoScreenState

/**
 * type picks the slot. 0 renders the Save button, and any other value renders the edit form.
 */
class CalteVoScreenSlots(
    val viewModel: CalteVoViewModel,
    val type: Int,
) {

    /**
     * p1 is ignored for type 0. For any other type it must be a CalteVoScreenState, or the cast
     * throws ClassCastException.
     */
    @Composable
    operator fun invoke(
        p1: Any?,
    ) {
        when (type) {
            0 -> ActionTextButton(
                text = stringResource(R.string.save),
                onClick = viewModel::onSaveClicked,
            )

            else -> with(receiver = p1 as CalteVoScreenState) {
                // Every form callback is a method reference on the same view model, so each user
                // action in the form goes to that view model.
                CalteVoScreenContent(
                    uiModel = this,
                    onDiscNameChanged = viewModel::onNameChanged,
                    onDiscColorChanged = viewModel::onColorChanged,
                    onSelectDiscPhotoClicked = viewModel::onPromptToTakeOrSelectPhoto,
                    onClearDiscPhotoClicked = viewModel::onClearImage,
                    onTypeSelected = viewModel::onTypeSelected,
                    onSelectManufacturer = viewModel::onManufacturerClicked,
                    onManufacturerSelect = viewModel::onManufacturerSelected,
                    onClearManufacturerClick = viewModel::onClearManufacturer,
                    onPlasticChanged = viewModel::onPlasticChanged,
                    onWeightChanged = viewModel::onWeightChanged,
                    onSpeedChanged = viewModel::onSpeedChanged,
                    onGlideChanged = viewModel::onGlideChanged,
                    onTurnChanged = viewModel::onTurnChanged,
                    onFadeChanged = viewModel::onFadeChanged,
                    onNotesChanged = viewModel::onNotesChanged,
                    onInBagSelectionChanged = viewModel::onDiscInBagSelectionChanged,
                    onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                    onManufacturerBottomSheetDismissed = viewModel::onManufacturerBottomSheetDismissed
                )
            }
        }
    }
}
