/*
 * Dismiss callback for the sort menu; it only writes false into the shared open flag.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState

internal class SortMenuCloseAction(private val isSortMenuOpen: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        isSortMenuOpen.value = false
    }
}
