/*
 * Holds what the photo upload section shows: an optional location track map, the round photo
 * states, and the post-photos flag along with whether its toggle is shown.
 */
package app.labels

import app.map.overlay.LocationTrackMapState
import java.util.ArrayList

data class PhotoUploadSectionState(
    val locationTrackMapState: LocationTrackMapState?,
    val roundPhotoViewStates: ArrayList<RoundPhotoViewState>,
    val postPhotosToggle: Boolean,
    val showPostPhotosToggle: Boolean,
)
