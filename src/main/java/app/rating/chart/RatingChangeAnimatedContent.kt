/*
 * Supplies content lambdas for animated rating-change UI. Each lambda takes the AnimatedContent
 * scope, the current target state, the composer and change flags, casts the target state to the
 * type it expects, and emits one direction icon or one text line. The lambdas keep no state, and
 * every call reads LocalThemeColors again from the composer, so a theme change shows on the next
 * recomposition. They cast the composer to ComposerImpl, so callers must pass that implementation.
 */
package app.rating.chart

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.ComposerImpl
import app.resources.ComposeUiHelpers
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.theme2.style16Regular
import app.theme2.style20Tight
import b0.Composer
import c.ResultFactory
import com.fenvilin.android.ui.scorecard.rating.chart.`ChangeInRatingState$ChangeDirection` as ChangeDirection
import f1.TextAlign
import i.AppendUtils
import jl.MixpanelLog
import n0.ModifierCompanion
import v.AnimatedContentScope

// ================================================================================
// Rating Change Composable
// ================================================================================

// AnimatedContent content lambdas; theme colors are read inside an explicit replace group.
object RatingChangeAnimatedContent {

    /**
     * Draws the direction icon with a tint that depends on the direction. The target state must be
     * a ChangeDirection, or the cast fails. Both whens switch on ordinal, so reordering the enum
     * constants silently swaps icons and tints.
     */
    val DIRECTION_ICON = { scope: AnimatedContentScope, targetState: Any?, composer: Composer, changed: Int ->

        val direction = targetState as ChangeDirection
        val modifier = t_2.n(ModifierCompanion.b, 12f)
        val iconRes = when (direction.ordinal) {
            // Ordinals 0, 1 and 2 each map to their own drawable. An ordinal above 2 throws
            // NoWhenBranchMatchedException before painterResource is called.
            0 -> 2131230994
            1 -> 2131230993
            2 -> 2131230992
            else -> throw NoWhenBranchMatchedException()
        }
        val painter = MixpanelLog.painterResource(iconRes, composer, 0)
        val composerImpl = composer as ComposerImpl
        val tintColor = when (direction.ordinal) {
            // Ordinals 0 and 1 each read LocalThemeColors and take neutral() and positive()
            // respectively as the tint.
            0 -> {
                composerImpl.Y(-1998454939)
                composerImpl.Y(1576339633)
                val colors = composerImpl.consume(LocalThemeColors)
                composerImpl.p(false)
                val color = colors.neutral()
                composerImpl.p(false)
                color
            }
            1 -> {
                composerImpl.Y(-1998452450)
                composerImpl.Y(1576339633)
                val colors = composerImpl.consume(LocalThemeColors)
                composerImpl.p(false)
                val color = colors.positive()
                composerImpl.p(false)
                color
            }
            // Ordinal 2 passes the consumed theme colors to AppendUtils.readColor instead of
            // calling a color getter. Any other ordinal throws the exception built by
            // ResultFactory.noWhenBranchMatched.
            2 -> {
                composerImpl.Y(-1998450173)
                composerImpl.Y(1576339633)
                AppendUtils.readColor(composerImpl, false, composerImpl.consume(LocalThemeColors), false)
            }
            else -> throw ResultFactory.noWhenBranchMatched(-1998457502, composerImpl, false)
        }
        Q_2.b(painter, null, modifier, tintColor, composer, 432, 0)
    }

    /**
     * Shows the String target state in textPrimary, using the k field of the consumed style.
     * (changed shr 3) and 0xe forwards the change bits that Compose assigns to targetState as the
     * bits of the text argument. For example, changed = 48 gives 48 shr 3 = 6, and 6 and 0xe = 6.
     */
    val CHANGE_IN_RATING_TEXT = { scope: AnimatedContentScope,
                                  targetState: Any?,
                                  composer: Composer,
                                  changed: Int ->

        val text = targetState as String
        val composerImpl = composer as ComposerImpl
        val style = composerImpl.consume(U0_2.a).k
        composerImpl.Y(1576339633)
        val colors = composerImpl.consume(LocalThemeColors)
        composerImpl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, (changed shr 3) and 0xe, 0, 65530)
    }

    /**
     * Shows the Int target state as its decimal string, so 1450 becomes "1450" and -3 becomes
     * "-3". It uses style20Tight and textPrimary. The change bits are passed as 0 because the text
     * is a new string, not the target state itself.
     */
    val RATING_TEXT = { scope: AnimatedContentScope,
                        targetState: Any?,
                        composer: Composer,
                        changed: Int ->

        val text = (targetState as Int).toString()
        val composerImpl = composer as ComposerImpl
        val style = style20Tight(composerImpl.consume(U0_2.a))
        composerImpl.Y(1576339633)
        val colors = composerImpl.consume(LocalThemeColors)
        composerImpl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 0, 0, 65530)
    }

    /**
     * Works like the change-in-rating text, but uses style16Heavy. The String target state is
     * forwarded with its change bits in the same way.
     */
    val ROUND_NAME_TEXT = { scope: AnimatedContentScope,
                            targetState: Any?,
                            composer: Composer,
                            changed: Int ->

        val text = targetState as String
        val composerImpl = composer as ComposerImpl
        val style = style16Heavy(composerImpl.consume(U0_2.a))
        composerImpl.Y(1576339633)
        val colors = composerImpl.consume(LocalThemeColors)
        composerImpl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, (changed shr 3) and 0xe, 0, 65530)
    }

    /**
     * Chooses one of two string resources from the Boolean target state, with true taking the
     * first. The text is drawn in style20Tight and textPrimary with TextAlign(3). A non-Boolean
     * state fails the cast.
     */
    val FLAG_TEXT_ONE = { scope: AnimatedContentScope,
                          targetState: Any?,
                          composer: Composer,
                          changed: Int ->

        val text = ComposeUiHelpers.getStringRes(
            composer,
            if (targetState as Boolean) 2131888228
            else 2131888225
        )
        val composerImpl = composer as ComposerImpl
        val style = style20Tight(composerImpl.consume(U0_2.a))
        composerImpl.Y(1576339633)
        val colors = composerImpl.consume(LocalThemeColors)
        composerImpl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65018)
    }

    /**
     * A second Boolean-driven label with its own pair of string resources. It is drawn in
     * style16Heavy and textSecondary.
     */
    val FLAG_TEXT_TWO = { scope: AnimatedContentScope,
                          targetState: Any?,
                          composer: Composer,
                          changed: Int ->

        val text = ComposeUiHelpers.getStringRes(
            composer,
            if (targetState as Boolean) 2131888226
            else 2131888224
        )
        val composerImpl = composer as ComposerImpl
        val style = style16Heavy(composerImpl.consume(U0_2.a))
        composerImpl.Y(1576339633)
        val colors = composerImpl.consume(LocalThemeColors)
        composerImpl.p(false)
        L0_2.b(text, null, colors.textSecondary(), 0L, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65018)
    }

    /**
     * The only lambda with no target-state cast: it shows toString() of whatever state arrives, so
     * null is shown as "null". The text uses textTertiary in style16Regular.
     */
    val RATING_NUMBER_TEXT = { scope: AnimatedContentScope,
                               targetState: Any?,
                               composer: Composer,
                               changed: Int ->

        val text = targetState.toString()
        val composerImpl = composer as ComposerImpl
        val style = style16Regular(composerImpl.consume(U0_2.a))
        composerImpl.Y(1576339633)
        val colors = composerImpl.consume(LocalThemeColors)
        composerImpl.p(false)
        L0_2.b(text, null, colors.textTertiary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 0, 0, 65530)
    }
}
