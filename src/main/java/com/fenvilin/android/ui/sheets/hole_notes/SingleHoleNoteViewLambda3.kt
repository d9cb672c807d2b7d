/*
 * Callable that reads the note state's current text when invoked, not when created, and hands it
 * to onNoteChanged.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import vellatec.VellaTecListState

internal class SingleHoleNoteViewLambda3(
    val onNoteChanged: (String) -> Unit,
    val note: VellaTecListState,
) : () -> Unit {

    override fun invoke() {
        onNoteChanged(note.text)
    }
}
