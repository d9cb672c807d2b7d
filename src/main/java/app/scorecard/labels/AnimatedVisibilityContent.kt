/*
 * Renders one of four contents inside an animated visibility scope, chosen by an integer variant,
 * and casts the holder's untyped value to match that variant. Variants 0 and 1 expect a
 * celebration footer state; 2 and every other value expect a string. A null value draws nothing.
 */
package app.scorecard.labels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.holder.ValueHolder
import app.theme2.AppTypography
import app.theme2.LocalThemeColors

@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    variant: Int,
    holder: ValueHolder,
) {
    // The holder value must match the variant's type, because each nullable cast throws on a
    // non-null value of another type.
    when (variant) {
        0 -> (holder.value as ScorecardCelebrationFooterState?)?.let { state ->
            AnimatedHoleList(state)
        }

        // Same footer list as variant 0, with isCompact passed as false.
        1 -> (holder.value as ScorecardCelebrationFooterState?)?.let { state ->
            AnimatedHoleList(state, isCompact = false)
        }

        // Variant 2 shows secondary text with horizontal padding; any other variant falls through
        // to error-colored body text.
        2 -> (holder.value as String?)?.let { text ->
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalThemeColors.current.secondaryText,
                style = AppTypography.style12Heavy(MaterialTheme.typography),
            )
        }

        else -> (holder.value as String?)?.let { text ->
            Text(
                text = text,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
