package app.filtersheet

import app.filters.PlayerFilterOption
import app.ui.radio.RadioButtonGroupState

/** The check-in filter sheet: status and relation always, divisions and pools when the event has them. */
data class FilterSection(
    val playerStatusFilterSection: PlayerStatusFilterSection,
    val playerRelationFilterSection: PlayerRelationFilterSection,
    val divisionFilterSection: DivisionFilterSection?,
    val poolFilterSection: PoolFilterSection?,
)

data class PlayerStatusFilterSection(val radioButtonGroupState: RadioButtonGroupState)

data class PlayerRelationFilterSection(val radioButtonGroupState: RadioButtonGroupState)

data class DivisionFilterSection(val options: List<PlayerFilterOption>)

data class PoolFilterSection(val options: List<PlayerFilterOption>)
