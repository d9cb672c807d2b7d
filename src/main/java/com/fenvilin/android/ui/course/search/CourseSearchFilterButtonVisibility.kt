/*
 * Builds one node and fills it with a badge for the item. The steps before the badge run in a
 * fixed order. First the measure policy from u_2.a, the composite key hash and the current local
 * map are taken. Then the node is either created from constructor or reused, and the policy, local
 * map and hash are written to it before materializeBlock runs. The badge gets badgeModifier (v_2.o
 * with 20f) passed through k_2.f with 1f and the outline colour, plus the primary colour, with
 * CourseSearchFilterButtonBadge(item) as its content.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.e_2
import colors.AppColors
import com.google.android.gms.internal.play_billing.k_2
import com.fenvilin.android.theme.ThemeLocals
import filters.FilterButtonModel
import n0.d1_2
import n0.g_2
import q.h_2
import xp.c0_2
import y0.j_2

internal class CourseSearchFilterButtonVisibility(
    private val item: FilterButtonModel,
) : Function3<h_2, g_2, Int, Unit> {

    override fun invoke(animatedVisibilityScope: h_2, composer: g_2, flags: Int) {
        val density = e_2.a
        val composerImpl = composer as androidx.compose.runtime.d_2
        composerImpl.h0(693286680)
        val modifier = j_2.c
        val measurePolicy = u_2.a(androidx.compose.foundation.layout.c_2.a, y0.a_2.k, composerImpl)
        composerImpl.h0(-1323940314)
        val compositeKeyHash = eb.b_2.J(composerImpl)
        val currentLocalMap = composerImpl.o()
        val constructor = androidx.compose.ui.node.d_2.b
        val materializeBlock = androidx.compose.ui.layout.d_2.n(modifier)
        if (composerImpl.a !is n0.c_2) {
            eb.b_2.Q()
        }
        composerImpl.k0()
        // The M flag chooses between creating the node from constructor and calling w0(); the hash
        // check below also runs whenever M is set.
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.w0()
        }
        androidx.compose.runtime.f_2.p(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.f_2.p(composerImpl, currentLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        // The hash is written on the M path or when K() differs from it, so an unchanged hash on
        // the other path is not written again.
        if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
            f.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        f.f_2.x(0, materializeBlock, d1_2(composerImpl), composerImpl, 2058660585)
        androidx.compose.foundation.layout.a_2.d(v_2.s(modifier, 8f), composerImpl, 6)
        val badgeModifier = v_2.o(modifier, 20f)
        composerImpl.h0(1576339633)
        val colorsLocal = ThemeLocals.LocalColors
        val borderColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        val sizeModifier = k_2.f(badgeModifier, 1f, borderColors.outline, d0.h_2.a)
        composerImpl.h0(1576339633)
        val badgeColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        androidx.compose.material3.f_2.a(
            sizeModifier, badgeColors.primary, 0L,
            c0_2.v(composerImpl, -33852423, CourseSearchFilterButtonBadge(item)), composerImpl, 3072, 4
        )
        f.f_2.y(composerImpl, false, true, false, false)
    }
}
