/*
 * Draws the dialog button's text in the theme's white color with labelLarge typography, using the
 * state's okayLabelOverride when one is set.
 */
package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog2.OkayDialogState
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.white

// Label inside the dialog's text button: the custom button text, or "OK" when there is none.
internal class OkayDialogButtonLabel(val content: OkayDialogState) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        val buttonText = content.okayLabelOverride
        // Only a null override falls back to the button_ok string resource, which is resolved in
        // the current composition.
        val label = buttonText ?: stringResource(R.string.button_ok)
        val style = MaterialTheme.typography.labelLarge
        Text(text = label, color = LocalThemeColors.current.white, style = style)
    }
}
