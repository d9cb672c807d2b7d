/*
 * No-argument callback that writes false into the boolean state it holds.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class SetSortOpenFalse(val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
