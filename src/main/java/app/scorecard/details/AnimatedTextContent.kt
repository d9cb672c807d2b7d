/*
 * Renders a string as secondary-coloured body text for an animated content slot, cutting it with
 * an ellipsis once it reaches maxLines lines.
 */
package app.scorecard.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ThemeTypography
import app.theme2.LocalThemeColors

internal class AnimatedTextContent(val maxLines: Int) :
    Function4<AnimatedContentScope, String, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, text: String, composer: Composer?, changed: Int) {
        // Colour and style are read from theme composition locals, so they follow whatever theme
        // is provided above this content.
        Text(
            text = text,
            color = LocalThemeColors.current.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = (U0_2.a.current as ThemeTypography).bodyText
        )
    }
}
