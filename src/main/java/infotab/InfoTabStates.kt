package infotab

import com.fenvilin.android.data.course.Course
import com.google.android.gms.maps.model.LatLng
import components.TextLineState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class AboutState(val description: String?, val factoids: List<FactoidState>)

data class FactoidState(val iconRes: Int, val text: String)

data class HeaderGalleryState(val mainTile: HeaderTile, val tiles: List<HeaderTile>)

/** One tile of the header gallery: loading, the add-photo tile, the map or a photo. */
sealed interface HeaderTile

data object LoadingTile : HeaderTile

data object AddPhotoTile : HeaderTile

data class MapTile(val map: MapPreviewState) : HeaderTile

/** A photo tile holds the main photo or a thumbnail. */
data class PhotoTile(val mainPhoto: MainPhotoState?, val thumbnail: ThumbnailState?) : HeaderTile {
    constructor(mainPhoto: MainPhotoState) : this(mainPhoto, null)
    constructor(thumbnail: ThumbnailState) : this(null, thumbnail)
}

data class MainPhotoState(val url: String, val aspectRatio: Float, val contentDescription: String)

data class ThumbnailState(val url: String, val photoIndex: Int, val contentDescription: String)

data class MapPreviewState(val latLng: LatLng)

data class HighlightsState(val highlights: List<String>)

data class InfoChipState(
    val colorAttr: Int,
    val iconRes: Int,
    val titleRes: Int,
    val subtitle: String? = null,
    val contactInfo: Course.ContactInfo? = null,
    val contactNote: String? = null,
)

data class InfoChipsState(val chips: List<InfoChipState>)

data class ConditionsState(
    val updatedText: String?,
    val note: String?,
    val isStatusUnknown: Boolean,
    val titleRes: Int,
    val colorAttrRes: Int,
)

data class RatingHeaderState(
    val ratingSummary: RatingSummaryState,
    val difficultyText: TextLineState?,
    val isVerificationRequested: Boolean,
)

data class RatingSummaryState(val rating: RatingValueState, val text: String)

data class RatingValueState(val rating: Double)

data class StatsTabState(val layouts: List<LayoutStatsState>, val isLoading: Boolean, val showProUpsell: Boolean)
