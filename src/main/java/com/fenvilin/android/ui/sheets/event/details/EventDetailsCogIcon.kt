/*
 * A stateless singleton composable lambda that draws ic_cog through q_2.a. It is tinted with the
 * theme's content color and uses a modifier built by v_2.o from 16.
 */
package com.fenvilin.android.ui.sheets.event.details

import androidx.compose.foundation.layout.v_2
import androidx.compose.material.q_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import compose.Composer
import modifier.ModifierCompanion
import palette.AppColors
import resources.Painters

internal object EventDetailsCogIcon : Function2<Composer, Int, Unit> {
    /**
     * Mask 0xb keeps bits 0, 1 and 3 of changed, and skipping needs them to equal exactly 2. So
     * changed 6 qualifies (6 and 11 is 2), but 3 does not (3 and 11 is 3).
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as d_2).H()) {
            (composer as d_2).a0()
            return
        }
        val modifier = v_2.o(ModifierCompanion.instance, 16)
        val painter = Painters.painterResource(R.drawable.ic_cog, composer)
        val composerImpl = composer as d_2
        composerImpl.h0(1576339633)
        // A value in that local that is not AppColors throws ClassCastException here.
        val colors = composerImpl.l(ThemeLocals.localColors) as AppColors
        composerImpl.u(false)
        q_2.a(
            painter,
            null,
            modifier,
            colors.contentColor(),
            composer,
            440,
            0
        )
    }
}
