/*
 * Loads a course's badges into a screen state and turns a best-of-blog click into an analytics
 * event plus an open-URL event. The course id is read from the route arguments at construction.
 * The init block then fills state on the IO dispatcher, so collectors first see an empty list.
 * Clicks report through events rather than through state.
 */
package com.fenvilin.android.ui.course.badges

import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.context.decodeRouteArguments
import app.resources2.ResourceStringProvider
import app.analytics.AnalyticsTracker
import app.ui.composables.CourseBadgesScreenState
import app.ui.composables.CourseBadgeItemState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.data.course.badge.CourseBadge
import kotlinx.coroutines.flow.MutableStateFlow
import settings.FenviLinUrlBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseBadgesViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val contextWrapper: ResourceStringProvider,
    val fenviLinUrlBuilder: FenviLinUrlBuilder,
    val mixpanelAnalytics: AnalyticsTracker
): ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the route arguments cannot be decoded, so
     * construction fails instead of loading badges with no course id.
     */
    private val screenArgs = checkNotNull(
        savedStateHandle.decodeRouteArguments(ComposeScreens.Course.Badges::class, emptyMap())
    )
    private val eventFlow = MutableLiveData<CourseBadgesScreenEvent>()
    val events = EventChannel<CourseBadgesScreenEvent>()
    /**
     * Starts with no items and is replaced whole, once, when the badge load in init finishes.
     */
    val state = MutableStateFlow(CourseBadgesScreenState(emptyList()))

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // One grid item per badge of the course: its image, rank, name, year and whether it is a top 100 badge.
            val badges = courseRepository.getCourseBadges(screenArgs.courseId).filterNotNull()
            state.value = CourseBadgesScreenState(badges.map {
                CourseBadgeItemState(it.imageUrl, it.rank, it.getDisplayName(contextWrapper.context), it.year, it.type == CourseBadge.TYPE_IDENTIFIER_TOP_100)
            })
        }
    }

    fun onBestOfBlogClicked() {
        viewModelScope.launch {
            mixpanelAnalytics.track(MixpanelEventSource.BEST_OF_BLOG)
            // The URL is built from the fixed BEST_OF_BLOG key, so every click sends the same
            // address, after tracking in the same coroutine.
            events.send(CourseBadgesScreenEvent.OpenUrl(fenviLinUrlBuilder.buildUrl(FenviLinUrl.BEST_OF_BLOG)))
        }
    }
}
