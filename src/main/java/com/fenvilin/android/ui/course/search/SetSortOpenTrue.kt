/*
 * No-argument callback that writes true into the boolean state it holds.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class SetSortOpenTrue(val destination: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        destination.value = true
    }
}
