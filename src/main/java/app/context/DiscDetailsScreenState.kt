package app.context

import app.actions.DiscDetailsThrowRowState
import app.discs.selectors.DiscRowState

/** The disc details screen: the disc's row and one row for each of its throws. */
data class DiscDetailsScreenState(
    val uiDiscData: DiscRowState,
    val throwDetails: List<DiscDetailsThrowRowState>,
)
