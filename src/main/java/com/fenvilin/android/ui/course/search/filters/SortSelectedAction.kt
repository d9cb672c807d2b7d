/*
 * Selection callback for the sort menu: it clears the shared open flag first, then forwards the
 * chosen sort to the wrapped callback.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState
import com.fenvilin.android.ui.course.search.Sort

internal class SortSelectedAction(
    private val isSortMenuOpen: MutableState<Boolean>,
    private val onSortSelected: (Sort) -> Unit
) : (Sort) -> Unit {
    override fun invoke(sort: Sort) {
        isSortMenuOpen.value = false
        onSortSelected(sort)
    }
}
