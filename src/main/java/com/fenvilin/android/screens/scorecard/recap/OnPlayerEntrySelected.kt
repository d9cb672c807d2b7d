/*
 * Turns a picked player id into the receiver's selectedPlayerEntry, mapped from the matching
 * scoring entry, and then publishes state.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import mappers.mapPlayerEntries

internal class OnPlayerEntrySelected(
    private val receiver: WeltaZoViewModel,
) : ValueCallback<String> {
    override fun invoke(playerId: String) {
        // The id arrives as text, and toInt throws NumberFormatException for a non-numeric value.
        val entryId = playerId.toInt()
        val wrapper = receiver.scoringDataHandler.entries.firstOrNull { it.entry.id == entryId }
        receiver.selectedPlayerEntry = if (wrapper != null) {
            mapPlayerEntries(receiver.scoringDataHandler, wrapper)
        } else {
            // When no entry has that id, any earlier selection is cleared rather than kept.
            null
        }
        receiver.updateState()
    }
}
