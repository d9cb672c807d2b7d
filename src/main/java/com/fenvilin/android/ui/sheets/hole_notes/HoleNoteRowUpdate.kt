/*
 * Private wrapper that passes a note, its selection callback and an optional modifier straight to
 * HoleNoteRow, unchanged.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import vellatec.HoleNoteItem

@Composable
private fun HoleNoteRowUpdate(
    note: HoleNoteItem,
    onSelect: (Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    HoleNoteRow(
        note = note,
        onSelect = onSelect,
        modifier = modifier,
    )
}
