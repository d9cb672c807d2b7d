/*
 * Draws the label of a par button that shows the par itself when it is 2 or 6, and an ellipsis
 * otherwise, colored to match.
 */
package com.fenvilin.android.ui.layouts.create

import C.ButtonScope
import C0.ButtonContentColors
import X0.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.fenvilin.android.theme.ThemeLocals

internal class ParSelectorCountLabel(
    private val par: Int,
) : (ButtonScope, Composer, Int) -> Unit {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Only a par of 2 or 6 is shown on this button; any other value shows an ellipsis.
        val parText = if (par == 6 || par == 2) par.toString() else "..."
        // The color uses the same test as the text, so the selected color appears only for 2 or 6;
        // for example, a par of 4 shows "..." in the unselected color.
        val parTextColor = if (par == 6 || par == 2)
            ButtonColors.selectedTextColor(composer, false, ThemeLocals.LocalAppColors.current, false)
        else
            ButtonContentColors.unselectedTextColor(composer, false, ThemeLocals.LocalAppColors.current, false)

        Text(
            text = parText,
            color = parTextColor,
            style = MaterialTheme.typography.k,
        )
    }
}
