/*
 * Turns a player-selection navigation event into closing the sheet. It acts as a plain
 * (SelectPlayerNavEvent) -> Unit, launches on the given scope, hides the sheet, and then fires
 * both callbacks.
 */
package com.fenvilin.android.ui.sheets.players

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playersheet.SelectPlayerNavEvent

@OptIn(ExperimentalMaterial3Api::class)
class NavEventHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onPlayerSelected: (String) -> Unit,
) : (SelectPlayerNavEvent) -> Unit {
    override fun invoke(navEvent: SelectPlayerNavEvent) {
        scope.launch {
            // hide suspends until the sheet is hidden, so both callbacks run afterwards, in order.
            // If the scope is cancelled first, neither runs.
            sheetState.hide()
            onDismiss()
            onPlayerSelected(navEvent.playerName)
        }
    }
}
