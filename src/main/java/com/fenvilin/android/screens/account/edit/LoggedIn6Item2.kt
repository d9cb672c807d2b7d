/*
 * Draws the given text under the header, coloured by whether the pro status is EXPIRED. The text
 * arrives ready-made, so this item only picks colour, style, alignment and spacing.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.B0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenvilin.android.theme.AppThemeLocals
import P.I0_2
import profileedit.ProfileEditUpgradeState
import styles.AppColors

internal class LoggedIn6Item2(
    private val state: ProfileEditUpgradeState,
    private val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, itemChanged: Int) {
        if (itemChanged and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Spacing comes from t0.a_2.f with 8 and 1.0f, then from q_2.h with 80 and 0.0f.
            val textModifier = q_2.h(t0.a_2.f(modifier, 8, composer, modifier, 1.0f), 80, 0.0f, 2)
            val color: Long
            // EXPIRED uses colors.expiredText and closes its groups here. Any other status,
            // including NONE, leaves two groups open and gets the colour from A.j_2.c, the call
            // LoggedIn6Item1 uses for an expired badge.
            if (state.proStatus == ProfileEditScreenState.LoggedIn.Companion.ProStatus.EXPIRED) {
                composer.startReplaceableGroup(581975901)
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(AppThemeLocals.LocalAppColors) as AppColors
                composer.endReplaceableGroup()
                color = colors.expiredText
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(581975937)
                composer.startReplaceableGroup(1576339633)
                color = A.j_2.c(composer, false, composer.consume(AppThemeLocals.LocalAppColors) as AppColors, false)
            }
            val style = (composer.consume(B0_2.a) as I0_2).k
            // The alignment is R0.h_2(3), and the style is field k of the typography read from
            // B0_2.a.
            val textAlign = R0.h_2(3)
            t0_2.b(
                text, textModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                style, composer, 48, 0, 65016
            )
        }
    }
}
