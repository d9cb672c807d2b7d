package app.compose2.store

import app.course.state2.CourseImageState
import app.course.state2.RatingRowState
import app.reviews2.ReviewRowState
import com.google.android.gms.maps.model.LatLng

/** The store details screen's sections, as StoreDetailsViewModel fills StoreDetailsScreenState. */
data class StoreHeader(val name: String, val ratingRow: RatingRowState, val isClosed: Boolean)

/** markerState is the store's position on the map. */
data class StoreAddress(val address: String, val markerState: LatLng)

data class StoreContactInfo(
    val subtitle: String,
    val phoneNumber: String?,
    val website: String?,
    val email: String?,
)

data class StoreCategories(val categories: List<String>)

/** At most the first three photos. */
data class StorePhotosUi(val photos: List<CourseImageState>)

data class StoreReviewsUi(val reviews: List<ReviewRowState>)
