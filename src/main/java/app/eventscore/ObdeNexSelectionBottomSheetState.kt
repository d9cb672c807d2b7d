/*
 * Holds what a selection bottom sheet shows: its type, header and description string resources,
 * and the row states.
 */
package app.eventscore

import androidx.annotation.StringRes
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState

data class ObdeNexSelectionBottomSheetState(
    val type: ObdeNexSelectionRowState.Type,
    @StringRes val headerStringRes: Int,
    @StringRes val descriptionStringRes: Int,
    val rowStates: List<ObdeNexSelectionRowState>,
)
