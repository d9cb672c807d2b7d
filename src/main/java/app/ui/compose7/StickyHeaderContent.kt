/*
 * Draws a sticky section header for a lazy list in one of three fixed styles, chosen by kind and
 * shared as the companion instances. Every style applies the theme background and default shape,
 * wraps that in a padded modifier built from 12f, 28f, 12f and 8f, and centres the row's children
 * vertically. It then passes a string-resource title, the section-header typography and the theme
 * text color to L0_2.b. Kind 0 adds a 4f spacer and an icon, while kinds 1 and 2 show only the
 * title and differ only in the string resource. Any kind other than 0 or 1 takes the kind-2
 * branch.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import composing.Composer
import composing.ComposerRecomposeScope
import composing.CompositionLocalKey
import functions.ComposeLambda3
import functions.TwoArgAction
import graphics.ImagePainter
import hashing.HashCombiner
import measure.RowMeasurePolicy
import modifier.Alignment
import modifier.AlignmentKey
import modifier.ComposeModifier
import modifier.ModifierCompanion
import painters.PainterResources
import shapes.BackgroundShape
import shapes.BackgroundShapes
import text.TextStyleHolder
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import typography.ThemeTypography
import app.resources.ComposeUiHelpers
import app.theme2.text
import app.theme2.background

/**
 * kind is the only state, so two instances with the same kind draw identically and can be shared
 * freely.
 */
