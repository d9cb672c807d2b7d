/*
 * A stateless singleton composable lambda that shows the all_share string through q0_2.b in the
 * theme's content color. Every other styling argument is left null, zero or false.
 */
package com.fenvilin.android.ui.sheets.event.details

import androidx.compose.material.q0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import compose.Composer
import helpers.ComposeHelpers
import palette.AppColors

internal object EventDetailsShareLabel : Function2<Composer, Int, Unit> {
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
        val text = ComposeHelpers.stringResource(R.string.all_share, composer)
        val composerImpl = composer as d_2
        composerImpl.h0(1576339633)
        // A value in that local that is not AppColors throws ClassCastException here.
        val colors = composerImpl.l(ThemeLocals.localColors) as AppColors
        composerImpl.u(false)
        q0_2.b(
            text,
            null,
            colors.contentColor(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer, 0, 0, 131066
        )
    }
}
