/*
 * Draws a value in Compose in one of two fixed ways: as a 1 dp spacer, or as the value's text with
 * 12 dp horizontal padding, 12-point regular theme typography and the theme's text colour. An
 * integer mode chosen at construction picks the way, and the two shared companion instances use
 * modes 0 and 1, so each branch has a ready-made instance. An instance is called like a function
 * through its operator invoke, with a scope and a value.
 */
package app.scorecard.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.style12Regular

// Mode 0 draws the gap under a draggable item, any other mode draws an animated number.
class StartingScoreRenderer(
    private val mode: Int
) {
    public companion object {
        public val draggableItemRenderer: StartingScoreRenderer = StartingScoreRenderer(0)
        public val animatedNumberRenderer: StartingScoreRenderer = StartingScoreRenderer(1)
    }

    @Composable
    public operator fun invoke(scope: Any, value: Any?) {
        // Any mode other than 0, not only 1, takes the text branch.
        when (mode) {
            0 -> Spacer(Modifier.height(1.dp))
            else -> {
                // Calling toString on a null value gives the text "null", so a missing value is
                // still drawn.
                Text(
                    text = value.toString(),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = style12Regular(MaterialTheme.typography),
                    color = LocalThemeColors.current.textColor
                )
            }
        }
    }
}