class StickyHeaderContent(val kind: Int) : ComposeLambda3 {
    /**
     * p0 is cast to b_2, p2 to Composer, and p3 carries the changed bits. p1 is converted to Int
     * and then discarded, but it must still be a Number or the cast throws.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This skip test differs from StatsLayoutItem: it requires bit 0x80 set, bit 0x01
                // clear and B() true. changed = 128 may skip, while 129 or 0 never matches and
                // always composes.
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(1576339633)
                    val colorsLocal: CompositionLocalKey = LocalThemeColors.local
                    // ThemeColors is read here for the background and then read again in separate
                    // Y(1576339633) and p(false) pairs before the text and the icon, instead of
                    // reusing colors.
                    val colors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    val background = colors.background
                    val shape: BackgroundShape = BackgroundShapes.defaultShape
                    val modifierCompanion: ModifierCompanion = ModifierCompanion.instance
                    val filled: ComposeModifier =
                        t_2.d(androidx.compose.foundation.d_2.e(modifierCompanion, background, shape), 1.0f)
                    val horizontalPadding = 12f
                    val padded: ComposeModifier = androidx.compose.foundation.layout.a_2.t(
                        filled, horizontalPadding, 28f, horizontalPadding, 8f
                    )
                    val verticalAlignment: AlignmentKey = Alignment.verticalCenter
                    val measurePolicy: s_2 = RowMeasurePolicy.rowMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48
                    )
                    // The node is set up in a fixed order. The code gathers keyHash, m() and the
                    // materialized modifier, calls c0(), and picks l(nodeFactory) or m0()
                    // according to O. Only after that does it write the measure policy, the m()
                    // result, the key hash and the modifier.
                    val keyHash: Int = composerImpl.P
                    val localMap: ComposerRecomposeScope = composerImpl.m()
                    val materialized: ComposeModifier = androidx.compose.ui.b_2.c(composer, padded)
                    val nodeFactory: () -> Unit = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
                    // The key hash is rewritten only when O is set or L() returns a different
                    // value.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // The title's resource ID is the only input that differs between kind 0 and
                    // the other two branches up to this point.
                    val title: String = ComposeUiHelpers.stringResource(composer, 2131886762)
                    val typographyLocal: CompositionLocalKey = U0_2.a
                    val textStyle: TextStyleHolder =
                        AppTypography.sectionHeader(composerImpl.k(typographyLocal) as ThemeTypography)
                    composerImpl.Y(1576339633)
                    val textColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    // The text color, the 65530 argument and the zero and null arguments are
                    // identical in all three branches, so the titles differ only in their text.
                    L0_2.b(
                        title, null, textColors.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65530
                    )
                    // The 4f spacer, built through t_2.r, appears only in kind 0 and separates the
                    // title from the icon.
                    ComposeUiHelpers.spacer(composer, t_2.r(modifierCompanion, 4f))
                    val iconModifier: ComposeModifier = t_2.n(modifierCompanion, 20f)
                    // The painter is loaded by resource ID and passed to Q_2.b with a null second
                    // argument, iconModifier (t_2.n with 20f) and iconColors.text.
                    val painter: ImagePainter = PainterResources.painterResource(2131231267, composer, 0)
                    composerImpl.Y(1576339633)
                    val iconColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    androidx.compose.material3.Q_2.b(painter, null, iconModifier, iconColors.text, composer, 432, 0)
                    // p(true) follows the icon, the last child, and is this branch's final
                    // composer call after the c0() that began the node.
                    composerImpl.p(true)
                }
                return Unit
            }
            // Identical to kind 0 up to and including the title, with no spacer or icon after it.
            1 -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(1576339633)
                    val colorsLocal: CompositionLocalKey = LocalThemeColors.local
                    val colors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    val background = colors.background
                    val shape: BackgroundShape = BackgroundShapes.defaultShape
                    // ModifierCompanion.instance is used inline here because no later child in
                    // this branch needs it.
                    val filled: ComposeModifier = t_2.d(
                        androidx.compose.foundation.d_2.e(ModifierCompanion.instance, background, shape), 1.0f
                    )
                    val horizontalPadding = 12f
                    val padded: ComposeModifier = androidx.compose.foundation.layout.a_2.t(
                        filled, horizontalPadding, 28f, horizontalPadding, 8f
                    )
                    val verticalAlignment: AlignmentKey = Alignment.verticalCenter
                    val measurePolicy: s_2 = RowMeasurePolicy.rowMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48
                    )
                    val keyHash: Int = composerImpl.P
                    val localMap: ComposerRecomposeScope = composerImpl.m()
                    val materialized: ComposeModifier = androidx.compose.ui.b_2.c(composer, padded)
                    val nodeFactory: () -> Unit = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // Only the resource ID differs from kind 0 at this step.
                    val title: String = ComposeUiHelpers.stringResource(composer, 2131886742)
                    val typographyLocal: CompositionLocalKey = U0_2.a
                    val textStyle: TextStyleHolder =
                        AppTypography.sectionHeader(composerImpl.k(typographyLocal) as ThemeTypography)
                    composerImpl.Y(1576339633)
                    val textColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    L0_2.b(
                        title, null, textColors.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65530
                    )
                    // The row is closed right after the title, since this style has no trailing
                    // icon.
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                val items = p0 as androidx.compose.foundation.lazy.b_2
                (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(1576339633)
                    val colorsLocal: CompositionLocalKey = LocalThemeColors.local
                    val colors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    val background = colors.background
                    val shape: BackgroundShape = BackgroundShapes.defaultShape
                    val filled: ComposeModifier = t_2.d(
                        androidx.compose.foundation.d_2.e(ModifierCompanion.instance, background, shape), 1.0f
                    )
                    val horizontalPadding = 12f
                    val padded: ComposeModifier = androidx.compose.foundation.layout.a_2.t(
                        filled, horizontalPadding, 28f, horizontalPadding, 8f
                    )
                    val verticalAlignment: AlignmentKey = Alignment.verticalCenter
                    val measurePolicy: s_2 = RowMeasurePolicy.rowMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48
                    )
                    val keyHash: Int = composerImpl.P
                    val localMap: ComposerRecomposeScope = composerImpl.m()
                    val materialized: ComposeModifier = androidx.compose.ui.b_2.c(composer, padded)
                    val nodeFactory: () -> Unit = androidx.compose.ui.node.d_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                    val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // This resource ID is the only line that differs from the kind-1 branch.
                    val title: String = ComposeUiHelpers.stringResource(composer, 2131886746)
                    val typographyLocal: CompositionLocalKey = U0_2.a
                    val textStyle: TextStyleHolder =
                        AppTypography.sectionHeader(composerImpl.k(typographyLocal) as ThemeTypography)
                    composerImpl.Y(1576339633)
                    val textColors = composerImpl.k(colorsLocal) as ThemeColors
                    composerImpl.p(false)
                    L0_2.b(
                        title, null, textColors.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65530
                    )
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * Holds one shared instance per branch. Because kind is the only field, callers can pass these
     * instead of creating new StickyHeaderContent objects.
     */
    companion object {
        /**
         * Kind 0: title, spacer and icon.
         */
        @JvmField
        val ICON_HEADER = StickyHeaderContent(0)

        /**
         * Kind 1: title only.
         */
        @JvmField
        val PLAIN_HEADER = StickyHeaderContent(1)

        /**
         * Kind 2: title only, with a different string resource from PLAIN_HEADER.
         */
        @JvmField
        val ALT_HEADER = StickyHeaderContent(2)
    }
}
