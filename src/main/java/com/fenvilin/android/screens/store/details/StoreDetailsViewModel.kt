/*
 * Builds the details screen for the store whose parse id comes from the navigation route. On
 * creation it posts Loading, reads the main player and the stored store on the IO dispatcher, then
 * fetches photos and then reviews. Each successful fetch rebuilds the whole screen from the
 * fields. Dialog, sheet and rating state sit in mutable fields that callers set and then push by
 * calling updateState. One-shot actions such as launching intents or opening the photo viewer go
 * out through the EventChannel properties instead of the posted state.
 */
package com.fenvilin.android.screens.store.details

import androidx.navigation.toRoute
import accountrequired.AccountRequiredState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.store.ParseStoreRating
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.data.store.StoreReviewHandler
import com.fenvilin.android.data.store.photo.ParseStorePhoto
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import app.compose2.IntentAction
import app.compose2.ShowStorePhotos
import app.compose2.StoreDetailsEvent
import app.compose2.ModeChoice
import app.compose2.StoreDetailsScreenState
import app.compose2.ViewContextHolder
import app.course.state2.CourseImageState
import app.course.state2.RatingLabelState
import app.course.state2.RatingRowState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.date.DateFormatter.formatShortDate
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import directions.DirectionsEvent
import events.EventChannel
import directions.MapSuccess
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import java.util.Locale
import ratingutils.roundRating
import app.ui.dialogs.StoreRatingDialogState
import results.UiUtils
import app.reviews2.ReviewRowState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import accountrequired.accountRequiredSheetState
import app.compose2.store.StoreAddress
import app.compose2.store.StoreCategories
import app.compose2.store.StoreContactInfo
import app.compose2.store.StoreHeader
import app.compose2.store.StorePhotosUi
import app.compose2.store.StoreReviewsUi
import settings.FenviLinUrlBuilder
import app.resources2.ResourceStringProvider

/**
 * Combines the locally stored store with remotely fetched photos and reviews into one
 * ContentState posted to uiStateHolder.
 */
class StoreDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val storeRepository: StoreRepository,
    private val storePhotosSyncHandler: StorePhotosSyncHandler,
    private val storeReviewHandler: StoreReviewHandler,
    private val playerRepository: PlayerRepository,
    internal val accountManager: AccountHandler,
    private val resourceWrapper: ViewContextHolder,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    internal val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Decoded once from the SavedStateHandle. Its storeParseId drives the store lookup, both
     * remote fetches and nothing else here.
     */
    internal val args = savedStateHandle.toRoute<ComposeScreens.Store.Details>()
    /**
     * Must be assigned before updateState or onImageListUpdated runs; reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var store: Store
    /**
     * Replaced as a whole by each successful photo fetch. It stays empty until then, so the photo
     * strip renders with no items.
     */
    internal var photos: List<ParseStorePhoto> = listOf()
    private var reviews: List<ParseStoreRating> = listOf()
    /**
     * The player's own rating. It is taken from the fetched reviews whenever one matches the
     * player's username.
     */
    internal var storeRating: ParseStoreRating? = null
    private var player: Player? = null
    /**
     * When non-null, it is shown as the okay dialog on every rebuild. It is set by a MapSuccess
     * result.
     */
    internal var mapLocation: OkayDialogState? = null
    internal var yesNoDialog: YesNoDialogState? = null
    /** The review the user picked to report, kept while the report is confirmed. */
    internal var reportedReviewId = ""
    internal var ratingDialog: StoreRatingDialogState? = null
    internal var accountSheetState: AccountRequiredState? = null
    private var subtitle: String = ""

    /**
     * Written only through postValue, so coroutines on the IO dispatcher can update it. It holds
     * Loading until the first successful fetch posts content.
     */
    val uiStateHolder = MutableLiveData<ScreenState>()
    val uiEvents = EventChannel<IntentAction>()
    val imageEvents = EventChannel<ShowStorePhotos>()
    val navigationEvents = EventChannel<StoreDetailsEvent>()
    val photoEvents = EventChannel<ModeChoice>()

    init {
        // Repository and network calls are suspend functions run off the main thread.
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loadInitialState()
        }
    }

    private suspend fun loadInitialState() {
        // If the store lookup below returns null, the function returns here and the screen stays
        // in Loading with no error state.
        uiStateHolder.postValue(ScreenState.Loading)

        player = playerRepository.getMainPlayer()
        // Store is set before either sync because each successful sync calls updateState, which
        // reads it. Player is read first so syncReviews can match the user's own review.
        store = storeRepository.getStoreByParseId(args.storeParseId) ?: return

        // The fetches run one after the other. A failed photo fetch does not stop the review
        // fetch. Each success posts a full state, so photos may appear before reviews.
        syncPhotos()
        reloadReviews()
    }

    private suspend fun syncPhotos() {
        val result = storePhotosSyncHandler.fetchPhotos(
            storeId = args.storeParseId
        )
        // A failure response is ignored: photos keeps its previous value and no new state is
        // posted.
        if (result is ParseCloudResponse.Success<StorePhotosSyncHandler.FetchPhotosResponse>) {
            photos = result.data.coursePhotos
            updateState()
        }
    }

    internal suspend fun reloadReviews() {
        val result = storeReviewHandler.fetchReviews(
            storeId = args.storeParseId,
            type = StoreReviewHandler.StoreReviewFetchType.storePage
        )
        if (result is ParseCloudResponse.Success<StoreReviewHandler.FetchReviewsResult>) {
            reviews = result.data.reviews
            // A rating saved but not yet synced stays the one that the next save updates.
            storeRating = reviews.find { it.username != null && it.username == player?.username } ?: storeRating
            updateState()
        }
    }

    /**
     * DirectionsEvent forwards its intent as a one-shot event without rebuilding the screen.
     * MapSuccess stores a dialog and rebuilds. Any other UiUtils subtype falls through and does
     * nothing.
     */
    fun onLocationResult(result: UiUtils) {
        when (result) {
            is DirectionsEvent -> {
                val event = IntentAction(result.intent)
                uiEvents.send(event)
            }

            is MapSuccess -> {
                mapLocation = OkayDialogState(
                    title = result.title,
                    description = result.description
                )
                updateState()
            }
        }
    }

    /**
     * Rebuilds the entire screen from the current fields on each call rather than patching the
     * previous state. It reads store, so it must only run after loadInitialState has set it.
     */
    fun updateState() {
        fun getIndicatorText() = when (store.salesChannel) {
            Store.StoreSalesChannels.IN_STORE_ONLY -> FenviLinApplication.getInstance().applicationContext.getString(R.string.store_details_indicator_in_store_only)
            Store.StoreSalesChannels.ONLINE_ONLY -> FenviLinApplication.getInstance().applicationContext.getString(R.string.store_details_indicator_online_only)
            Store.StoreSalesChannels.IN_STORE_AND_ONLINE -> FenviLinApplication.getInstance().applicationContext.getString(
                R.string.store_details_indicator_in_store_and_online
            )

            // A store with no sales channel gets no suffix.
            null -> null
        }

        // The sales channel suffix is left out when the store has none
        val indicator = getIndicatorText()?.let { " - " + it.uppercase(Locale.getDefault()) } ?: ""
        // With category "Cafe" and ONLINE_ONLY, this gives "CAFE - " followed by that string
        // uppercased. getContactInfo below uses this local value, not the subtitle field.
        val subtitle = store.category.localizedName.uppercase(Locale.getDefault()) + indicator

        fun getRatingRow(): RatingRowState {
            // When there are no ratings, the stars show 0.0 instead of store.rating.
            val rating = if (store.ratingCount > 0) roundRating(store.rating) else 0.0
            val starState = RatingLabelState(rating)
            val numRatings = store.ratingCount
            return RatingRowState(
                courseRatingLabelState = starState,
                numRatings = resourceWrapper.context.resources.getQuantityString(R.plurals.rating_list_item_unit_text, numRatings, numRatings)
            )
        }

        fun getHeader(): StoreHeader {
            return StoreHeader(
                name = store.name,
                ratingRow = getRatingRow(),
                isClosed = store.availabilityStatus == Store.AvailabilityStatus.PERMANENTLY_CLOSED
            )
        }

        fun getAddress(): StoreAddress {
            return StoreAddress(
                address = store.locationText.orEmpty(),
                markerState = store.latLng
            )
        }

        fun getContactInfo(): StoreContactInfo {
            return StoreContactInfo(
                subtitle = subtitle,
                phoneNumber = store.phone,
                website = store.website,
                email = store.email
            )
        }

        fun getCategories(): StoreCategories {
            // A null hours entry becomes an empty string, so the list keeps its original count and
            // order.
            val res = store.hoursText.map { it.orEmpty() }
            return StoreCategories(categories = res.toList())
        }

        fun getPhotos(): StorePhotosUi {
            return StorePhotosUi(
                photos = photos.mapIndexedNotNull { idx, photo ->
                    if (idx >= 3) {
                        // only show the first 3 photos
                        null
                    } else {
                        CourseImageState(
                            url = photo.getThumbnailUrl(),
                            index = idx,
                            courseName = store.name
                        )
                    }
                }
            )
        }

        fun getReviews(): StoreReviewsUi {
            return StoreReviewsUi(
                reviews = reviews.mapNotNull {
                    // Ratings with a null or empty review text are left out of the list. A review
                    // with a null rating displays 0.0 stars.
                    if (it.review.isNotNullOrEmpty()) {
                        ReviewRowState(
                            reviewId = it.objectId,
                            username = it.username.orEmpty(),
                            date = formatShortDate(it.updatedAt),
                            reviewText = it.review.orEmpty(),
                            ratingLabelState = RatingLabelState(roundRating(it.rating?.toDouble() ?: 0.0)),
                            photoUrl = it.thumbnailImage,
                            usersReview = it.username != null && it.username == player?.username,
                            showFullReview = false
                        )
                    } else {
                        null
                    }
                }
            )
        }

        // ratingDialog is passed inside the screen content, while the other overlays go on the
        // ContentState below.
        val screenState = StoreDetailsScreenState(
            headerPhoto = store.headerImageUrl,
            headerState = getHeader(),
            mapState = getAddress(),
            infoState = getContactInfo(),
            hoursState = getCategories(),
            photosState = getPhotos(),
            reviewsState = getReviews(),
            storeRatingDialogState = ratingDialog
        )

        // The overlay fields are attached on every rebuild, so a dialog or sheet keeps showing
        // until its field is set to null and updateState runs again.
        val uiState = ContentState(content = screenState, okayDialogState = mapLocation, yesNoDialogState = yesNoDialog, accountRequiredState = accountSheetState)
        uiStateHolder.postValue(uiState)
    }

    /** Reports the picked review to the server; a reported review is hidden there once enough players report it. */
    internal suspend fun sendReviewReport() {
        // reportedReviewId is cleared only after reportReview returns. If that call throws, the id
        // stays set.
        storeReviewHandler.reportReview(reportedReviewId)
        reportedReviewId = ""
    }

    fun showAccountPrompt(source: MixpanelEventSource) {
        // The sheet is built with the DIRECTORY type and the given analytics source, then pushed
        // through a full rebuild.
        accountSheetState = accountRequiredSheetState(contextWrapper.context, AccountRequiredBottomSheetState.Type.DIRECTORY, source)
        updateState()
    }

    // Photos
    fun onImageListUpdated(imageList: List<String>) {
        // Needs store to be loaded, like updateState.
        imageEvents.send(ShowStorePhotos(store.parseId, store.name, imageList))
    }

}
