package storeui

import app.course.state2.RatingLabelState
import com.fenvilin.android.ui.stores.SearchDistanceFilterState
import com.fenvilin.android.ui.stores.StoreSearchSortSelectorState

/** The store search's radius filter and sort order. */
data class FilterAndSortState(
    val distanceFilter: SearchDistanceFilterState.Filter,
    val sortType: StoreSearchSortSelectorState.SortType,
)

/** One store of the store search list. */
data class StoreRowState(
    val storeObjectId: String,
    val storeName: String,
    val storeLocationName: String?,
    val primaryCategory: String,
    val headline: String?,
    val ratingLabelState: RatingLabelState,
    val storeLogoState: StoreLogoState,
    val permanentlyClosed: Boolean,
)

/** A store's logo image. */
data class StoreLogoState(val logoUrl: String?)
