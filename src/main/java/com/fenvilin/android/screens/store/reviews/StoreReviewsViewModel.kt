/*
 * Loads one store and its reviews on the IO dispatcher, then rebuilds the whole screen snapshot in
 * publishState and posts it to LiveData that the composable observes. Every user action follows
 * the same pattern: it changes a private field (the rating dialog, the yes/no dialog or the
 * account sheet) and then republishes the snapshot. The account sheet is posted to its own
 * LiveData, apart from the screen state. Sheet button clicks do not change state; they send
 * navigation events through analyticsEvents instead. The store must be loaded before any publish,
 * because publishState reads it unconditionally.
 */
package com.fenvilin.android.screens.store.reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.parse.ParseObject
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.store.ParseStoreRating
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.store.StoreReviewHandler
import com.fenvilin.android.navigation.ComposeScreens
import app.dialog2.YesNoDialogState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import app.resources2.ResourceStringProvider
import app.date.DateFormatter
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.dialogs.StoreRatingDialogState
import app.course.state2.RatingLabelState
import course.review.CourseRatingStarRowState
import ratingutils.roundRating
import app.reviews2.ReviewListHeaderState
import app.reviews2.ReviewRowState
import app.reviews2.StoreHeaderState
import app.screenevent.StoreReviewsScreenState
import app.screenevent.ToCreateAccount
import app.screenevent.ScreenEvent
import app.screenevent.ToLogIn
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import ui.textfield.FenviLinOutlinedTextFieldState

/** Request key of the yes/no dialog that confirms reporting a review. */
private const val REPORT_REVIEW_REQUEST_KEY = "REPORT_REVIEW_REQUEST_KEY"

class StoreReviewsViewModel(savedStateHandle: SavedStateHandle, private val storeRepository: StoreRepository, private val accountHandler: AccountHandler, private val storeReviewHandler: StoreReviewHandler, private val contextWrapper: ResourceStringProvider) : ViewModel() {

    /**
     * Written with postValue, so any thread can publish; each value replaces the whole screen
     * snapshot.
     */
    val state = MutableLiveData<ScreenState>()

    /** The account-required sheet, shown while set. */
    val accountRequiredBottomSheetState = MutableLiveData<AccountRequiredBottomSheetState?>()

    /**
     * Carries ToCreateAccount and ToLogIn events, each tagged with the source passed in from the
     * account sheet.
     */
    val analyticsEvents = EventChannel<ScreenEvent>()

    /**
     * The route's storeParseId is used for the store lookup, for every review fetch and for any
     * newly created rating.
     */
    private val args = checkNotNull(savedStateHandle.toRoute<ComposeScreens.Store.Reviews>())

    /**
     * publishState reads this, so it may only run after init has assigned the store; reading it
     * before then throws.
     */
    private lateinit var store: Store
    /**
     * Replaced wholesale on each fetch; a failed fetch leaves it empty rather than keeping the old
     * list.
     */
    private var reviews: List<ParseStoreRating> = emptyList()
    private var currentUser: ParseAccount? = null

    private var ratingDialog: StoreRatingDialogState? = null
    private var yesNoDialog: YesNoDialogState? = null
    /**
     * Holds the id between the report click and the YES selection; a later report click overwrites
     * it.
     */
    private var reportedReviewId = ""
    private var reviewsLoaded = true
    /**
     * Keeps a rating created by an earlier save so later saves update that same object, even if it
     * has not yet shown up in the fetched reviews.
     */
    private var pendingRating: ParseStoreRating? = null
    private var accountSheet: AccountRequiredBottomSheetState? = null

    init {
        // The steps run in order: store, then current account, then reviews, so the first publish
        // already has both the store and the user.
        viewModelScope.launch(Dispatchers.IO) {
            // An unknown store leaves the screen loading.
            store = storeRepository.getStoreByParseId(args.storeParseId) ?: return@launch
            currentUser = accountHandler.getCurrentAccount()
            // Starts its own coroutine, so this launch finishes before the reviews arrive.
            loadReviews()
        }
    }

    private fun loadReviews() {
        viewModelScope.launch(Dispatchers.IO) {
            reviews = fetchReviews()
            publishState()
        }
    }

    /**
     * Runs right after a save; saveEventually is not awaited, so this fetch can return the list
     * from before the new rating is stored.
     */
    private fun refreshReviews() {
        viewModelScope.launch(Dispatchers.IO) {
            reviews = fetchReviews()
            publishState()
        }
    }

    /** The store's reviews for the reviews page; none when the request fails. */
    private suspend fun fetchReviews(): List<ParseStoreRating> =
        when (val response = storeReviewHandler.fetchReviews(args.storeParseId, StoreReviewHandler.StoreReviewFetchType.reviewPage)) {
            is ParseCloudResponse.Success -> response.data.reviews
            is ParseCloudResponse.Error -> emptyList()
        }

    /**
     * Sends whatever id is stored when the coroutine runs, and ignores the result.
     */
    private fun reportReview() {
        viewModelScope.launch(Dispatchers.IO) {
            storeReviewHandler.reportReview(reportedReviewId)
        }
    }

