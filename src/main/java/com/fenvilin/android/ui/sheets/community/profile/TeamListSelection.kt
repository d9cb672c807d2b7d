/*
 * Hides the sheet first, then passes the row's id to onSelected only when the row is a PlayerEntry
 * with a non-null id.
 */
package com.fenvilin.android.ui.sheets.community.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.scorecard.details.PlayerEntry
import app.scorecard.details.ScorecardRowState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun selectPlayer(
    sheetState: SheetState,
    row: ScorecardRowState,
    onSelected: (String) -> Unit,
) {
    sheetState.hide()
    (row as? PlayerEntry)?.id?.let { id ->
        onSelected(id)
    }
}
