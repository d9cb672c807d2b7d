/*
 * Builds one node the same way as CourseSearchFilterButtonVisibility and fills it with three
 * items: an element from v_2.s with a computed amount, a clear-all filter button, and an element
 * from v_2.s with 4f. The computed amount is the b field of the k2.d_2 held in widthState plus
 * one, so it follows whatever was last stored there. The button is a CourseSearchFilterButton
 * built from a fresh FilterButtonModel holding the ic_circle_x drawable, 0 and the all_clear
 * string. It is drawn with primary text and onPrimary background and border colours, and its click
 * wrapper is kept across calls until onClick changes.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.e_2
import colors.AppColors
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import filters.FilterButtonModel
import n0.d1_2
import n0.g_2
import n0.q0_2
import q.h_2
import q.n_2
import y0.j_2

internal class SearchFilterSheetButtonVisibility(
    private val onClick: () -> Unit,
    flags: Int,
    private val widthState: q0_2,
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
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.w0()
        }
        androidx.compose.runtime.f_2.p(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.f_2.p(composerImpl, currentLocalMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
            f.f_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        f.f_2.x(0, materializeBlock, d1_2(composerImpl), composerImpl, 2058660585)
        // widthState must hold a k2.d_2 or the cast throws; a stored b of 48 gives an amount of
        // 49.
        val marginStart = (widthState.value as k2.d_2).b + 1
        androidx.compose.foundation.layout.a_2.d(v_2.s(modifier, marginStart), composerImpl, 0)
        val icon = FilterButtonModel(R.drawable.ic_circle_x, 0, g9.a_2.h1(R.string.all_clear, composerImpl))
        composerImpl.h0(1576339633)
        val colorsLocal = ThemeLocals.LocalColors
        val textColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        val textColor = textColors.primary
        composerImpl.h0(1576339633)
        val backgroundColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        val backgroundColor = backgroundColors.onPrimary
        composerImpl.h0(1576339633)
        val borderColors = composerImpl.l(colorsLocal) as AppColors
        composerImpl.u(false)
        val borderColor = borderColors.onPrimary
        // Remembers the click wrapper until onClick changes
        composerImpl.h0(1157296644)
        val changed = composerImpl.f(onClick)
        var remembered = composerImpl.K()
        // A new wrapper is made and stored with u0 when f(onClick) reports true or K() equals
        // n0.f_2.b. Otherwise the object already returned by K() is reused.
        if (changed || remembered == n0.f_2.b) {
            remembered = SearchFilterSheetButtonClick(onClick)
            composerImpl.u0(remembered)
        }
        composerImpl.u(false)
        // The cast holds for a freshly made SearchFilterSheetButtonClick, which is a
        // Function0<Unit>.
        @Suppress("UNCHECKED_CAST")
        CourseSearchFilterButton(
            icon, textColor, backgroundColor, borderColor, remembered as () -> Unit, composerImpl, 0, 0
        )
        androidx.compose.foundation.layout.a_2.d(v_2.s(modifier, 4f), composerImpl, 6)
        composerImpl.u(false)
        n_2.s(composerImpl, true, false, false)
    }
}
