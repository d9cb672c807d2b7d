/*
 * Immutable UI state for a details screen combining throw text, disc info, map endpoints and
 * optional dialog or sheet states. Distance is already a String, so formatting happens before this
 * state is built.
 */
package app.ralteren

import android.graphics.Bitmap
import app.dialog2.OkayDialogState
import app.discs.selectors.DiscImageState
import app.eventscore.RenteFenSelectDiscSheetState
import app.screens.actions.ShareImageDialogState
import com.google.android.gms.maps.model.LatLng

/**
 * mapSnapshotTrigger is a nullable Unit, so it holds no data and only its presence or absence
 * matters.
 */
data class RalteRenDetailsScreenState(
    val distance: String,
    val type: String?,
    val date: String?,
    val discName: String?,
    val discTypeRes: Int?,
    val discDetails: String?,
    val discFlightNumbers: String?,
    val discImageState: DiscImageState,
    val showEditThrowDialog: Boolean,
    val startLocation: LatLng,
    val endLocation: LatLng,
    val discMarkerBitmap: Bitmap?,
    val mapSnapshotTrigger: Unit?,
    val shareDialogState: ShareImageDialogState?,
    val okayDialogState: OkayDialogState?,
    val renteFenSelectDiscBottomSheetState: RenteFenSelectDiscSheetState?,
    val showSelectThrowBottomSheet: Boolean
)
