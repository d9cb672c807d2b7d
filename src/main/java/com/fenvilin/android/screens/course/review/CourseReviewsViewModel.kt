/*
 * Backs the course reviews screen. It holds the loaded course, its reviews and the open sheets and
 * banner, and rebuilds one ScreenState from them after each change. Loading starts in init on the
 * IO dispatcher: it reads the player and the course, then fetches the reviews and their layouts,
 * and every later reload goes through loadReviewsSuspend. Each click handler changes one field and
 * then calls refreshState, which posts to uiState, so the LiveData matches the fields as they were
 * at the last call. Navigation to the intro screens goes out through events, not through the
 * state.
 */
package com.fenvilin.android.screens.course.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import accountrequired.AccountRequiredState
import accountrequired.accountRequiredSheetState
import app.analytics.AnalyticsTracker
import app.course.state2.RatingLabelState
import app.dispatch.CourseRatingBottomSheetArgs
import app.dispatch.ReportRatingBottomSheetArgs
import events.EventChannel
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.resources2.ResourceStringProvider
import app.reviews.reviewsSectionItemState
import ratingutils.roundRating
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.data.course.rating.ParseCourseRating
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens.Course.Reviews
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ErrorState
import com.fenvilin.android.screens.base.ScreenState

class CourseReviewsViewModel(
    savedStateHandle: SavedStateHandle,
    playerRepository: PlayerRepository,
    private val courseRatingRepository: CourseRatingRepository,
    private val courseRepository: CourseRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val accountHandler: AccountHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * The typed route this screen was opened with; courseId selects the course, and reviewPosition
     * becomes clickedReviewIndex.
     */
    val navArgs: Reviews = checkNotNull(savedStateHandle.toRoute<Reviews>())

    /**
     * Stays null until loadInitialReviews reads the main player; reviewsSectionItemState receives
     * it as it is, null included.
     */
    private var player: Player? = null

    /**
     * Set only when the repository finds the route's course; refreshState and onUpdateClicked
     * check isInitialized before they read it.
     */
    private lateinit var course: Course
    private var reviews: List<ParseCourseRating> = emptyList()
    /**
     * Kept apart from whether reviews is empty, so a course with no reviews still leaves the
     * loading state after its first fetch.
     */
    private var reviewsLoaded = false
    /**
     * Keyed by rating objectId; a review whose layout id is missing, or whose layout is not found,
     * has no entry and gets null in its row.
     */
    private var reviewToLayoutMap = hashMapOf<String, CourseLayout>()

    /**
     * Passed to the content state as localNotificationBanner; null hides it, and
     * onLocalNotificationBannerDismissed clears it.
     */
    private var reviewFilter: LocalNotificationBannerState? = null
    /**
     * Sent with each fetch; it starts at RECOMMENDED and changes only through onSortTypeClicked.
     */
    private var sortType = CourseReviewsScreenState.SortType.RECOMMENDED
    private var showOnlyMine = false
    private var userFilter: ReportRatingBottomSheetArgs? = null
    /**
     * While non-null, refreshState shows EmptyState wrapping it in place of loading or content;
     * onRetryClicked clears it before fetching.
     */
    private var pendingLoad: ErrorState? = null
    /**
     * Args of the open rating sheet; null means the sheet is closed.
     */
    private var scoreboard: CourseRatingBottomSheetArgs? = null
    /**
     * Account-required sheet state, set by showAccountRequiredSheet and cleared when that sheet is
     * dismissed.
     */
    private var colorScheme: AccountRequiredState? = null

    /**
     * Starts at Loading and is written only with postValue, because refreshState runs on IO
     * coroutines as well as from click handlers.
     */
    internal val uiState = MutableLiveData<ScreenState>(ScreenState.Loading)
    /** The screen's one-shot navigation: the route to open. */
    val events = EventChannel<Any>()

    init {
        // The load starts as soon as the view model exists, and refreshState is not called until
        // reviews arrive, so the first published value is the initial Loading.
        viewModelScope.launch(Dispatchers.IO) {
            loadInitialReviews(playerRepository)
        }
    }

    // Publishes the error state if there is one, the loading state until the course and reviews
    // are loaded, and the content state otherwise.
    fun refreshState() {
        uiState.postValue(
            pendingLoad?.let { EmptyState(it) }
                ?: if (!::course.isInitialized || !reviewsLoaded) {
                    ScreenState.Loading
                } else {
                    // Rows skip ratings whose review is null or blank, so three ratings with one
                    // blank text give two rows. The average is rounded only when ratingCount is
                    // above zero, otherwise 0.0 is shown.
                    ContentState(
                        content = CourseReviewsScreenState(
                            clickedReviewIndex = navArgs.reviewPosition,
                            reviewRowStates = reviews.mapNotNullTo(ArrayList()) { rating ->
                                if (!rating.review.isNullOrBlank()) reviewsSectionItemState(
                                    rating,
                                    player,
                                    reviewToLayoutMap[rating.objectId],
                                    course,
                                    course.parseId,
                                    false
                                ) else null
                            },
                            ratingLabelState = RatingLabelState(
                                if (course.ratingCount > 0) roundRating(course.ratingAverage) else 0.0
                            ),
                            numRatings = course.ratingCount,
                            numReviews = course.reviewCount,
                            courseId = course.courseId,
                            courseParseId = course.parseId,
                            sortType = sortType,
                            showFullscreenLoader = showOnlyMine,
                            reportRatingBottomSheetArgs = userFilter,
                            courseRatingBottomSheetArgs = scoreboard
                        ),
                        localNotificationBanner = reviewFilter,
                        accountRequiredState = colorScheme
                    )
                }
        )
    }

    /**
     * Lets click handlers start a fetch without suspending; each call starts its own coroutine,
     * and whichever finishes last sets reviews.
     */
    private fun loadReviews() {
        viewModelScope.launch(Dispatchers.IO) {
            loadReviewsSuspend()
        }
    }

    /** Loads the player and the course of the route, then its reviews. An unknown course stays loading. */
    private suspend fun loadInitialReviews(playerRepository: PlayerRepository) {
        // The player is read first, so it is in place before any row is built.
        player = playerRepository.getMainPlayer()
        course = courseRepository.getCourse(navArgs.courseId) ?: return
        loadReviewsSuspend()
    }

    /** Fetches the course's reviews in the chosen order with the layout each was played on, then publishes them. */
    private suspend fun loadReviewsSuspend() {
        // Replaces the whole list, so after a like or a sort change only the newly fetched order
        // is shown.
        reviews = courseRepository.fetchCourseReviews(course.courseId, CourseRepository.CourseReviewFetchType.reviewPage, sortType).reviews
        // Set before the layouts are resolved, so a refreshState from another handler during the
        // loop can already show the rows with the layouts found so far.
        reviewsLoaded = true
        reviews.forEach { rating ->
            val layoutId = rating.legacyLayoutId ?: return@forEach
            // first() takes one value from each layout flow, so the lookups run one after another;
            // a null value leaves any earlier entry for that rating in place.
            courseLayoutRepository.observeLayoutById(layoutId).first()?.let { reviewToLayoutMap[rating.objectId] = it }
        }
        refreshState()
    }
    /** Loads the course's reviews again after an error. */
    fun onRetryClicked() {
        // Cleared before the reload so that refreshState stops showing EmptyState while the fetch
        // runs.
        pendingLoad = null
        refreshState()
        loadReviews()
    }

    /**
     * Opens the rating sheet for the course; the sheet saves the rating and review. Without an
     * account, the account-required sheet opens instead.
     */
    fun onUpdateClicked() {
        // Nothing happens until the course is loaded, because the sheet args need its courseId.
        if (!::course.isInitialized) return
        if (!accountHandler.isLoggedIn()) return showAccountRequiredSheet(MixpanelEventSource.COURSE_ADD_REVIEW)
        scoreboard = CourseRatingBottomSheetArgs(course.courseId, MixpanelEventSource.COURSE_ADD_REVIEW, null)
        refreshState()
    }

    /** Closes the rating sheet and loads the reviews again, with the one just saved. */
    fun onCourseRatingBottomSheetDismissed() {
        scoreboard = null
        refreshState()
        loadReviews()
    }

    /** Marks a review as helpful or not at the server, then reloads the list. */
    fun onLikeToggleClicked(reviewId: String, isHelpful: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reload starts only after the update call returns, so the list is fetched after
            // the change has been sent.
            courseRatingRepository.updateLikeStatus(reviewId, isHelpful, course.name)
            loadReviewsSuspend()
        }
    }

    /** Opens the report sheet for a review; without an account, the account-required sheet. */
    fun onReportRatingClicked(ratingId: String) {
        if (!accountHandler.isLoggedIn()) return showAccountRequiredSheet(MixpanelEventSource.REPORT_COURSE_REVIEW)
        // If the review is no longer in the list, helpfulCount is sent as 0.
        val rating = reviews.firstOrNull { it.objectId == ratingId }
        userFilter = ReportRatingBottomSheetArgs(ratingId, course.courseId.toString(), course.name, rating?.helpfulCount ?: 0)
        refreshState()
    }

    private fun showAccountRequiredSheet(source: MixpanelEventSource) {
        // The add-review path and the report path both use the DIRECTORY type; only the source
        // they pass differs.
        colorScheme = accountRequiredSheetState(contextWrapper.context, AccountRequiredBottomSheetState.Type.DIRECTORY, source)
        refreshState()
    }

    fun onAccountRequiredBottomSheetDismissed() {
        colorScheme = null
        refreshState()
    }

    /**
     * Sends the intro route with its first flag true; onLogInClicked sends the same route with
     * that flag false, and the source passes through unchanged.
     */
    fun onCreateAccountClicked(source: MixpanelEventSource) = events.send(ComposeActivities.Intro(true, false, false, source))

    fun onLogInClicked(source: MixpanelEventSource) = events.send(ComposeActivities.Intro(false, false, false, source))

    fun onReportRatingBottomSheetDismissed() {
        userFilter = null
        refreshState()
    }

    /** Orders the reviews by the chosen sort and fetches them again. */
    fun onSortTypeClicked(type: CourseReviewsScreenState.SortType) {
        // An equal sort returns early, so the same order is not fetched again.
        if (type == sortType) return
        sortType = type
        // refreshState is not called here, so the shown sort normally changes only when the new
        // list is published.
        loadReviews()
    }

    fun onLocalNotificationBannerDismissed() {
        reviewFilter = null
        refreshState()
    }
}