    fun onAddReviewClicked() {
        // Users without a subscription get the account sheet instead of the rating dialog, and the
        // method returns without building the dialog.
        if (!accountHandler.hasActiveSubscription()) {
            accountSheet = AccountRequiredBottomSheetState(
                AccountRequiredBottomSheetState.Type.DIRECTORY,
                MixpanelEventSource.STORE_ADD_REVIEW,
            )
            publishState()
            return
        }

        // Matches the user's existing review by username so the dialog opens pre-filled; with no
        // match it opens with 0.0 stars and empty text.
        val userReview = reviews.firstOrNull { it.username == currentUser?.username }
        ratingDialog = StoreRatingDialogState(
            storeName = store.name,
            starRowState = CourseRatingStarRowState(
                userReview?.rating?.toDouble() ?: 0.0,
            ),
            textFieldState = FenviLinOutlinedTextFieldState(
                value = userReview?.review.orEmpty(),
            ),
        )

        publishState()
    }

    /**
     * Reporting needs a confirmation first; the request is only sent when the dialog returns YES.
     */
    fun onReportReviewClicked(reviewId: String) {
        reportedReviewId = reviewId
        val context = contextWrapper.context
        yesNoDialog = YesNoDialogState(
            context.getString(R.string.course_review_report_title),
            context.getString(R.string.course_review_report_message),
            context.getString(R.string.yes),
            context.getString(R.string.no),
            REPORT_REVIEW_REQUEST_KEY,
        )
        publishState()
    }

    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        // Any other request key only closes the dialog.
        if (requestKey == REPORT_REVIEW_REQUEST_KEY) {
            when (selection) {
                YesNoDialogState.Selection.YES -> reportReview()
                YesNoDialogState.Selection.NO -> Unit
            }
        }
        yesNoDialog = null
        publishState()
    }

    /**
     * Dismissal reports nothing; it only closes the dialog, whatever the key.
     */
    fun onYesNoDialogDismissed(requestKey: String) {
        yesNoDialog = null
        publishState()
    }

    /**
     * The sheet stays open; only onAccountRequiredBottomSheetDismissed clears it.
     */
    fun onCreateAccountClicked(source: MixpanelEventSource) {
        analyticsEvents.send(ToCreateAccount(source))
    }

    fun onLogInClicked(source: MixpanelEventSource) {
        analyticsEvents.send(ToLogIn(source))
    }

    fun onAccountRequiredBottomSheetDismissed() {
        accountSheet = null
        publishState()
    }

    /**
     * Looks first for the user's listed review, then falls back to the rating from an earlier save
     * in this screen.
     */
    fun onSaveRatingClicked(rating: Double, review: String) {
        var storeRating = reviews.firstOrNull { it.username == currentUser?.username } ?: pendingRating
        // A rating of zero means nothing was picked, so nothing is saved.
        if (rating > 0.0) {
            if (storeRating == null) {
                storeRating = ParseObject.create(ParseStoreRating::class.java) as ParseStoreRating
                storeRating.storeId = args.storeParseId
                pendingRating = storeRating
            }
            storeRating.rating = rating
            // Blank text leaves the review field null, and publishState then drops this rating
            // from the row list, though it still counts in the header.
            if (review.isNotNullOrEmpty()) {
                storeRating.review = review
            } else {
                storeRating.review = ""
                storeRating.review = null
            }
            // Parse queues the save and sends it when it can; the method does not wait for it.
            storeRating.saveEventually()
        }
        // The dialog closes and the list is refetched even when a zero rating saved nothing.
        ratingDialog = null
        publishState()
        refreshReviews()
    }

    fun onRatingDialogDismissed() {
        ratingDialog = null
        publishState()
    }

    /**
     * Copies the dialog and sheet fields into locals first and builds the snapshot from them. A
     * store with ratingCount 0 shows 0.0 whatever its rating field holds.
     */
    private fun publishState() {
        val sNo = yesNoDialog
        val sAct = accountSheet
        val st = store

        // Posted before the screen state, so the composable sees the sheet change alongside the
        // content update.
        accountRequiredBottomSheetState.postValue(sAct)
        state.postValue(
            ContentState(
                content = StoreReviewsScreenState(
                    storeHeaderState = StoreHeaderState(
                        storeName = st.name,
                        ratingLabelState = RatingLabelState(
                            if (st.ratingCount > 0) roundRating(st.rating) else 0.0,
                        ),
                        numRatings = st.ratingCount,
                    ),
                    reviewListHeaderState = ReviewListHeaderState(
                        reviews.size,
                    ),
                    reviewRowStates = ArrayList(reviews.mapNotNull {
                        // Ratings without a written review are not listed.
                        if (!it.review.isNotNullOrEmpty()) return@mapNotNull null

                        // With 5 fetched ratings, 2 of which have no text, the header shows 5 but
                        // only 3 rows are listed. usersReview stays false when the username is
                        // null.
                        ReviewRowState(
                            reviewId = it.objectId,
                            username = it.username.orEmpty(),
                            date = DateFormatter.formatShortDate(it.updatedAt),
                            reviewText = it.review.orEmpty(),
                            ratingLabelState = RatingLabelState(roundRating(it.rating?.toDouble() ?: 0.0)),
                            photoUrl = it.thumbnailImage,
                            usersReview = it.username != null && it.username == currentUser?.username,
                            showFullReview = true,
                        )
                    }),
                    storeRatingDialogState = ratingDialog,
                ),
                yesNoDialogState = sNo,
            ),
        )
    }
}
