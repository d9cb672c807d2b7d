package com.fenvilin.android.ui.sheets.hole_notes

import vellatec.VellaTecListState

/**
 * Passes note.text as read at click time, not at construction, to onNoteChanged.
 */
internal class SingleHoleNoteViewLambda1(
    val onNoteChanged: (String) -> Unit,
    val note: VellaTecListState,
) : () -> Unit {

    override fun invoke() {
        onNoteChanged(note.text)
    }
}
