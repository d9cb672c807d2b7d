package com.fenvilin.android.screens.profile.ratings

import app.analytics.AnalyticsTracker
import app.analytics.ScoringField
import app.reviews2.RatingHistogramState
import app.ui.screens4.CourseRatingsHistoryScreen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ComposeScreens.Course.Ratings
import app.reviews2.RatingHistogramState.RatingBucket
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dispatch.CourseRatingBottomSheetArgs
import com.fenvilin.android.screens.base.ScreenState.Loading

class ProfileRatingsViewModel(
    savedStateHandle: SavedStateHandle,
    courseRatingRepository: CourseRatingRepository,
    mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * courseId and analyticsSource both come from this route.
     */
    private val route = savedStateHandle.toRoute<Ratings>()

    /**
     * Stays Loading until the first refreshState posts a RatingsScreenState.
     */
    val ratingsState = MutableLiveData<Any>(Loading)

    var courseRatingsSheet: CourseRatingBottomSheetArgs? = null
    var selectedBucket: RatingBucket? = null
    /** The screen's one-shot navigation. */
    val eventDispatcher: EventChannel<Event> = EventChannel()

    /** The rating list as the screen draws it; the same value ratingsState posts. */
    val state = MutableStateFlow(RatingsScreenState(0, RatingsScreenState.SortType.RECENT, arrayListOf(), RatingHistogramState(null, emptyList()), null))

    /**
     * Five zeros until the repository emits, so an earlier refresh still posts a full list.
     */
    private var ratingPercentages: List<Float> = listOf(0f, 0f, 0f, 0f, 0f)
    /**
     * Insertion order sets bucket order; the filter in refreshState keeps it.
     */
    private var bucketReviews: LinkedHashMap<RatingBucket, List<Any>> = linkedMapOf(
        RatingBucket.ZERO_POINT_FIVE_TO_ONE to emptyList(),
        RatingBucket.ONE_POINT_FIVE_TO_TWO to emptyList(),
        RatingBucket.TWO_POINT_FIVE_TO_THREE to emptyList(),
        RatingBucket.THREE_POINT_FIVE_TO_FOUR to emptyList(),
        RatingBucket.FOUR_POINT_FIVE_TO_FIVE to emptyList()
    )
    private var sortType = RatingsScreenState.SortType.RECENT
    /** Runs refreshes one at a time, in the order they were requested. */
    private val refreshDispatcher = Dispatchers.IO.limitedParallelism(1)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            mixpanelAnalytics.track(CourseRatingsHistoryScreen.INSTANCE, ScoringField(kind = 24, data = route.analyticsSource.value))

            // collectLatest cancels the unfinished block when a newer value arrives. Each
            // emission (all the player's ratings) rebuilds the buckets and refreshes.
            courseRatingRepository.observeAll().collectLatest { ratings ->
                // Unrated (0.0) ratings are left out; a rating of r goes to the bucket ending at ceil(r).
                val rated = ratings.filter { it.overallRating > 0.0 }
                bucketReviews = LinkedHashMap(bucketReviews.keys.associateWith { bucket ->
                    rated.filter { bucket.ordinal == (Math.ceil(it.overallRating).toInt() - 1).coerceIn(0, 4) } })
                refreshState()
            }
        }
    }

    fun refreshState() {
        // Fields are read when this coroutine runs, not when refreshState is called. postValue is
        // needed off the main thread; only the last of several quick posts may be delivered.
        viewModelScope.launch(refreshDispatcher) {
            ratingsState.postValue(
                RatingsScreenState(
                    totalRatings = bucketReviews.values.sumOf { it.size },
                    sortType = sortType,
                    ratingStates = ArrayList(bucketReviews.filter { selectedBucket == null || it.key == selectedBucket }.values.flatten()
                        .map { it as CourseRating }.sortedByDescending {
                            if (sortType == RatingsScreenState.SortType.HELPFUL) it.helpfulCount.toLong()
                            else maxOf(it.ratingUpdatedAt?.time ?: 0L, it.reviewUpdatedAt?.time ?: 0L) }),
                    histogramState = RatingHistogramState(selectedBucket, bucketReviews.flatMap { (bucket, reviews) -> reviews.map { bucket } }),
                    courseRatingBottomSheetArgs = courseRatingsSheet,
                ).also { state.value = it }
            )
        }
    }
    /** Shows only the ratings of the tapped histogram bucket; tapping it again shows all. */
    fun onBucketClicked(index: Int) {
        val bucket = RatingBucket.entries[index]
        selectedBucket = if (selectedBucket == bucket) null else bucket
        refreshState()
    }

    fun onSortTypeClicked(index: Int) {
        sortType = RatingsScreenState.SortType.entries[index]
        refreshState()
    }

    /** Opens the rating sheet to edit the player's rating of a course. */
    fun onEditClicked(courseId: Int, layoutId: Int) {
        courseRatingsSheet = CourseRatingBottomSheetArgs(courseId, route.analyticsSource, layoutId)
        refreshState()
    }

    fun onCourseClicked(courseId: Int) {
        eventDispatcher.send(Event(ComposeScreens.Course.Details(courseId, analyticsSource = route.analyticsSource)))
    }

    fun onCourseRatingsBottomSheetDismissed() {
        courseRatingsSheet = null
        refreshState()
    }

    /** A route for the screen to open. */
    data class Event(val route: Any)
}
