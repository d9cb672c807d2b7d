/*
 * Click handler for a player row that reads the row's names and passes the name to onFirstClick
 * for EntryNamesPredefined, or to onSecondClick for EntryNamesCustom; any other kind calls
 * neither.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.EntryNamesCustom
import scorecardstate.EntryNamesPredefined
import scorecardstate.PlayerEntry

class PlayerScoresRowClick2(
    private val row: PlayerEntry,
    private val onFirstClick: (String) -> Unit,
    private val onSecondClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        row.names.let { names ->
            when (names) {
                is EntryNamesPredefined -> onFirstClick(names.name)
                is EntryNamesCustom -> onSecondClick(names.name)
            }

        }
    }
}
