/*
 * Draws a button label as a single Text with the given colour and style, and can be passed
 * wherever a row-scoped composable slot is expected.
 */
package ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextButtonContent(
    private val label: String,
    private val textColor: Color,
    private val textStyle: TextStyle,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = label,
            color = textColor,
            style = textStyle,
        )
    }
}
