/*
 * Draws the filter-count badge for a course search filter button, choosing what to draw by kind. A
 * nonzero kind lays out a centred column with an 8dp top gap and a 20dp circular badge in the
 * surface colour with a 1dp outline. It fills the badge by calling a new instance with kind 0,
 * which draws just numActiveFilters as centred text in the theme text colour. invoke wraps the
 * body in a composable lambda and runs it with the composer it was given.
 */
package ui.buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.style14Loose

class FilterButtonContent(
    private val buttonState: CourseSearchFilterButtonState,
    private val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { when (kind) {
            // With numActiveFilters set to 2 this prints "2", and textAlign centres it within the
            // 20dp badge.
            0 -> Text(
                text = buttonState.numActiveFilters.toString(),
                color = LocalThemeColors.current.text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.style14Loose,
            )
            else -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 8dp spacer pushes the badge down from the column's top edge.
                Spacer(Modifier.height(8.dp))
                Badge(
                    modifier = Modifier
                        .size(20.dp)
                        .border(
                            width = 1.dp,
                            color = LocalThemeColors.current.outline,
                            shape = CircleShape,
                        ),
                    containerColor = LocalThemeColors.current.surface,
                ) {
                    // Badge label: the count of active filters
                    FilterButtonContent(buttonState, 0).invoke(this, currentComposer, 0)
                }
            }
        } }
        // Compiled composable lambdas take the composer and change flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
