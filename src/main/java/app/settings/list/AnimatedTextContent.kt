/*
 * Draws a piece of animated text as a single Text in a 14-size regular style and the theme's
 * primary text color. The style and the colors both come from composition locals read through the
 * composer.
 */
package app.settings.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import app.theme2.AppTypography
import app.theme2.LocalThemeColors

object AnimatedTextContent : (AnimatedContentScope, String, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        animatedText: String,
        composer: Composer,
        changed: Int
    ) {
        val style = AppTypography.getStyle14Regular(composer.consume(U0_2.a))
        val colors = composer.consume(LocalThemeColors)
        // Shifting the incoming change bits right by three and masking with 0xe moves the bits for
        // animatedText into the slot Text reads for its first parameter; the bits for the scope
        // are dropped.
        Text(
            text = animatedText,
            color = colors.textPrimary(),
            style = style,
            composer = composer,
            changed = (changed shr 3) and 0xe
        )
    }

}
