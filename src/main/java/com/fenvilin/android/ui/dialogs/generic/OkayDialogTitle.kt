package com.fenvilin.android.ui.dialogs.generic

import dialogstate.CourseSelectionState
import U.B0_2
import app.theme2.ThemeColors as AppColors
import apptheme.AppColorsUtils
import app.theme2.LocalThemeColors
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import app.theme2.text

// Title text of the dialog.
internal class OkayDialogTitle(val content: CourseSelectionState) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // This is the same check as the other parts: 2 passes the 0xb mask, while 3 or 10 goes to
        // the else branch.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val title = content.title
            // The title uses titleStyle over the B0_2 value and the theme's textColor.
            val style = AppColorsUtils.titleStyle(composer.k(J0_2.a) as B0_2)
            composer.Y(1576339633)
            val colors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            A0_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                65530)
        }
    }
}
