/*
 * Renders an animated content target as either an icon or a text label, with `kind` choosing the
 * form. In kinds 0 and 2 the target is a number passed to `MixpanelLog.buildIcon`, and the
 * resulting vector is drawn by `Q_2.b`. Those two kinds differ only in the size given to `t_2.n`
 * (16f versus 12f) and in the colour (onSurface versus onSurfaceVariant). In every other kind the
 * target is a `String` drawn by `L0_2.b`, using the `textStyle` of the typography read from
 * `U0_2.a` and the onSurface colour. The companion holds one shared instance for each of kinds 0
 * to 3.
 */
package app.scoring.map

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.d_2
import compose.Composer
import functions.ComposeLambda3
import icons.MixpanelLog
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import typography.ThemeTypography
import ui.ModifierCompanion

/**
 * Any `kind` other than 0, 1 or 2 takes the `else` branch, so kind 3 and any larger value render
 * exactly like kind 1.
 */
class AnimatedContentRenderer(@JvmField val kind: Int) : ComposeLambda3 {
    /**
     * `scope` is never read. `targetState` must be a `Number` in kinds 0 and 2 and a `String` in
     * the others, and `composerParam` must be a `d_2`, or the casts throw `ClassCastException`.
     */
    override fun invoke(scope: Any?, targetState: Any?, composerParam: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val resId = (targetState as Number).toInt()
                val composer = composerParam as Composer
                val changedFlags = (changed as Number).toInt()
                val modifier = t_2.n(ModifierCompanion.instance, 16f)
                val imageVector = MixpanelLog.buildIcon(resId, composer, changedFlags shr 3 and 0xe)
                val composerImpl = composer as d_2
                // Every branch reads `ThemeColors` between the same `Y(1576339633)` call and a
                // following `p(false)` call, so keep that pair together, in that order, when
                // editing a branch.
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                composerImpl.p(false)
                Q_2.b(imageVector, null, modifier, colors.onSurface(), composer, 432, 0)
            }
            1 -> {
                val text = targetState as String
                val composer = composerParam as Composer
                val changedFlags = (changed as Number).toInt()
                val composerImpl = composer as d_2
                // Text branches read the typography before the colour lookup, while icon branches
                // build the icon vector before it.
                val textStyle = (composerImpl.k(U0_2.a) as ThemeTypography).textStyle
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                composerImpl.p(false)
                // Only the text, the colour, the `textStyle` and the composer carry values here;
                // the other positional arguments are all passed as zero, null or false.
                L0_2.b(text, null, colors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changedFlags shr 3 and 0xe, 0, 65530)
            }
            2 -> {
                val resId = (targetState as Number).toInt()
                val composer = composerParam as Composer
                val changedFlags = (changed as Number).toInt()
                // Matches kind 0 except for the smaller 12f size and the onSurfaceVariant colour
                // used below.
                val modifier = t_2.n(ModifierCompanion.instance, 12f)
                val imageVector = MixpanelLog.buildIcon(resId, composer, changedFlags shr 3 and 0xe)
                val composerImpl = composer as d_2
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                composerImpl.p(false)
                Q_2.b(imageVector, null, modifier, colors.onSurfaceVariant(), composer, 432, 0)
            }
            else -> {
                val text = targetState as String
                val composer = composerParam as Composer
                val changedFlags = (changed as Number).toInt()
                val composerImpl = composer as d_2
                val textStyle = (composerImpl.k(U0_2.a) as ThemeTypography).textStyle
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalThemeColors.local) as ThemeColors
                composerImpl.p(false)
                L0_2.b(text, null, colors.onSurface(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changedFlags shr 3 and 0xe, 0, 65530)
            }
        }
        // Every kind returns `Unit`.
        return Unit
    }

    companion object {
        @JvmField
        val spacedContent16 = AnimatedContentRenderer(0)

        @JvmField
        val labelContent = AnimatedContentRenderer(1)

        @JvmField
        val spacedContent12 = AnimatedContentRenderer(2)

        @JvmField
        val labelContentDefault = AnimatedContentRenderer(3)
    }
}
