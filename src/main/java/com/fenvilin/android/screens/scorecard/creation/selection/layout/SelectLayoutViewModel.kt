/*
 * Backs a screen for choosing a course layout before player selection: it loads the stored course,
 * fetches and observes its layouts and events, and keeps the user's chosen layout. Inputs arrive
 * on several IO coroutines started in init (course loading, units preference, compact mode), and
 * each writes its fields and then calls refreshState. refreshState rebuilds the whole screen state
 * from those mutable fields and posts it to the LiveData. UI callbacks change the selection or a
 * flag and rebuild, while confirming a layout sends a navigation event through eventFlow.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import app.analytics.ChangeSelectedLayoutForScorecard
import app.analytics.EventDetailField
import app.analytics.FieldValue
import app.analytics.NotificationField
import app.analytics.TapChangeCourseFromLayoutSelection
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayers
import app.feed.list.ToScreen
import app.analytics.AnalyticsTracker
import app.resources2.ResourceStringProvider
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.FetchCourseConfigurationRequest
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.layout.CourseAndLayoutConfigurationDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectLayout
import coroutines.AppDispatchers
import events.EventChannel
import api.course.serializers.CourseEvent
import app.course.state2.MapStateDefaults
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import course.event.CourseEventState
import com.google.android.gms.maps.model.LatLng
import app.feed.list.SelectLayoutScreenState
import app.network.ApiSuccess
import app.network.NetworkStatus
import app.notifications.PermissionChecker
import layouts.buildLayoutSummary
import kotlinx.coroutines.launch
import androidx.navigation.toRoute
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState
import settings.FenviLinUrlBuilder

class SelectLayoutViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatchers,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val courseRepository: CourseRepository,
    private val courseConditionsRepository: CourseConditionsRepository,
    private val scorecardRepository: ScorecardRepository,
    private val networkStatusHandler: NetworkStatus,
    private val permissionHandler: PermissionChecker,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    private val contextWrapper: ResourceStringProvider,
    private val dataStoreRepository: DataStoreRepository,
    internal val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * One-off events for the UI; in this class only the navigation to player selection is sent on
     * it.
     */
    internal val eventFlow = EventChannel<Any>()

    /**
     * Route arguments decoded from the saved state; checkNotNull throws IllegalStateException when
     * the decode yields null.
     */
    private val screenArgs = checkNotNull(
        savedStateHandle.toRoute(SelectLayout::class, emptyMap())
    )

    /**
     * Stays null until initializeCourse finds the course stored on the device.
     */
    internal var courseConfiguration: CourseAndLayoutConfigurationDataWrapper? = null
    internal var layouts: List<CourseLayoutDataWrapper> = emptyList()
    internal var events: List<CourseEvent> = emptyList()
    /**
     * Flipped by onShowInactiveLayoutsClicked and passed into the screen state as is.
     */
    internal var isRefreshing = false
    private var isMetric = false
    /**
     * Passed inverted to buildLayoutSummary, so compact mode turns that argument off.
     */
    private var isCompact = false
    /**
     * Set once, from the network check at the start of initializeCourse.
     */
    private var isOffline = false
    /**
     * True from when the stored course is found until the first layout emission arrives.
     */
    private var isLoading = false
    /**
     * Chosen by onLayoutClicked; an id not in the loaded layouts sets it to null.
     */
    internal var selectedLayout: CourseLayoutDataWrapper? = null
    private var hasSelection = false
    /**
     * Set true before any coroutine starts, so every rebuilt state carries true here, while the
     * initial state below carries false.
     */
    private var isInitialized = false

    /**
     * Initial state before any input: name and location from the route, loading shown, empty lists
     * and the default map state; its arguments follow the same order as the one built in
     * buildScreenState.
     */
    val state = MutableLiveData<ScreenState>(
        ContentState(
            SelectLayoutScreenState(
                screenArgs.courseName,
                screenArgs.courseLocation,
                true,
                emptyList<Any>(),
                emptyList<Any>(),
                emptyList<Any>(),
                false,
                false,
                false,
                emptyMap<Any, Any>(),
                MapStateDefaults.defaultMapState,
                false,
                false,
                false,
            )
        )
    )

    /**
     * The three coroutines run concurrently, so refreshState may be entered from several threads
     * at once.
     */
    init {
        isInitialized = true
        viewModelScope.launch(appDispatcher.io) {
            initializeCourse()
        }
        viewModelScope.launch(appDispatcher.io) {
            // Every emission, including the first, rebuilds the state with the new units setting.
            dataStoreRepository.getUnitsPreferenceFlow().collect { metric ->
                isMetric = metric
                refreshState()
            }
        }
        viewModelScope.launch(appDispatcher.io) {
            dataStoreRepository.isCompactModeActive().collect { compact ->
                isCompact = compact
                refreshState()
            }
        }
    }

    private suspend fun initializeCourse() {
        // Checked only here; a connection that comes or goes later does not change isOffline.
        isOffline = !networkStatusHandler.isNetworkAvailable()

        // The course stored on the device; without it, nothing is fetched and no layout or event
        // flow is collected.
        courseConfiguration = courseRepository.getCourse(screenArgs.courseId)?.let { CourseAndLayoutConfigurationDataWrapper(it, null) }
        // Without a stored course isLoading stays false, so a later rebuild from a preference
        // emission shows no loading and no layouts, or the empty state when offline.
        val configuration = courseConfiguration ?: return
        // The loading state is posted before the requests below start.
        isLoading = true
        refreshState()
        // Both requests are made before the layout observer starts. The configuration request
        // sends the updatedAt of the current layout configuration, or null when there is none.
        courseLayoutRepository.fetchLayouts(screenArgs.courseId)
        val config = configuration.layoutConfiguration
        courseRepository.fetchCourseConfiguration(
            FetchCourseConfigurationRequest(
                courseId = screenArgs.courseId,
                layoutConfigurationUpdatedAt = config?.updatedAt,
            )
        )
        // Events are looked up by the course's parseId, not by the route's courseId.
        val courseParseId = configuration.course.parseId

        // Layouts are collected and events fetched in separate coroutines so neither waits on the
        // other. Each emission or fetch replaces the whole list.
        viewModelScope.launch(appDispatcher.io) {
            courseLayoutRepository.observeLayoutWrappers(screenArgs.courseId).collect { newLayouts ->
                layouts = newLayouts
                // Loading ends with the first emission even when that list is empty.
                isLoading = false
                refreshState()
            }
        }
        viewModelScope.launch(appDispatcher.io) {
            val result = courseRepository.fetchCourseEvents(courseParseId)
            // On any other result the event list keeps its previous value, initially empty, and no
            // rebuild happens.
            if (result is ApiSuccess) {
                events = result.value.data.events
                refreshState()
            }
        }
    }

    /**
     * Builds the state only from the current fields and the route arguments, without changing
     * anything. Offline with no layouts is the only case that yields EmptyState; online with no
     * layouts gives content with empty lists.
     */
    fun buildScreenState(): ScreenState {
        val configuration = courseConfiguration
        if (isOffline && layouts.isEmpty()) {
            return EmptyState(null)
        }
        val context = contextWrapper.context
        val courseName = screenArgs.courseName
        // The route's location wins; the stored course's locationText is used only when the route
        // has none.
        val courseLocation = screenArgs.courseLocation ?: configuration?.course?.locationText
        val course = configuration?.course
        val layoutList = layouts
        val eventList = events
        // The selection is matched by layoutId, so a re-emitted layout list keeps the highlight on
        // an equal id.
        val selectedLayoutId = selectedLayout?.courseLayout?.layoutId

        val activeLayouts = ArrayList<CourseLayoutDataWrapper>()
        val inactiveLayouts = ArrayList<CourseLayoutDataWrapper>()
        // Splits layouts by isActive while keeping the order of the emitted list.
        for (layout in layoutList) {
            if (layout.courseLayout.isActive) {
                activeLayouts.add(layout)
                continue
            }
            inactiveLayouts.add(layout)
        }
        // With duplicate layoutIds the last layout in the list wins.
        val layoutsById = layoutList.associateBy { it.courseLayout.layoutId }

        // The final argument marks the selected layout: with selectedLayoutId 7, only the summary
        // for layout 7 gets true, and with no selection none do.
        val activeLayoutItems =
            activeLayouts.map { buildLayoutSummary(context, it, !isCompact, false, false, it.courseLayout.layoutId == selectedLayoutId) }
        val inactiveLayoutItems =
            inactiveLayouts.map { buildLayoutSummary(context, it, !isCompact, false, false, it.courseLayout.layoutId == selectedLayoutId) }

        // Only events that belong to one of the loaded layouts are shown
        val eventItems = eventList.mapNotNull { event ->
            if (layoutList.firstOrNull { it.courseLayout.parseId == event.layoutId } != null) {
                CourseEventState(event)
            } else {
                null
            }
        }

        val hasInactiveLayouts = inactiveLayouts.isNotEmpty()
        // No hole markers are built here: the course position and the create-map button only.
        val mapState = MapStateDefaults.defaultMapState.copy(
            showCreateMapButton = layoutsById[selectedLayoutId]?.courseLayout?.hasMap == false,
            cameraPosition = course?.let { LatLng(it.latitude, it.longitude) } ?: MapStateDefaults.defaultMapState.cameraPosition,
        )
        // Unlike the create-map button above, the warning below also shows when the selected id is
        // not among the loaded layouts.
        val hasSelectedLayout = selectedLayoutId != null
        val showLayoutWarning = if (selectedLayoutId != null) {
            // A layout without a map shows the warning. A selected id missing from the loaded
            // layouts also shows the warning.
            layoutsById[selectedLayoutId]?.courseLayout?.hasMap != true
        } else {
            false
        }

        // Arguments are positional and must follow the constructor order of
        // SelectLayoutScreenState.
        return ContentState(
            SelectLayoutScreenState(
                courseName,
                courseLocation,
                isLoading,
                activeLayoutItems,
                inactiveLayoutItems,
                eventItems,
                isRefreshing,
                hasInactiveLayouts,
                isOffline,
                layoutsById,
                mapState,
                hasSelectedLayout,
                showLayoutWarning,
                isInitialized,
            ),
        )
    }

    /**
     * Serializes building and posting across the IO coroutines and UI callbacks. postValue hands
     * the value to the main thread, and if several are posted before it runs, only the last is
     * delivered.
     */
    @Synchronized
    fun refreshState() {
        state.postValue(buildScreenState())
    }

    /** Selects the layout with this id (none for an unknown id) and tracks the change. */
    fun onLayoutClicked(layoutId: Int) {
        selectedLayout = layouts.find { it.courseLayout.layoutId == layoutId }

        // position is 0-based here, so the first-item flag tests 0; onLayoutConfirmed uses a
        // 1-based position and tests 1. For the first layout, a click sends 0 and true and a
        // confirm sends 1 and true. indexOf returns the first equal entry.
        selectedLayout?.let { wrapper ->
            val position = layouts.indexOf(wrapper)

            (mixpanelAnalytics as MixpanelAnalytics).trackEvent(
                ChangeSelectedLayoutForScorecard,
                listOf<FieldValue>(
                    NotificationField(28, position),
                    EventDetailField(
                        (if (wrapper.courseLayout.isActive) CourseLayout.LayoutsListType.ALL_ACTIVE_LAYOUTS
                        else CourseLayout.LayoutsListType.INACTIVE_LAYOUTS).analyticsValue,
                        22
                    ),
                    NotificationField(
                        position == 0,
                        27
                    )
                )
            )
        }

        // Rebuilds even when the id was unknown, which clears the highlight.
        refreshState()
    }

    /** Goes on to the player selection with the selected layout. */
    fun onLayoutConfirmed() {
        // With no layout selected nothing is tracked and no navigation is sent.
        val existingConfig = courseConfiguration
        selectedLayout?.let { wrapper ->
            // 1-based position in the layouts list
            val position = layouts.indexOf(wrapper) + 1

            (mixpanelAnalytics as MixpanelAnalytics).trackEvent(
                TapChangeCourseFromLayoutSelection,
                listOf<FieldValue>(
                    NotificationField(28, position),
                    EventDetailField(
                        (if (wrapper.courseLayout.isActive) CourseLayout.LayoutsListType.ALL_ACTIVE_LAYOUTS
                        else CourseLayout.LayoutsListType.INACTIVE_LAYOUTS).analyticsValue,
                        22
                    ),
                    NotificationField(
                        position == 1,
                        27
                    )
                )
            )


            // Course id and name come from the loaded course, else the route; the two trailing
            // arguments are always null.
            eventFlow.send(
                ToScreen(
                    SelectPlayers(
                        existingConfig?.course?.courseId ?: screenArgs.courseId,
                        existingConfig?.course?.name ?: screenArgs.courseName,
                        wrapper.courseLayout.layoutId,
                        wrapper.courseLayout.name,
                        null,
                        null,
                    )
                )
            )
        }
    }

    /** Shows or hides the inactive layouts. */
    fun onShowInactiveLayoutsClicked() {
        // Each call flips the flag, so two taps restore the earlier value.
        isRefreshing = !isRefreshing
        refreshState()
    }
}
