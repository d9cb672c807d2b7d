/*
 * Draws an 8 dp separator item for a lazy list, and each shared instance is fixed to one case
 * number. Case 4 draws an empty box of that height, and every other case draws a horizontal
 * divider in the theme's divider color. Each call first checks Compose's change flags and keeps
 * the previous output when nothing changed.
 */
package app.compose2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox
import app.theme2.LocalThemeColors

class LazyItemSpacerLambda(
    val argCount: Int,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the masked flags equal 16 and the composer is skipping, the group is left as it was
        // and nothing is drawn again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val thickness = 8.dp
            when (argCount) {
                // Case 4 is an empty gap; every other case draws a themed divider.
                4 -> EmptyBox(composer, Modifier.height(thickness))

                else -> {
                    val divider: @Composable () -> Unit = {
                        HorizontalDivider(thickness = thickness, color = LocalThemeColors.current.divider)
                    }
                    // The divider lambda is called in its compiled form, with the composer and a
                    // changed mask of zero.
                    @Suppress("UNCHECKED_CAST")
                    (divider as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
        return Unit
    }

    /**
     * There are six shared instances for cases 0 to 5, and only FIFTH_SPACER (case 4) draws the
     * empty gap instead of a divider.
     */
    companion object {
        @JvmField
        val FIRST_SPACER = LazyItemSpacerLambda(0)

        @JvmField
        val SECOND_SPACER = LazyItemSpacerLambda(1)

        @JvmField
        val THIRD_SPACER = LazyItemSpacerLambda(2)

        @JvmField
        val FOURTH_SPACER = LazyItemSpacerLambda(3)

        @JvmField
        val FIFTH_SPACER = LazyItemSpacerLambda(4)

        @JvmField
        val SIXTH_SPACER = LazyItemSpacerLambda(5)
    }
}
