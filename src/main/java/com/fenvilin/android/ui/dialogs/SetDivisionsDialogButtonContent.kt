/*
 * Draws the dialog's full-width primary cancel button. Its label is the all_cancel string
 * resource, and a click runs the onCancel callback that was passed in.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import button.ButtonModel

import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Buttons

internal class SetDivisionsDialogButtonContent(
    private val onCancel: () -> Unit,
    changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1f)
            val buttonModel = ButtonModel(stringResource(R.string.all_cancel, composer))
            // Remembers the click callback as long as onCancel stays the same
            composer.startReplaceableGroup(1157296644)
            val callbackChanged = composer.changed(onCancel)
            var onClick = composer.rememberedValue()
            // On first composition there is nothing stored yet and rememberedValue returns
            // Composer.Empty, so a new lambda is created and stored then as well as when onCancel
            // differs.
            if (callbackChanged || onClick === Composer.Empty) {
                onClick = SetDivisionsDialogCancelLambda(onCancel)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The cast holds because this group's slot is only ever given a
            // SetDivisionsDialogCancelLambda.
            Buttons.PrimaryButton(buttonModel, onClick as () -> Unit, modifier, null, composer, 24960, 8)
        }
    }
}
