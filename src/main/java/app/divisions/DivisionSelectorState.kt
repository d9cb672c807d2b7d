package app.divisions

import android.content.Context
import app.checkin.PoolCheckInOptions
import app.events.models.EventDivision
import app.filters.PlayerFilterOption

/**
 * The select-division sheet: the divisions of [eventPoolId] (every division when it is null), each
 * shown by its full name, the one keyed [selectedDivision] checked.
 */
@Suppress("UNUSED_PARAMETER")
fun divisionSelectorState(
    context: Context,
    divisions: List<EventDivision>,
    selectedDivision: String?,
    eventPoolId: String?,
): PoolCheckInOptions = PoolCheckInOptions(
    divisions
        .filter { eventPoolId == null || it.eventPoolId == eventPoolId }
        .map { PlayerFilterOption(null, it.fullName, it.key == selectedDivision, it.key) },
)
