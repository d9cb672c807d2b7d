/*
 * Replays SearchFilterSheetButton with its model and both callbacks, setting bit 0 of the captured
 * changed value and ignoring the composer's flags.
 */
package com.fenvilin.android.ui.course.search

import filters.FilterSheetButtonModel
import n0.g_2
import np.f_2

internal class SearchFilterSheetButtonContent(
    private val item: FilterSheetButtonModel,
    private val onClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val changed: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, flags: Int) {
        SearchFilterSheetButton(item, onClick, onSecondaryClick, composer, f_2.u(changed or 1))
    }
}
