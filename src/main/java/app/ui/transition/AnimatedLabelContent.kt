package app.ui.transition

import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import resources.getStringRes
import app.theme2.LocalThemeColors
import theme.style16Heavy
import theme.style16Regular
import theme.style20Tight

/**
 * One class serves three label variants, picked by id; p2 is the target value shown and p3 must be
 * the composer.
 */
class AnimatedLabelContent(val id: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val targetState = p2
        val composer = p3 as androidx.compose.runtime.d_2
        // Any id other than 0 or 1 takes the else branch.
        when (id) {
            0 -> {
                // toString() means a null target shows as the text "null" and never throws.
                val label = targetState.toString()
                val style = style16Regular(composer.k(U0_2.a))
                composer.Y(1576339633)
                val themeColors = composer.k(LocalThemeColors.local)
                composer.p(false)
                L0_2.b(
                    label, null, themeColors.primaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
            1 -> {
                // The cast means a non-Boolean target throws ClassCastException here. The same
                // holds in the else branch.
                val text = if (targetState as Boolean) getStringRes(composer, 2131888228) else getStringRes(composer, 2131888225)
                val style = style20Tight(composer.k(U0_2.a))
                composer.Y(1576339633)
                val themeColors = composer.k(LocalThemeColors.local)
                composer.p(false)
                L0_2.b(
                    text, null, themeColors.secondaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
            else -> {
                val text = if (targetState as Boolean) getStringRes(composer, 2131888227) else getStringRes(composer, 2131888224)
                val style = style16Heavy(composer.k(U0_2.a))
                composer.Y(1576339633)
                val themeColors = composer.k(LocalThemeColors.local)
                composer.p(false)
                L0_2.b(
                    text, null, themeColors.secondaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
            }
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }

    /**
     * Shared instances, so each variant needs no new object per call.
     */
    companion object {
        val countLabel = AnimatedLabelContent(0)
        val toggleLabel = AnimatedLabelContent(1)
        val toggleOffLabel = AnimatedLabelContent(2)
    }
}
