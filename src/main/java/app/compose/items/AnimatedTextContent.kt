/*
 * Draws one line of themed body text for a string state inside an animated content block within a
 * row; invoking the object forwards to a private extension on the animation scope.
 */
package app.compose.items

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.LocalThemeColors
import app.theme2.body

object AnimatedTextContent {
    @Composable
    operator fun invoke(targetState: String, scope: AnimatedContentScope, rowScope: RowScope) {
        scope.TextContent(targetState, rowScope)
    }

    @Composable
    private fun AnimatedContentScope.TextContent(
        targetState: String,
        rowScope: RowScope,
    ) {
        val textStyle = MaterialTheme.typography.body
        val colors = LocalThemeColors.current
        // Weight 1 with fill off lets the text shrink for its row siblings without stretching past
        // its own width; overflow is cut with an ellipsis.
        Text(
            text = targetState,
            color = colors.textColor,
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = with(rowScope) { Modifier.weight(1f, fill = false) }
        )
    }
}
