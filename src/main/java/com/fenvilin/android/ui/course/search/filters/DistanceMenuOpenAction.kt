/*
 * Click action for the filter pill; it only writes true into the shared distance-menu open flag.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState

internal class DistanceMenuOpenAction(private val isDistanceMenuOpen: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        isDistanceMenuOpen.value = true
    }
}
