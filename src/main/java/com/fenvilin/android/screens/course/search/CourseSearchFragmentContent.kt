/*
 * Builds the whole course search screen for a fragment. It first applies any badge filter passed
 * in the arguments, then sets up the screen chrome with the top bar and renders the state-driven
 * content inside the theme. Finally it wires lifecycle effects and navigation events back to the
 * view model and the fragment.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.i
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.course.search.CourseBadgeFilterType
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import screen.setUpScreen
import screenstate.LoadingScreenState

@Composable
internal fun CourseSearchFragmentContent(fragment: CourseSearchFragment) {
    fragment.arguments?.let { arguments ->
        arguments.getString("award-filter-param")?.let { awardParam ->
            val viewModel = CourseSearchFragment.getViewModel(fragment)
            // The value "all" selects every badge type; any other value is matched against badge
            // keys, and an unmatched value changes no filter.
            if (awardParam == "all") {
                viewModel.filters.badges = listOf(*CourseBadgeFilterType.entries.toTypedArray())
                viewModel.refreshResults(true)
            } else {
                CourseBadgeFilterType.entries.firstOrNull { badge -> badge.key == awardParam }?.let { badge ->
                    viewModel.filters.badges = listOf(badge)
                    viewModel.refreshResults(true)
                }
            }
            // The award filter is applied only once
            fragment.arguments?.remove("award-filter-param")
        }
    }
    setUpScreen(fragment, "course_search", true) {
        ScreenTopBarContent(fragment)
    }
    // Shows LoadingScreenState until the LiveData emits its first value.
    val screenState = CourseSearchFragment.getViewModel(fragment).screenState.observeAsState(LoadingScreenState)
    AppTheme(false) {
        CourseSearchScreen(screenState, fragment)
    }
    // With no keys the effect is not restarted by changing inputs; its body calls onResume on each
    // resume.
    LifecycleResumeEffect(*emptyArray<Any?>(), effects = ResumeEffectContent(fragment))
    DisposableEffect(i.d.current, DisposableEffectContent(fragment))
    ObserveAsEvents(
        CourseSearchFragment.getViewModel(fragment).navigationEvents.channel.receiveAsFlow(),
        null,
        NavigationEventRef(fragment)
    )
}
