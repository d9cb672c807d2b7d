/*
 * Draws the footer of a paged list from the state read through pagingItems.d().c on each call. For
 * an o2.g_2 state it lays out a column holding a row with a fixed network-error message and a
 * primary retry button. That button's action calls f() on the same pagingItems. For o2.h_2.b it
 * calls Y_2.a between two equal D3.a_2.e calls. For o2.i_2 and any other state it makes only the
 * composer.Y and composer.q(false) calls.
 */
package com.fenvilin.android.ui.community.connections

import C.N_2
import C.P_2
import C.n_2
import U.B0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import buttonmodels.ButtonModel
import buttonmodels.ButtonType
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.Buttons
import l0.k_2
import strings.ComposeStringsKt
import style.AppColors
import style.AppColorsUtils

/**
 * pagingItems uses a star projection; this item never reads entries, only d() and, through
 * PagingRetryAction, f().
 */
class PagingAppendItem(
    private val pagingItems: p2.b_2<*>
) : (b_2, d_2, Int) -> Unit {
    /**
     * The skip test matches only when changed masked with 0x51 equals 0x10. So 0x10 and 0x12 can
     * skip, but 0x50 or 0x11 always run the body.
     */
    override fun invoke(itemScope: b_2, composer: d_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 0x10 && composer.D()) {
            composer.Q()
            return
        }
        // The when tests this value by type for o2.g_2 and o2.i_2, and by equality against
        // o2.h_2.b. The first matching branch wins.
        val loadState = pagingItems.d().c
        when {
            // Failed append: error message with a retry button
            loadState is o2.g_2 -> {
                // Each branch passes its own integer key to composer.Y and ends with
                // composer.q(false). If a branch is added, give it a key not used by the other
                // three.
                composer.Y(-1806816941)
                val modifier = q.k(
                    k_2.a,
                    0f,
                    0f,
                    0f,
                    8f,
                    7
                )
                val columnComposition = n_2.a(
                    c_2.c,
                    l0.b_2.n,
                    composer,
                    0
                )
                // composer.P and composer.m() are read before composer.b0(). The stored values are
                // then passed to e_2.m and D_2.v with node.d_2.f, e, g and d, the same order used
                // for the row below and in PagingDataItems.
                val compositeKey = composer.P
                val localMap = composer.m()
                val composedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                e_2.m(composer, columnComposition, androidx.compose.ui.node.d_2.f)
                e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                // The key is written only when composer.O is true or composer.M() no longer equals
                // the key read earlier.
                if (composer.O || composer.M() != compositeKey) {
                    D_2.v(compositeKey, composer, compositeKey, androidx.compose.ui.node.d_2.g)
                }
                e_2.m(composer, composedModifier, androidx.compose.ui.node.d_2.d)

                val modifier2 = q.i(
                    m9.c_2.o(
                        k_2.a,
                        20f,
                        composer,
                        k_2.a,
                        1f
                    ),
                    12f,
                    0f,
                    2
                )
                val rowComposition = N_2.b(
                    c_2.a,
                    l0.b_2.l,
                    composer,
                    48
                )
                val compositeKey2 = composer.P
                val localMap2 = composer.m()
                val composedModifier2 = androidx.compose.ui.b_2.c(composer, modifier2)
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                e_2.m(composer, rowComposition, androidx.compose.ui.node.d_2.f)
                e_2.m(composer, localMap2, androidx.compose.ui.node.d_2.e)
                if (composer.O || composer.M() != compositeKey2) {
                    D_2.v(compositeKey2, composer, compositeKey2, androidx.compose.ui.node.d_2.g)
                }
                e_2.m(composer, composedModifier2, androidx.compose.ui.node.d_2.d)
                val modifier3 = P_2.a.b(
                    k_2.a,
                    1f,
                    true
                )
                // The message is always R.string.all_network_error, whatever error the o2.g_2
                // state holds. PagingRefreshItem, by contrast, picks a network or generic type
                // from the error.
                val text = ComposeStringsKt.stringResource(R.string.all_network_error, composer)
                val style = AppColorsUtils.bodyStyle(composer.k(J0_2.a) as B0_2)
                composer.Y(1576339633)
                val appColors = composer.k(ThemeLocals.localAppColors) as AppColors
                composer.q(false)
                A0_2.b(
                    text,
                    modifier3,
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
                    0,
                    0,
                    65528
                )
                D3.a_2.e(composer, u_2.r(k_2.a, 16f))
                // A new PagingRetryAction wrapping the same pagingItems is built on every call, so
                // a click always calls f() on the current list.
                Buttons.button(
                    ButtonModel(
                        ButtonType.Primary,
                        ComposeStringsKt.stringResource(R.string.all_retry, composer)
                    ),
                    PagingRetryAction(pagingItems),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    60
                )
                C0.a_2.m(composer, true, k_2.a, 20f, composer)
                composer.q(true)
                // Ends with composer.q(false), mirroring the composer.Y that opened this branch.
                composer.q(false)
            }
            // Append in progress: progress indicator between spacers
            loadState == o2.h_2.b -> {
                composer.Y(-1806815633)
                val modifier4 = q.k(
                    u_2.c(k_2.a, 1f),
                    0f,
                    0f,
                    0f,
                    8f,
                    7
                )
                val columnComposition2 = N_2.b(
                    c_2.e,
                    l0.b_2.k,
                    composer,
                    6
                )
                val compositeKey3 = composer.P
                val localMap3 = composer.m()
                val composedModifier3 = androidx.compose.ui.b_2.c(composer, modifier4)
                val factory = androidx.compose.ui.node.d_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                e_2.m(composer, columnComposition2, androidx.compose.ui.node.d_2.f)
                e_2.m(composer, localMap3, androidx.compose.ui.node.d_2.e)
                if (composer.O || composer.M() != compositeKey3) {
                    D_2.v(compositeKey3, composer, compositeKey3, androidx.compose.ui.node.d_2.g)
                }
                e_2.m(composer, composedModifier3, androidx.compose.ui.node.d_2.d)
                // The same 20f call appears before and after Y_2.a. Change both together to keep
                // the two sides equal.
                D3.a_2.e(composer, u_2.e(k_2.a, 20f))
                Y_2.a(
                    0f,
                    0,
                    0,
                    31,
                    0L,
                    0L,
                    composer,
                    null
                )
                D3.a_2.e(composer, u_2.e(k_2.a, 20f))
                composer.q(true)
                composer.q(false)
            }
            // An o2.i_2 state draws nothing.
            loadState is o2.i_2 -> {
                composer.Y(-1806815154)
                composer.q(false)
            }
            else -> {
                // Any state not matched above also draws nothing.
                composer.Y(-1806815142)
                composer.q(false)
            }
        }
    }
}
