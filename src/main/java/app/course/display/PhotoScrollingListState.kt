package app.course.display

import app.labels.RoundPhotoViewState
import app.map.overlay.LocationTrackMapState

/** A round's photo row: its photos and, when the round has one, the recorded location track map. */
data class PhotoScrollingListState(
    val photoStates: ArrayList<RoundPhotoViewState>,
    val track: LocationTrackMapState?,
)
