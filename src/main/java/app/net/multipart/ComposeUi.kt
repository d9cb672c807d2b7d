@file:JvmName("ComposeUiKt")

package app.net.multipart

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text

/**
 * The screens' shared text composables (called from Java as ComposeUiKt.BodyText(text, composer,
 * changed)).
 */
@Composable
fun BodyText(text: String) {
    Text(text = text, color = LocalThemeColors.current.text, style = MaterialTheme.typography.bodyMedium)
}

/** A label above a choice list (ComposeUiKt.LabelText(text, composer, changed) from Java). */
@Composable
fun LabelText(text: String) {
    Text(text = text, color = LocalThemeColors.current.text, style = MaterialTheme.typography.labelLarge)
}

/** material3 Text in a colour and style, for Java callers (ComposeUiKt.StyledText(text, color, style, composer, changed)). */
@Composable
@JvmName("StyledText")
fun StyledText(text: String, color: Color, style: TextStyle) {
    Text(text = text, color = color, style = style)
}

/** Modifier.size(size.dp) for Java callers (SizeKt.size is name-mangled for Java). */
fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** material3 HorizontalDivider in a colour, default thickness, for Java callers (ComposeUiKt.Divider(color, composer, changed)). */
@Composable
@JvmName("Divider")
fun Divider(color: Color) {
    HorizontalDivider(color = color)
}

/** A heading in the display style (PreviewContent's title). */
@Composable
fun DisplayText(text: String) {
    Text(text = text, color = LocalThemeColors.current.text, style = MaterialTheme.typography.displaySmall)
}
