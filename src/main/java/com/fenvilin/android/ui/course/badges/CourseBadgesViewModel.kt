package com.fenvilin.android.ui.course.badges

import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.context.decodeRouteArguments
import app.resources2.ResourceStringProvider
import app.analytics.AnalyticsTracker
import app.ui.composables.CourseBadgesScreenState
import settings.FenviLinUrlBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * screenArgs is read from the saved state once, at construction, so later changes to the handle do
 * not reach it.
 */
class CourseBadgesViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val contextWrapper: ResourceStringProvider,
    val fenviLinUrlBuilder: FenviLinUrlBuilder,
    val mixpanelAnalytics: AnalyticsTracker
): ViewModel() {
    /**
     * checkNotNull throws IllegalStateException if decodeRouteArguments returns null, so
     * construction fails instead of continuing without arguments.
     */
    private val screenArgs = checkNotNull(
        savedStateHandle.decodeRouteArguments(ComposeScreens.Course.Badges::class, emptyMap())
    )
    private val eventFlow = MutableLiveData<CourseBadgesScreenEvent>()
    val stateFlow = EventChannel<CourseBadgesScreenEvent>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun onBestOfBlogClicked() {
        viewModelScope.launch {
        }
    }
}
