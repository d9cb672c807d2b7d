/*
 * Reports a tapped note row by handing its id to onSelect.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import vellatec.HoleNoteItem

private fun HoleNoteRowClick(
    onSelect: (Int?) -> Unit,
    note: HoleNoteItem,
) {
    onSelect(note.id)
}
