/*
 * Renders one schedule day item in one of two shapes, chosen by variant. One shape is a
 * description column. The other is the name plus optional multi-day text, laid out using the
 * flow-row scope passed in as scope.
 */
package app.event.details2

import D.B_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalThemeColors

internal class ScheduleDayItemContent(val state: EventDetailsScheduleDayItemState, val variant: Int) {

    // Variant 0 is the animated description block, any other variant is the flow row header.
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                Column {
                    // The description is asserted non-null, so variant 0 throws if the state has
                    // no description.
                    Text(
                        text = state.description!!,
                        color = LocalThemeColors.current.textSecondary(),
                        style = U0_2.a.current.k,
                    )
                    // Leaves a 12 dp gap below the description, before whatever follows the
                    // column.
                    Spacer(Modifier.height(12.dp))
                }
            }

            else -> {
                // The cast throws ClassCastException unless scope is a B_2, so every non-zero
                // variant needs that scope.
                val flowRowScope = scope as B_2
                // Read once, so the name and multi-day texts take their styles from the same
                // typography value.
                val typography = U0_2.a.current
                Text(
                    text = state.name,
                    modifier = flowRowScope.c(),
                    color = LocalThemeColors.current.textPrimary(),
                    style = AppTypography.style16Regular(typography),
                )
                // Skipped when multiDayEventDisplay is null, leaving only the name text.
                state.multiDayEventDisplay?.let { multiDayEventDisplay ->
                    Text(
                        text = multiDayEventDisplay,
                        modifier = flowRowScope.c(),
                        color = LocalThemeColors.current.textSecondary(),
                        style = typography.k,
                    )
                }
            }
        }

    }
}
