/*
 * Renders one of two pieces of the disc edit screen, chosen by the type fixed at construction.
 * Type 0 draws the Save button for the app bar, and any other type draws CalteVoContent from a
 * given screen state. Both pieces report user actions to the same view model, so input from either
 * place ends up there.
 */
package com.fenvilin.android.screens.discs.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import app.theme2.LocalThemeColors
import app.theme2.primary500
import com.fenvilin.android.R
import app.caltevo.CalteVoScreenState

/**
 * Type never changes after construction, so each instance always renders the same piece.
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
            // The button's text comes from a string resource and its colour from the current
            // theme, so it follows theme changes.
            0 -> TopAppBarTextButton(
                text = stringResource(R.string.save),
                onClick = viewModel::onSaveClicked,
                color = LocalThemeColors.current.primary500,
            )

            else -> with(receiver = p1 as CalteVoScreenState) {
                // Handlers are passed by position, so their order must match CalteVoContent's
                // parameters. Swapping two of the same function type would still compile but would
                // wire the wrong handler.
                CalteVoContent(
                    this,
                    viewModel::onNameChanged,
                    viewModel::onColorChanged,
                    viewModel::onPromptToTakeOrSelectPhoto,
                    viewModel::onClearImage,
                    viewModel::onTypeSelected,
                    viewModel::onManufacturerClicked,
                    viewModel::onManufacturerSelected,
                    viewModel::onClearManufacturer,
                    viewModel::onPlasticChanged,
                    viewModel::onWeightChanged,
                    viewModel::onSpeedChanged,
                    viewModel::onGlideChanged,
                    viewModel::onTurnChanged,
                    viewModel::onFadeChanged,
                    viewModel::onNotesChanged,
                    viewModel::onDiscInBagSelectionChanged,
                    viewModel::onYesNoDialogSelection,
                    viewModel::onYesNoDialogDismissed,
                    viewModel::onManufacturerBottomSheetDismissed
                )
            }
        }
    }
}
