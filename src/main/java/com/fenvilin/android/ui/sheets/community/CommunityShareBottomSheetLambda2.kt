/*
 * Defines a lambda that shows the round_edit_post_to_everyone_detail string through FenvilinText.
 * It takes its style from the k field of the B0_2 value that the composer returns for J0_2.a, and
 * its color from detailTextColor() of the app colors local. When the change flags and composer.D()
 * allow skipping, only composer.Q() runs.
 */
package com.fenvilin.android.ui.sheets.community

import U.B0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.FenvilinTextKt
import strings.ComposeStringsKt
import colors.AppColors

internal val communityShareBottomSheetLambda2: (b_2, d_2, Int) -> Unit =
    { itemScope, composer, changed ->
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51 xor 0x10 != 0 || !composer.D())) {
            val text = ComposeStringsKt.stringResource(R.string.round_edit_post_to_everyone_detail, composer)
            // The cast throws ClassCastException if the value returned for J0_2.a is not a B0_2.
            val style = (composer.k(J0_2.a) as B0_2).k
            // The app colors are read inside their own replaceable group
            composer.Y(1576339633)
            // As above, a non-AppColors value here makes the cast throw.
            val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
            composer.q(false)
            // Only the text, the color (third) and the style (sixth) are given; the other
            // positions take null, 0 or false, with 0, 0, 2010 after the composer.
            FenvilinTextKt.FenvilinText(
                text,
                null,
                colors.detailTextColor(),
                0,
                0,
                style,
                null,
                null,
                false,
                null,
                null,
                composer,
                0,
                0,
                2010,
            )
        } else composer.Q()
    }
