/*
 * Click action that only writes true into the shared sort-menu open flag.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState

internal class SortMenuOpenAction(private val isSortMenuOpen: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        isSortMenuOpen.value = true
    }
}
