package com.fenvilin.android.ui.dialogs.generic

import dialogstate.CourseSelectionState
import U.B0_2
import app.theme2.ThemeColors as AppColors
import app.theme2.LocalThemeColors
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import app.theme2.text

// Message text of the dialog.
internal class OkayDialogMessage(val content: CourseSelectionState) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val message = content.message
            // Unlike the title and button, this style is taken straight from B0_2's k, not from
            // AppColorsUtils.
            val style = (composer.k(J0_2.a) as B0_2).k
            composer.Y(1576339633)
            val colors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            // It uses the same textColor as the title.
            A0_2.b(message, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
        }
    }
}
