/*
 * Draws the "4" label of a par button, using the selected text color when the current par is 4 and
 * the unselected color otherwise.
 */
package com.fenvilin.android.ui.layouts.create

import C.ButtonScope
import C0.ButtonContentColors
import X0.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.fenvilin.android.theme.ThemeLocals

internal class ParSelector4Label(
    private val par: Int,
) : (ButtonScope, Composer, Int) -> Unit {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        val parText = "4"
        // Both color helpers get the composer, the app colors from the theme local and two false
        // flags, so only the helper itself differs between the cases.
        val parTextColor = if (par == 4)
            ButtonColors.selectedTextColor(composer, false, ThemeLocals.LocalAppColors.current, false)
        else
            ButtonContentColors.unselectedTextColor(composer, false, ThemeLocals.LocalAppColors.current, false)
        Text(text = parText, color = parTextColor, style = MaterialTheme.typography.k)
    }
}
