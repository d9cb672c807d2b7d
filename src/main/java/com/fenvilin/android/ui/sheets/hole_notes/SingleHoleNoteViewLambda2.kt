/*
 * Callable that sets the captured expanded state to true each time it runs, so repeated calls
 * leave it true.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.runtime.MutableState

internal class SingleHoleNoteViewLambda2(
    val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.value = true
    }
}
