package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventmodel.EventInfo

// Restarts EventDetailsInfoSection with the flags captured when it was first composed.
internal class EventDetailsInfoSectionContent(private val info: EventInfo, private val onSelect: (String) -> Unit, private val changed: Int) : (Composer?, Int) -> Unit {
    /**
     * Bit 0 of the changed flags forces recomposition, so the restart redraws even when no
     * argument changed; the force argument is ignored.
     */
    override operator fun invoke(Composer: Composer?, force: Int) = run { EventDetailsInfoSection(info, onSelect, Composer, updateChangedFlags(changed or 0b1)) }
}
