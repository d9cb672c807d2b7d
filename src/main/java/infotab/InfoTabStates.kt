package infotab

import app.course.state2.CourseAerialImageState
import com.google.android.gms.maps.model.LatLng

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

/** One tile of the header gallery (app.course.state2.PhotosRowState): loading, add-photo, the map or a photo. */
sealed interface HeaderTile

data object LoadingTile : HeaderTile

data object AddPhotoTile : HeaderTile

data class MapTile(val map: MapPreviewState) : HeaderTile

/** A photo tile holds the main photo or a thumbnail. */
data class PhotoTile(val mainPhoto: CourseAerialImageState?, val thumbnail: ThumbnailState?) : HeaderTile {
    constructor(mainPhoto: CourseAerialImageState) : this(mainPhoto, null)
    constructor(thumbnail: ThumbnailState) : this(null, thumbnail)
}

data class ThumbnailState(val url: String, val photoIndex: Int, val contentDescription: String)

data class MapPreviewState(val latLng: LatLng)

data class HighlightsState(val highlights: List<String>)
