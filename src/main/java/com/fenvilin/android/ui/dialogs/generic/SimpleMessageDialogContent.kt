/*
 * Renders a fixed confirmation body: a headline title, a thank-you message and a button that calls
 * onClose. Strings and styles are resolved through the Composer passed to invoke. Each text block
 * reads the typography and LocalThemeColors locals separately. The button label comes from the
 * state's buttonTextRes, or from the all_close string when that is null.
 */
package com.fenvilin.android.ui.dialogs.generic

import dialogstate.GenericDialogState
import strings.ComposeStringsKt
import U.B0_2
import app.theme2.ThemeColors as AppColors
import apptheme.AppColorsUtils
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.Button
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import l0.k_2
import app.theme2.text

// Dialog body: title, thank-you message and a close button.
internal class SimpleMessageDialogContent(val content: GenericDialogState, val onClose: () -> Unit, val flags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and composer.D() returns true, only composer.Q()
        // runs and nothing is drawn in this pass.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val content = this.content
            // The title is always the course_layout_submitted resource, and buttonTextRes is the
            // only field of the state that this method reads.
            val title = ComposeStringsKt.stringResource(R.string.course_layout_submitted, composer)
            val typographyLocal = J0_2.a
            val titleStyle = AppColorsUtils.headlineStyle(composer.k(typographyLocal) as B0_2)
            composer.Y(1576339633)
            val colorsLocal = LocalThemeColors.local
            val colors = composer.k(colorsLocal) as AppColors
            composer.q(false)
            A0_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            val modifier = k_2.a
            val spacing = 12f
            // The same modifier and 12f spacing are passed both here and to the button modifier
            // below.
            val message = C0.a_2.k(modifier, spacing, composer, R.string.course_layout_submitted_thank_you, composer)
            val messageStyle = AppColorsUtils.bodyStyle(composer.k(typographyLocal) as B0_2)
            composer.Y(1576339633)
            val messageColors = composer.k(colorsLocal) as AppColors
            composer.q(false)
            A0_2.b(message, null, messageColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                65530)
            val buttonModifier = X0.o_2.l(modifier, spacing, composer, modifier, 1.0f)
            val buttonTextRes = content.buttonTextRes
            val config = ButtonConfig(ButtonStyle.INSTANCE,
                ComposeStringsKt.stringResource(buttonTextRes ?: R.string.all_close, composer), null,
                null, null, null, false, false, false, 508)
            val buttonFlags = (flags and 0x70) or 0x180
            Button.render(config, onClose, buttonModifier, null, null, null, composer, buttonFlags, 56)
        }
    }
}
