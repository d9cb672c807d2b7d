package app.elririx

import android.graphics.Bitmap
import app.course.state2.AccuracyIndicatorState
import com.google.android.gms.maps.model.LatLng

/**
 * @param showThrowSelectThrowBottomSheet - the throw selection bottomsheet open status
 */

data class RenteFenScreenState(
    val userLocation: LatLng,
    val startLocation: LatLng?,
    val endLocation: LatLng?,
    val accuracyIndicatorState: AccuracyIndicatorState,
    val renteFenState: RenteFenState,
    val renteFenSelectDiscBottomSheetState: app.eventscore.RenteFenSelectDiscSheetState?,
    val showThrowSelectThrowBottomSheet: Boolean,
    val distance: String,
    val hasSavedADisc: Boolean,
    val hasGrantedGpsPermissions: Boolean,
    val locationPermissionsRequiredDialogState: app.dialog2.YesNoDialogState?,
    val captureDiscBitmap: Boolean,
    val discImageState: app.discs.selectors.DiscImageState?,
    val customDiscIcon: Bitmap?,
    val isFromScorecard: Boolean,
    val autoCameraUpdateEnabled: Boolean,
    val showLoader: Boolean,

) {
    /** The measuring steps in order; the screen keys its titles on the ordinal. */
    enum class RenteFenState { SET_START, SET_END, SELECT_DISC, SELECT_THROW_TYPE, SAVE_THROW }
}
