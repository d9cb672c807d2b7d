/*
 * Re-runs SelectPlayersEventHeader with the captured event header and modifier, using the Composer
 * given to invoke.
 */
package com.fenvilin.android.ui.scorecard.creation.selection.players

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import playerselection.EventHeader

internal class SelectPlayersEventHeaderRestart(val eventHeader: EventHeader, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// The flags are changedBits with bit 0 set, passed through updateChangedFlags; invoke's own
// changed argument is unused.
SelectPlayersEventHeader(
    this@SelectPlayersEventHeaderRestart.eventHeader,
    this@SelectPlayersEventHeaderRestart.modifier,
    composer,
    updateChangedFlags(this@SelectPlayersEventHeaderRestart.changedBits or 1),
)
    }
}
