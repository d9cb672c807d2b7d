/*
 * Supplies two dialog bodies: a colour picker, whose wheel, brightness slider and alpha tile share
 * one controller and report the chosen colour, and a discard-changes prompt that reports a
 * Boolean. Both leave closing the dialog and acting on the result to the caller's callbacks.
 */
package app.ui.dialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox
import app.resources.getStringRes
import app.theme2.LocalThemeColors
import ui.buttons.ButtonState
import app.ui.buttons.GenericAppButton
import app.ui.buttons.PrimaryButtonStyle
import app.ui.buttons.SecondaryButtonStyle
import ui.buttons.SubmitButtonStyle
import app.ui.buttons.TertiaryButtonStyle
import com.github.skydoves.colorpicker.compose.AlphaTile
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import com.fenvilin.android.R
import app.theme2.divider

/**
 * Emits its children without a wrapping layout, so how they are arranged depends on the layout the
 * caller places it in.
 */
@Composable
fun ColorPickerContent(onDismiss: () -> Unit, onColorSelected: (Color) -> Unit) {
    // One remembered controller links the wheel, slider and tile, and it survives recomposition,
    // so the picked colour is kept.
    val controller = rememberColorPickerController()
    HsvColorPicker(modifier = Modifier.size(250.dp), controller = controller)
    EmptyBox(Modifier.height(16.dp))
    Row {
        BrightnessSlider(modifier = Modifier.width(200.dp).height(30.dp), controller = controller)
        EmptyBox(Modifier.width(20.dp))
        AlphaTile(
            modifier = Modifier.size(30.dp).border(2.dp, LocalThemeColors.current.divider, RectangleShape),
            controller = controller
        )
    }
    EmptyBox(Modifier.height(16.dp))
    // Each button has weight 1f, so the two split the row's remaining width equally after the 20
    // dp gap.
    Row {
        GenericAppButton(
            ButtonState(TertiaryButtonStyle, getStringRes(R.string.general_back)),
            onDismiss,
            Modifier.weight(1f)
        )
        EmptyBox(Modifier.width(20.dp))
        // Reads selectedColor at click time, so the reported colour is whatever the controls show
        // then; this button does not call onDismiss itself.
        GenericAppButton(
            ButtonState(SubmitButtonStyle, getStringRes(R.string.general_back_to_edit_teams)),
            { onColorSelected(controller.selectedColor.value) },
            Modifier.weight(1f)
        )
    }
}

@Composable
fun DiscardChangesContent(onDismiss: () -> Unit, onResult: (Boolean) -> Unit) {
    Column {
        GenericAppButton(
            ButtonState(PrimaryButtonStyle, getStringRes(R.string.general_discard_changes)),
            {
                // Dismisses first and then reports true, so the caller gets the discard result
                // after onDismiss has run.
                onDismiss()
                onResult(true)
            },
            Modifier.fillMaxWidth()
        )
        EmptyBox(Modifier.height(12.dp))
        GenericAppButton(
            ButtonState(SecondaryButtonStyle, getStringRes(R.string.general_back)),
            { onResult(false) },
            Modifier.fillMaxWidth()
        )
    }
}
