package com.fenvilin.android.ui.dialogs.generic

import C.O_2
import dialogstate.CourseSelectionState
import strings.ComposeStringsKt
import U.B0_2
import app.theme2.ThemeColors as AppColors
import apptheme.AppColorsUtils
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import app.theme2.white

// Label inside the dialog's text button: the custom button text, or "OK" when there is none.
internal class OkayDialogButtonLabel(val content: CourseSelectionState) : Function3<O_2, Composer, Int, Unit> {

    override fun invoke(scope: O_2, composer: Composer, changed: Int) {
        // Both must hold to take this branch: the bits kept by 0x51 must equal exactly 16, and
        // composer.D() must be true. For example, changed = 0x10 qualifies, while 0x11 or 0x50
        // does not.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val buttonText = content.buttonText
            composer.Y(-1571357559)
            // A null buttonText falls back to the R.string.button_ok resource.
            val label = buttonText ?: ComposeStringsKt.stringResource(R.string.button_ok, composer)
            composer.q(false)
            val style = AppColorsUtils.buttonStyle(composer.k(J0_2.a) as B0_2)
            composer.Y(1576339633)
            val colors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            A0_2.b(label, null, colors.white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
        }
    }
}
