/*
 * Zero-argument callback that writes false into the boolean state it holds.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class ClearDistanceToFalse(private val mode: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        mode.value = false
    }
}
