/*
 * PDGA filter state: the tournament radio group plus a nullable tiers multi-select group.
 */
package app.eventsearch2

import app.ui.radio.RadioButtonGroupState
import filter.MultiSelectFilterGroupState

data class EventSearchPdgaFilterState(
    val pdgaTournamentButtonGroupState: RadioButtonGroupState,
    val tiersFilterGroupState: MultiSelectFilterGroupState?
)
