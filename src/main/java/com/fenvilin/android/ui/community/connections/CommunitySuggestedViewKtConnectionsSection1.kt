/*
 * Lazy-list item content for a section header: a Column holding the title text from titleRes and,
 * when count is non-null, a second text built from that count. The Column node is set up first:
 * composer.b0(), then the branch on composer.O, then e_2.m writes of the measure policy, local map
 * and materialized modifier. After that the texts are emitted and composer.q(true) follows. Each
 * text reads the theme typography and ThemeColors from the composer's locals: titleStyle and
 * titleTextColor for the title, captionStyle and countTextColor for the count.
 */
package com.fenvilin.android.ui.community.connections

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.datastore.preferences.protobuf.D_2
import com.fenvilin.android.theme.ThemeLocals
import kotlin.jvm.internal.Lambda
import l0.k_2
import theme.ThemeColors
import theme.ThemeTypography

/**
 * titleRes is a string resource id resolved through Yf.c_2.I on every pass; count is nullable, and
 * whether it is null decides whether the second text appears.
 */
internal class CommunitySuggestedViewKtConnectionsSection1(
    @JvmField val titleRes: Int,
    @JvmField val count: Int?) : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.d_2, changed: Int) {
        // When (changed and 0x51) equals 16 and composer.D() returns true, only composer.Q() runs
        // and no header is emitted; changed 0 gives 0, so the header is built.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val companion = k_2.a
            val modifier = u_2.c(q.g(companion, 12f), 1.0f)
            // Inlined Column layout
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.c, l0.b_2.n, composer, 0)
            // compositeKeyHash is read here, before composer.b0(), and the same value is compared
            // in the hash check below.
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The setter always runs on the composer.O path; otherwise it runs only when
            // composer.M() no longer equals the hash read above.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            val stringResource = Yf.c_2.I(titleRes, composer)
            val typographyLocal = J0_2.a
            val titleStyle = ThemeTypography.titleStyle(composer.k(typographyLocal) as B0_2)
            // Each composer.Y(1576339633) in this file is followed by composer.q(false) straight
            // after the colors are read, so the pair surrounds only that single local read.
            composer.Y(1576339633)
            val colorsLocal = ThemeLocals.localColors
            val colors = composer.k(colorsLocal) as ThemeColors
            composer.q(false)
            A0_2.b(
                        stringResource,
                        null,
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
                        0,
                        0,
                        65530
                )
            // This Y(175387069) is matched by the q(false) placed after the if, so the pair
            // encloses the count text whether or not it is drawn.
            composer.Y(175387069)
            val countValue: Int? = this.count
            // A count of 0 is non-null and still shows its text; only null leaves the header with
            // the title alone.
            if (countValue != null) {
                val countText = C0.a_2.k(companion, 4f, composer, countValue, composer)
                val countStyle = ThemeTypography.captionStyle(composer.k(typographyLocal) as B0_2)
                composer.Y(1576339633)
                val countColors = composer.k(colorsLocal) as ThemeColors
                composer.q(false)
                A0_2.b(
                            countText,
                            null,
                            countColors.countTextColor(),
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
                            countStyle,
                            composer,
                            0,
                            0,
                            65530
                    )
            }
            composer.q(false)
            composer.q(true)
        }
    }
}
