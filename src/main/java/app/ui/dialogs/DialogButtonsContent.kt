/*
 * Builds the body of two confirmation dialogs as a composable lambda, picking the layout from an
 * integer variant. The function itself is not composable, so the string resources, theme colors
 * and typography are read only when the returned lambda runs inside composition. In both layouts
 * the three callbacks map to three full-width buttons in the same top-to-bottom order: firstAction
 * on the top button, secondAction in the middle and thirdAction at the bottom.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.dialogTitleStyle
import app.ui.buttons.AccentButtonStyle
import ui.buttons.ButtonState
import app.ui.buttons.NonOutlinedButton
import app.ui.buttons.PlainButtonStyle
import app.ui.buttons.PrimaryButtonStyle
import app.ui.buttons.SecondaryButtonStyle
import com.fenvilin.android.R
import app.theme2.text

// Variant 0 emits the exit confirmation content into the caller's layout;
// any other variant lays out the remove photo content in its own column.
fun DialogButtonsContent(
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    thirdAction: () -> Unit,
    variant: Int,
): @Composable () -> Unit = {
    if (variant == 0) {
        // With no wrapping column here, the vertical stacking of this message and the buttons
        // depends on the layout that invokes the lambda; the 28 dp bottom padding is the only gap
        // before the first button.
        Text(
            text = stringResource(R.string.exit_confirmation_dialog_message),
            modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
            color = LocalThemeColors.current.text,
            style = dialogTitleStyle(MaterialTheme.typography),
        )
        // Save and exit and discard share the primary style, while only the cancel button below
        // gets the secondary style.
        NonOutlinedButton(
            ButtonState(PrimaryButtonStyle, stringResource(R.string.save_and_exit_button)),
            firstAction,
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(20.dp))
        NonOutlinedButton(
            ButtonState(PrimaryButtonStyle, stringResource(R.string.discard_button)),
            secondAction,
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(20.dp))
        NonOutlinedButton(
            ButtonState(SecondaryButtonStyle, stringResource(R.string.cancel_button)),
            thirdAction,
            Modifier.fillMaxWidth(),
        )
    } else {
        // Buttons here are 8 dp apart rather than 20 dp as in the exit layout; the first two share
        // the accent style and cancel is plain.
        Column {
            Text(
                text = stringResource(R.string.remove_photo_dialog_headline),
                color = LocalThemeColors.current.text,
                style = dialogTitleStyle(MaterialTheme.typography),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.remove_photo_dialog_text),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            NonOutlinedButton(
                ButtonState(AccentButtonStyle, stringResource(R.string.remove_photo_dialog_remove)),
                firstAction,
                Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            NonOutlinedButton(
                ButtonState(AccentButtonStyle, stringResource(R.string.remove_photo_dialog_select_another)),
                secondAction,
                Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            NonOutlinedButton(
                ButtonState(PlainButtonStyle, stringResource(R.string.cancel_button)),
                thirdAction,
                Modifier.fillMaxWidth(),
            )
        }
    }
}
