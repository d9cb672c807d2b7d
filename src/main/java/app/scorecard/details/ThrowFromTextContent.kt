package app.scorecard.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.LocalAppColors
import theme.appBody

/**
 * Animated content showing the throw-from text.
 */
val ThrowFromTextContent: @Composable AnimatedContentScope.(String) -> Unit = { throwFromText ->
    Text(
        text = throwFromText,
        color = LocalAppColors.current.textPrimary,
        style = MaterialTheme.typography.appBody.copy()
    )
}
