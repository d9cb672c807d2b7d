/*
 * Checks that the profile ratings screen counts, lists and buckets only rated courses. The test
 * stores five course ratings through the DI component's repository and builds the view model
 * through the activity's default factory. It then polls until the state holds a
 * RatingsScreenState. Because the load runs off the main thread, the assertions only read the
 * state once the poll has seen it.
 */
package com.fenvilin.android.screens.profile.ratings

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di2.AppComponent
import app.reviews2.RatingHistogramState.RatingBucket
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileRatingsViewModelTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun thePlayersRatingsFillTheBucketsOfTheirCeilingAndUnratedOnesAreLeftOut() {
        val activity = compose.activity
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        // The cast to the concrete repository exposes updateCourseRating with its full argument
        // list.
        val repository = component.courseRatingRepository.get() as CourseRatingRepository
        // overall rating to helpful count; 0.0 is an unrated course, 3.2 belongs with the fours.
        val ratings = listOf(1.0 to 0, 2.5 to 5, 3.2 to 2, 5.0 to 9, 0.0 to 1)
        runBlocking {
            // Course ids are 100 + index, so the five ratings become courses 100 to 104, and the
            // 0.0 one is course 104.
            ratings.forEachIndexed { i, (rating, helpful) ->
                repository.updateCourseRating(100 + i, rating, "", null, null, null, null, null, null, null,
                    "Course $i", null, helpful, 1, MixpanelEventSource.values().first())
            }
        }
        // The extras copy the activity's defaults and add a default-args bundle, which the default
        // factory hands to the view model's SavedStateHandle as "analyticsSource".
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("analyticsSource" to MixpanelEventSource.values().first()))
        }
        val viewModel = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[ProfileRatingsViewModel::class.java]

        // The view model loads on Dispatchers.IO: wait in real time, letting the main looper deliver postValue.
        for (i in 1..300) { compose.waitForIdle(); if (viewModel.ratingsState.value is RatingsScreenState) break; Thread.sleep(100) }
        // If the poll ran out after about 300 tries of 100 ms, the value is not a
        // RatingsScreenState and this cast fails the test.
        val state = viewModel.ratingsState.value as RatingsScreenState
        // Five ratings are stored, less the one rated 0.0, which gives 4.
        assertEquals(4, state.totalRatings)
        assertEquals(RatingsScreenState.SortType.RECENT, state.sortType)
        // Course 104, the 0.0 rating, must not appear among the rating states.
        assertEquals(setOf(100, 101, 102, 103), state.ratingStates.map { (it as CourseRating).courseId }.toSet())
        // Each kept rating lands in exactly one bucket: 1.0 in the half-to-one bucket, 2.5 in
        // two-and-a-half-to-three, 3.2 in three-and-a-half-to-four, and 5.0 in the top bucket. The
        // list must match in this order.
        assertEquals(listOf(RatingBucket.ZERO_POINT_FIVE_TO_ONE, RatingBucket.TWO_POINT_FIVE_TO_THREE,
            RatingBucket.THREE_POINT_FIVE_TO_FOUR, RatingBucket.FOUR_POINT_FIVE_TO_FIVE), state.histogramState.frequencyList)
    }
}
