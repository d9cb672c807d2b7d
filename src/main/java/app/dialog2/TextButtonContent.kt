/*
 * Composable content for a yes/no dialog button that draws one label as text: kind 0 shows the
 * state's yes string and every other kind shows its no string. Both labels use the theme text
 * color and the 14 regular typography style, built from U0_2.a.current.
 */
package app.dialog2

import app.functions.ComposableFunction3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme2.AppTypography
import app.theme2.LocalThemeColors

class TextButtonContent(
    val state: YesNoDialogState,
    val kind: Int,
) : ComposableFunction3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        // Any kind other than 0, negative values included, falls through to the no label.
        when(kind){
            0 -> {
                Text(
                    text = state.yesString,
                    color = LocalThemeColors.current.textColor(),
                    style = AppTypography.style14Regular(
                        U0_2.a.current
                    ),
                )
            }
            else -> {
                Text(
                    text = state.noString,
                    color = LocalThemeColors.current.textColor(),
                    style = AppTypography.style14Regular(
                        U0_2.a.current
                    ),
                )
            }
        }
    }
}
