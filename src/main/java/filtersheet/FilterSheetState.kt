/*
 * Builds the event player-selection filter sheet from the current filters and the pool's
 * divisions. buildFilterSheetState makes a radio group of two relation options, each checked when
 * it equals filters.relation. Only when divisions is non-empty does it also add one option per
 * division, checked when filters.divisions holds that division's key.
 */
package filtersheet

import android.content.Context
import app.events.models.EventDivision
import app.events.models.EventPlayerSelectionSearchFilters
import app.filters.PlayerFilterOption
import app.filtersheet.DivisionFilterSection
import app.filtersheet.PlayerRelationFilterSection
import app.ui.radio.RadioButtonGroupState
import app.ui.radio.RadioButtonRowState
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

/** The event player-selection filter sheet: the relation choice always, the divisions when the pool has them. */
data class FilterSheetState(
    val playerRelationFilterSection: PlayerRelationFilterSection,
    val divisionFilterSection: DivisionFilterSection?,
)

fun buildFilterSheetState(
    context: Context,
    divisions: List<EventDivision>,
    filters: EventPlayerSelectionSearchFilters,
): FilterSheetState {
    val title = context.getString(2131887090)
    val playedWithLabel = context.getString(2131886417)
    val playedWith = EventPlayerRelation.PLAYED_WITH
    /**
     * At most one of the two rows is checked: the one equal to filters.relation when that is
     * PLAYED_WITH or ANY, and neither for any other relation.
     */
    val playedWithOption = RadioButtonRowState(playedWithLabel, filters.relation == playedWith, playedWith, null, false)
    val anyLabel = context.getString(2131886195)
    val any = EventPlayerRelation.ANY
    val options = listOf(playedWithOption, RadioButtonRowState(anyLabel, filters.relation == any, any, null, false))
    val relationFilter = PlayerRelationFilterSection(RadioButtonGroupState(title, options))
    var divisionFilter: DivisionFilterSection? = null
    /**
     * An empty division list leaves the section null, so the sheet has no divisions part;
     * otherwise the options keep the order of divisions.
     */
    if (!divisions.isEmpty()) {
        val divisionOptions = ArrayList<PlayerFilterOption>(divisions.size)
        for (division in divisions) {
            // A division is selected when its key appears in filters.divisions.
            val selected = filters.divisions.contains(division.key)
            divisionOptions.add(PlayerFilterOption(null, division.fullName, selected, division.key))
        }
        divisionFilter = DivisionFilterSection(divisionOptions)
    }
    return FilterSheetState(relationFilter, divisionFilter)
}
