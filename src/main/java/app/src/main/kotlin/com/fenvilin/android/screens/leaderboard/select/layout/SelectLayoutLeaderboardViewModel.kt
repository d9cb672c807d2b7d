/*
 * Drives the screen that lists one course's layouts, so the user can pick a layout leaderboard. On
 * creation, an IO coroutine combines the course flow with the layouts flow for screen.courseId.
 * Each combined emission replaces layouts and calls updateUiState on the main thread, which splits
 * layouts into smart, classic and inactive summaries and sets uiState. Click handlers either send
 * navigation actions on events, or toggle showInactiveLayouts and rebuild the state. The mutable
 * fields are written on IO inside the combine block and read on main, so they must be set before
 * the withContext switch.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseAndLayoutConfigurationDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.resources2.ResourceStringProvider
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation5.NavigationAction
import app.ui.compose7.ToExternalBrowser
import app.ui.compose7.ToLeaderboard
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.data.course.layout.CourseLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import app.ui.compose7.SelectLayoutLeaderboardScreenState
import layouts.buildLayoutSummary
import course.CourseHeaderState
import app.network.NetworkStatus
import app.context.decodeRouteArguments
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import settings.FenviLinUrlBuilder

internal class SelectLayoutLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    networkStatusHandler: NetworkStatus,
    internal val courseLayoutRepository: CourseLayoutRepository,
    internal val courseRepository: CourseRepository,
    internal val playerRepository: PlayerRepository,
    internal val dataStoreRepository: DataStoreRepository,
    internal val scorecardEntryRepository: ScorecardEntryRepository,
    internal val fenvilinUrlBuilder: FenviLinUrlBuilder,
    internal val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Sampled once at construction, so a connection that returns later does not change it.
     */
    internal val isOffline: Boolean = !networkStatusHandler.isNetworkAvailable()

    internal val uiState: MutableLiveData<ScreenState> =
        MutableLiveData(Loading)

    internal val events: EventChannel<NavigationAction> =
        EventChannel()

    internal val layoutCache: LinkedHashMap<Course, List<CourseLayoutDataWrapper>> = LinkedHashMap()
    internal var layouts: List<CourseLayoutDataWrapper> = listOf()

    /**
     * Stays null until the first combined emission, and updateUiState shows Loading until then.
     */
    internal var courseAndLayoutConfiguration: CourseAndLayoutConfigurationDataWrapper? = null

    internal val screen: ComposeScreens.Leaderboard.SelectLayout =
        checkNotNull(savedStateHandle.decodeRouteArguments(ComposeScreens.Leaderboard.SelectLayout::class, emptyMap()))

    /**
     * These two are passed unchanged to every buildLayoutSummary call.
     */
    internal var showHoles: Boolean = true
    internal var showScores: Boolean = false
    internal var showInactiveLayouts: Boolean = false
    internal var isRefreshing: Boolean = false
    /**
     * Ensures the configuration is captured only once, from the first emission.
     */
    internal var hasLoaded: Boolean = false

    init {
        viewModelScope.launch(
            Dispatchers.IO,
            block = selectLayoutLeaderboardInit()
        )
    }

    /**
     * Offline takes precedence: an empty list gives EmptyState there and Loading otherwise. With
     * layouts but no configuration yet, the state is still Loading.
     */
    internal fun updateUiState() {
        if (isOffline && layouts.isEmpty()) {
            uiState.value = EmptyState(null)
        } else if (layouts.isEmpty()) {
            uiState.value = Loading
        } else {
            val courseAndLayoutConfiguration = courseAndLayoutConfiguration
                ?: run {
                    uiState.value = Loading
                    return
                }

            val context = contextWrapper.context
            val course = courseAndLayoutConfiguration.course

            // Inactive layouts are split off first, so an inactive smart layout ends up in the
            // inactive list.
            val (activeLayouts, inactiveLayouts) = layouts.partition { it.courseLayout.isActive }

            // When the course has smart layouts disabled, smart-typed layouts fall into the
            // classic list.
            val (smartLayouts, classicLayouts) = activeLayouts.partition { course.isSmartLayoutEnabled && it.courseLayout.type == CourseLayout.Type.SMART }
            val sharedLocation = CourseHeaderState(course.name, course.locationText, null, null, null, null, false, false)
            // The fifth argument is true only for the first smart layout. For classic layouts it
            // is true only when there are no smart layouts, so at most one summary is flagged. For
            // example, smart [A, B] with classic [C] flags only A, while smart [] with classic [C,
            // D] flags only C.
            val smartLayoutSummaries = smartLayouts.mapIndexed { i, it -> buildLayoutSummary(context, it, showHoles, showScores, i == 0, false) }
            val regularLayoutSummaries = classicLayouts.mapIndexed { i, it -> buildLayoutSummary(context, it, showHoles, showScores, smartLayouts.isEmpty() && i == 0, false) }
            val inactiveLayoutSummaries = inactiveLayouts.map { buildLayoutSummary(context, it, showHoles, showScores, false, false) }

            // The button appears only when inactive layouts exist. Whether their list is shown
            // follows showInactiveLayouts.
            val showShowInactiveLayoutsButton = inactiveLayouts.isNotEmpty()

            val newContentState = SelectLayoutLeaderboardScreenState(
                sharedLocation,
                ArrayList(smartLayoutSummaries),
                ArrayList(regularLayoutSummaries),
                ArrayList(inactiveLayoutSummaries),
                showInactiveLayouts,
                showShowInactiveLayoutsButton,
                isOffline,
            )
            // Setting value requires the main thread, which is why the collector switches to Main
            // before calling here.
            uiState.value = ContentState(newContentState)
        }
    }

    /**
     * trySend does not suspend, so this can be called directly from the UI. ToLeaderboard takes
     * courseId before layoutId, the reverse of this method's parameters.
     */
    fun onLayoutClicked(layoutId: Int, courseId: Int) {
        events.trySend(ToLeaderboard(courseId, layoutId, screen.analyticsSource))
    }

    fun onLearnMoreClicked() {
        viewModelScope.launch(block = learnMoreClicked())
    }

    /**
     * Rebuilds the state synchronously, so the list toggles without waiting for a new emission.
     */
    fun onShowInactiveLayoutsClicked() {
        showInactiveLayouts = !showInactiveLayouts
        updateUiState()
    }

    /** Follows the course and its layouts; the configuration is taken once, from the first emission. */
    private fun selectLayoutLeaderboardInit(): suspend CoroutineScope.() -> Unit = {
        courseRepository.observeCourse(screen.courseId)
            .combine(courseLayoutRepository.observeLayouts(screen.courseId)) { course, newLayouts ->
                if (!hasLoaded) {
                    // The header's course comes only from the first emission, so later course
                    // changes do not update it.
                    courseAndLayoutConfiguration = CourseAndLayoutConfigurationDataWrapper(course, null)
                    hasLoaded = true
                }
                // Each wrapper carries only the layout, and its other fields are null or empty.
                layouts = newLayouts.map { CourseLayoutDataWrapper(it, null, emptyList(), emptyList(), null) }
                withContext(Dispatchers.Main) { updateUiState() }
            }.collect()
    }

    /**
     * send suspends, which is why this runs in a launched coroutine rather than calling trySend as
     * onLayoutClicked does.
     */
    private fun learnMoreClicked(): suspend CoroutineScope.() -> Unit = {
        events.send(ToExternalBrowser(fenvilinUrlBuilder.buildUrl(FenviLinUrl.LAYOUT_LEADERBOARDS_INFO)))
    }
}
