/*
 * Renders one AnimatedContent target value in one of four ways, chosen by a variant integer fixed
 * at construction. The ways are a scoring icon or subtitle text, a hole name, a centred number or
 * dash, and a baseline-aligned number. The item arrives as Any and is cast for its variant, so
 * each instance must only receive values of the type that variant expects. The companion object
 * keeps three shared instances.
 */
package app.scoring3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.LocalTypography
import app.compose.screens.ComposeHelpers

// AnimatedContent content lambdas, selected by variant

class ScoringAnimatedContentLambda(val variant: Int) : ComposeLambda3 {
    /**
     * The composer is forwarded to the helper composables, which are always called with i = 0.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        item: Any,
        composer: Composer?,
        i: Int,
    ) {
        when (variant) {
            0 -> { // itemState
                // Any other ScoringItem subtype matches neither branch and draws nothing.
                when (val state = item as ScoringItem) {
                    is Icon -> ComposeHelpers.ThemedIcon(
                        iconId = state.iconRes,
                        composer = composer,
                        i = 0
                    )

                    is HoleThrowTextItemState -> ComposeHelpers.SubtitleText(
                        state = state.text,
                        composer = composer,
                        i = 0
                    )
                }
            }

            1 -> { // holeName
                val text = item as String
                Text(
                    text = text,
                    color = LocalThemeColors.current.textPrimary(),
                    style = AppTypography.style26Tight(LocalTypography.current),
                )
            }

            // A null number shows "-", and the 60 dp minimum width keeps short values from
            // narrowing the slot.
            2 -> { // intLabel
                val number = item as Int?
                Text(
                    text = number?.toString() ?: "-",
                    modifier = Modifier.widthIn(min = 60.dp),
                    color = LocalThemeColors.current.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.style40Tight(LocalTypography.current),
                )
            }

            else -> { // 3: baseline-aligned number
                // The else branch also catches any variant above 2, not just 3, and it requires a
                // non-null Int.
                Text(
                    text = (item as Int).toString(),
                    modifier = WithAlignmentLineElement(FirstBaseline),
                    color = LocalThemeColors.current.textPrimary(),
                    style = AppTypography.style20Tight(LocalTypography.current),
                )
            }
        }
    }

    /**
     * Only variants 0 to 2 have shared instances here.
     */
    companion object {
        /**
         * JvmField exposes each instance as a plain static field with no getter.
         */
        @JvmField
        val itemStateContent = ScoringAnimatedContentLambda(0)
        @JvmField
        val holeNameContent = ScoringAnimatedContentLambda(1)
        @JvmField
        val intLabelContent = ScoringAnimatedContentLambda(2)
    }
}
