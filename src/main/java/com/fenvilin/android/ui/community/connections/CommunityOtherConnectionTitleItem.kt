/*
 * Draws the heading of the other-connections list as a single text whose string comes from the
 * titleRes of the ViewType given at construction. The instance can be passed wherever a function
 * of (b_2, d_2, Int) returning Unit is expected. It keeps only viewType and reads the style and
 * colors again on each call.
 */
package com.fenvilin.android.ui.community.connections

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState.ViewType
import com.fenvilin.android.theme.ThemeLocals
import l0.k_2
import strings.ComposeStringsKt
import style.AppColors
import style.AppColorsUtils

class CommunityOtherConnectionTitleItem(
    private val viewType: ViewType
) : (b_2, d_2, Int) -> Unit {
    /**
     * Only the 0x51 bits of changed are tested. For changed = 0x12 the masked value is 0x10, so
     * the body returns after composer.Q() when composer.D() is true. For changed = 0x11 it is
     * 0x11, and the text is emitted.
     */
    override fun invoke(itemScope: b_2, composer: d_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 0x10 && composer.D()) {
            composer.Q()
            return
        }
        val modifier = u_2.c(
            q.g(k_2.a, 12f), 1f
        )
        val text = ComposeStringsKt.stringResource(viewType.titleRes, composer)
        // The style comes from AppColorsUtils.titleStyle applied to the value read through
        // composer.k(J0_2.a), which must be a B0_2 or the cast throws.
        val style = AppColorsUtils.titleStyle(composer.k(J0_2.a) as B0_2)
        composer.Y(1576339633)
        // The text color is read from ThemeLocals.localAppColors on every invocation rather than
        // kept in a field.
        val appColors = composer.k(ThemeLocals.localAppColors) as AppColors
        composer.q(false)
        A0_2.b(
            text,
            modifier,
            appColors.textColor(),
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
            style,
            composer,
            48,
            0,
            65528
        )
    }
}
