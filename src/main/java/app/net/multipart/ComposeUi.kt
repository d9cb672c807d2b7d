@file:JvmName("ComposeUiKt")

package app.net.multipart

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

/** A heading in the display style (PreviewContent's title). */
@Composable
fun DisplayText(text: String) {
    Text(text = text, color = LocalThemeColors.current.text, style = MaterialTheme.typography.displaySmall)
}
