package design

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** A block's title style in the given typography. */
fun titleStyle(typography: Typography): TextStyle = typography.titleMedium

/** A block's message style in the given typography. */
fun messageStyle(typography: Typography): TextStyle = typography.bodyMedium
