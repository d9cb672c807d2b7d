package app.actions

import java.util.Date
import rows.ThrowDetailsState

/**
 * Both ralteRenId and thrownDate may be null; throwDetailsState is required.
 */
data class DiscDetailsThrowRowState(
    val ralteRenId: Int?,
    val thrownDate: Date?,
    val throwDetailsState: ThrowDetailsState,
)
