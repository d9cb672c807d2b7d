/*
 * Zero-argument callback that sets its held boolean state to true on every call.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState

internal class ClearDistanceToTrue(private val exitAnimation: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        exitAnimation.value = true
    }
}
