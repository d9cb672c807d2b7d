/*
 * On click, reads the controller's currently selected color, converts it to an ARGB Int, and
 * passes it to onColorSelected.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.ui.graphics.toArgb
import com.github.skydoves.colorpicker.compose.ColorPickerController

internal class ColorSelectionDialogSave(
    private val onColorSelected: (Int) -> Unit,
    private val colorController: ColorPickerController,
) : () -> Unit {
    override fun invoke() {
        onColorSelected(colorController.selectedColor.value.toArgb())
    }
}
