/*
 * Private wrapper that forwards its text and modifier to GeneralLayoutNotes unchanged; the
 * modifier defaults to an empty Modifier.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun GeneralLayoutNotesUpdate(
    text: String,
    modifier: Modifier = Modifier,
) {
    GeneralLayoutNotes(
        text = text,
        modifier = modifier,
    )
}
