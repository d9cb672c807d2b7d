/*
 * Dismiss callback for the distance menu; it only writes false into the shared open flag.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.MutableState

internal class DistanceMenuCloseAction(private val isDistanceMenuOpen: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        isDistanceMenuOpen.value = false
    }
}
