/*
 * Draws a filter-count badge in two steps chosen by kind. Any nonzero kind draws a 20dp circular
 * accent badge with a 1dp outline border. Inside it, a new instance with kind 0 draws only the
 * count, as text in the on-accent colour. invoke is not itself marked composable; it builds the
 * composable body as a lambda and runs it against the composer it received.
 */
package ui.buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.theme2.LocalThemeColors
import app.theme2.style14Loose

class BadgeContent(
    private val badge: SearchFilterSheetButtonState,
    private val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { when (kind) {
            // Kind 0 renders numFilters as decimal text, so a state with 3 filters shows "3"
            // inside the badge.
            0 -> Text(
                text = badge.numFilters.toString(),
                color = LocalThemeColors.current.onAccent,
                style = MaterialTheme.typography.style14Loose,
            )
            else -> Badge(
                modifier = Modifier
                    .size(20.dp)
                    .border(
                        width = 1.dp,
                        color = LocalThemeColors.current.outline,
                        shape = CircleShape,
                    ),
                containerColor = LocalThemeColors.current.accent,
            ) {
                // this is the Badge content's RowScope, passed as the scope argument, which kind 0
                // does not read.
                BadgeContent(badge, 0).invoke(this, currentComposer, 0)
            }
        } }
        // Compiled composable lambdas take the composer and change flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
