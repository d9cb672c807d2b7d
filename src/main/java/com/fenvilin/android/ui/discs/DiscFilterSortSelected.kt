/*
 * Passes each Sort value it receives straight to onSortSelected, without filtering or mapping it.
 */
package com.fenvilin.android.ui.discs

import app.discs.selectors.DiscSortSelectorState
import kotlin.jvm.internal.Lambda

private class DiscFilterSortSelected(
    val onSortSelected: (DiscSortSelectorState.Sort) -> Unit,
) : Lambda<Unit>(1), (DiscSortSelectorState.Sort) -> Unit {
    override fun invoke(filter: DiscSortSelectorState.Sort) {
        onSortSelected(filter)
    }
}
