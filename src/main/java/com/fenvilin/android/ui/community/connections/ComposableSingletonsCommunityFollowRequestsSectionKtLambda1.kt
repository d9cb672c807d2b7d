/*
 * Lazy-list item content that draws one title line: the string community_connections_requests,
 * with titleStyle from the theme typography and titleTextColor from ThemeColors, passed to A0_2.b.
 * Unlike the header in CommunitySuggestedViewKtConnectionsSection1, there is no Column and no
 * count. The q.g(12f) and u_2.c(1.0f) modifier goes straight to A0_2.b instead of to an enclosing
 * node.
 */
package com.fenvilin.android.ui.community.connections

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import com.fenvilin.android.theme.ThemeLocals
import kotlin.jvm.internal.Lambda
import l0.k_2
import theme.ThemeColors
import theme.ThemeTypography

internal class ComposableSingletonsCommunityFollowRequestsSectionKtLambda1 : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.d_2, changed: Int) {
            // changed 16 with composer.D() true runs only composer.Q(); changed 81 gives 81 and
            // 0x51 = 81, not 16, so the title is drawn.
            if ((changed and 0x51) == 16 && composer.D()) {
                composer.Q()
            } else {
                val modifier = u_2.c(q.g(k_2.a, 12f), 1.0f)
                val stringResource = Yf.c_2.I(com.regasoftware.fenvilin.R.string.community_connections_requests, composer)
                val titleStyle = ThemeTypography.titleStyle(composer.k(J0_2.a) as B0_2)
                // This Y(1576339633) and q(false) pair encloses only the ThemeColors read.
                composer.Y(1576339633)
                val colors = composer.k(ThemeLocals.localColors) as ThemeColors
                composer.q(false)
                A0_2.b(
                            stringResource,
                            modifier,
                            colors.titleTextColor(),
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
                            titleStyle,
                            composer,
                            48,
                            0,
                            65528
                    )
            }
    }

    companion object {
        /**
         * Held once in the companion, since the class has no fields.
         */
        @JvmField
        val instance = ComposableSingletonsCommunityFollowRequestsSectionKtLambda1()
    }
}
