/*
 * Builds the screen that lists a course's layouts in three groups: leaderboard, other active and
 * inactive. On creation it reads the leaderboard popup setting and the current player, then
 * combines the observed course-and-layout configuration with the observed layouts. Every emission
 * stores the layouts and calls refreshState, which publishes a loading, empty or content state to
 * uiState. A separate coroutine loads each layout's finished scorecard entries into a map, and the
 * click handlers either toggle a layout's active flag or send UrlEvent values through events.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import Me.I_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.ContextWrapper
import b2.D_2
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.FetchCourseConfigurationRequest
import com.fenvilin.android.data.course.layout.CourseAndLayoutConfigurationDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.ui.course.layouts.createLayoutListItem
import coursecard.CourseHeader
import events.EventChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import leaderboard.LeaderboardItem
import leaderboard.UrlEvent
import navigation.SelectLayoutLeaderboardArgs
import network.NetworkStatusHandler
import screenstate.ContentState
import screenstate.EmptyState
import screenstate.LoadingState
import screenstate.ScreenState
import settings.SettingsDataStore
import urlbuilder.UDiscUrlBuilder
import urls.createUrl

class SelectLayoutLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    networkStatusHandler: NetworkStatusHandler,
    internal val accountHandler: AccountHandler,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val courseRepository: CourseRepository,
    private val playerRepository: PlayerRepository,
    private val settingsDataStore: SettingsDataStore,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val fenvilinUrlBuilder: UDiscUrlBuilder,
    private val contextWrapper: ContextWrapper
) : ViewModel() {

    val uiState = D_2<ScreenState>(LoadingState)
    val events = EventChannel()

    /**
     * checkNotNull makes construction fail with IllegalStateException if the saved-state lookup
     * yields null.
     */
    private val navArgs: SelectLayoutLeaderboardArgs =
        checkNotNull(f2.b_2.m(savedStateHandle, SelectLayoutLeaderboardArgs::class, emptyMap()))

    /**
     * Assigned only from the first non-null configuration emission; refreshState checks
     * isInitialized before reading it, and onEditLayoutClicked reads its course shortId.
     */
    private lateinit var courseAndLayoutConfigurationDataWrapper: CourseAndLayoutConfigurationDataWrapper
    private var showAllLayouts = false
    private var layouts: List<CourseLayoutDataWrapper> = emptyList()
    /**
     * Keyed by courseLayout.id; refreshState treats a missing key as an empty entry list.
     */
    private val finishedScorecardEntriesByLayoutMap = LinkedHashMap<Int, List<ScorecardEntry>>()
    private var settingEnabled = true
    /**
     * Evaluated once at construction, so the screen keeps this connectivity value for the view
     * model's lifetime.
     */
    private val isOffline = !networkStatusHandler.isConnected()
    private var currentPlayer: Player? = null
    private var isCollecting = false
    /**
     * Ensures the network fetches below run once, on the first non-null configuration.
     */
    private var configurationLoaded = false

    init {
        viewModelScope.launch(I_2.c) {
            settingEnabled = settingsDataStore.isLeaderboardPopupEnabled()
            currentPlayer = playerRepository.getCurrentPlayer()

            val configurationFlow = courseRepository.observeCourseAndLayoutConfiguration(navArgs.courseId)
            val layoutsFlow = courseLayoutRepository.observeLayouts(navArgs.courseId)

            // collect has no body, so all the work happens in the combine lambda, which runs on
            // each emission from either flow while viewModelScope is active.
            configurationFlow
                .combine(layoutsFlow) { courseAndLayoutConfiguration, layouts ->
                    if (courseAndLayoutConfiguration != null && !configurationLoaded) {
                        courseAndLayoutConfigurationDataWrapper = courseAndLayoutConfiguration
                        courseLayoutRepository.fetchLayouts(navArgs.courseId)
                        // The timestamp is null when the configuration has no layoutConfiguration.
                        courseRepository.fetchCourseConfiguration(
                            FetchCourseConfigurationRequest(
                                navArgs.courseId,
                                courseAndLayoutConfiguration.layoutConfiguration?.timestamp
                            )
                        )
                        configurationLoaded = true
                    }
                    this@SelectLayoutLeaderboardViewModel.layouts = layouts

                    // The coroutine reads layouts when it runs, so only layouts known at that
                    // point get entries; layouts that arrive later show an empty entry list.
                    if (!isCollecting) {
                        // Fetch all scorecard entries for layouts
                        viewModelScope.launch(I_2.c) {
                            isCollecting = true
                            this@SelectLayoutLeaderboardViewModel.layouts.forEach { layout ->
                                val entries =
                                    scorecardEntryRepository.getFinishedEntriesForLayout(layout.courseLayout.id)
                                finishedScorecardEntriesByLayoutMap[layout.courseLayout.id] =
                                    entries
                            }
                            // A second refresh is needed because the list items built before the
                            // entries loaded used empty lists.
                            refreshState()
                        }
                    }
                    // Runs on every emission, so the screen follows layout changes even while the
                    // entries are still loading.
                    refreshState()
                }
                .collect()
        }
    }

    private fun refreshState() {
        // Offline with no layouts gives EmptyState. Online with no layouts, or layouts before any
        // configuration, gives LoadingState until a later emission.
        val updatedState = when {
            isOffline && layouts.isEmpty() -> EmptyState(null)
            layouts.isNotEmpty() && ::courseAndLayoutConfigurationDataWrapper.isInitialized -> {
                val context = contextWrapper.context
                val course = courseAndLayoutConfigurationDataWrapper.course
                // partition keeps the input order. For example, layouts A (active, leaderboard
                // on), B (active, leaderboard off) and C (inactive) yield leaderboard [A], other
                // active [B] and inactive [C].
                val (activeLayouts, inactiveLayouts) = layouts.partition { it.courseLayout.isActive }
                // Active layouts are split into those shown with a leaderboard and the rest
                val (leaderboardLayouts, otherActiveLayouts) = activeLayouts.partition {
                    // All three flags must be true. If the course has no leaderboards, every
                    // active layout goes to the other group.
                    course.hasLeaderboards && it.courseLayout.isLeaderboardEnabled && it.courseLayout.hasLeaderboard
                }
                val header = CourseHeader(course.name, course.location)
                val leaderboardLayoutItems = leaderboardLayouts.map {
                    createLayoutListItem(
                        context,
                        accountHandler,
                        it,
                        currentPlayer,
                        finishedScorecardEntriesByLayoutMap[it.courseLayout.id] ?: emptyList(),
                        settingEnabled
                    )
                }
                val otherActiveLayoutItems = otherActiveLayouts.map {
                    createLayoutListItem(
                        context,
                        accountHandler,
                        it,
                        currentPlayer,
                        finishedScorecardEntriesByLayoutMap[it.courseLayout.id] ?: emptyList(),
                        settingEnabled
                    )
                }
                val inactiveLayoutItems = inactiveLayouts.map {
                    createLayoutListItem(
                        context,
                        accountHandler,
                        it,
                        currentPlayer,
                        finishedScorecardEntriesByLayoutMap[it.courseLayout.id] ?: emptyList(),
                        settingEnabled
                    )
                }
                // The sixth argument tells the item whether any inactive layouts exist, apart from
                // the list itself.
                val item = LeaderboardItem(
                    header,
                    leaderboardLayoutItems,
                    otherActiveLayoutItems,
                    inactiveLayoutItems,
                    showAllLayouts,
                    inactiveLayouts.isNotEmpty(),
                    isOffline,
                )
                ContentState(item)
            }
            else -> LoadingState
        }
        uiState.j(updatedState)
    }

    /**
     * Unknown ids are ignored. The layout list is not changed here, so the flipped state appears
     * only through a later emission of the observed layouts.
     */
    fun onActiveToggle(courseLayoutId: Int) {
        layouts.firstOrNull { it.courseLayout.id == courseLayoutId }?.let { courseLayoutDataWrapper ->
            viewModelScope.launch {
                val layoutId = courseLayoutDataWrapper.courseLayout.id
                // Writes the inverse of the active flag in the current snapshot, so two taps
                // before a new emission both write the same value.
                val enabled = !courseLayoutDataWrapper.courseLayout.isActive
                courseLayoutRepository.setActive(layoutId, enabled)
            }
        }
    }

    fun onEditLayoutClicked(courseLayoutId: Int) {
        viewModelScope.launch {
            // The path arguments are the course shortId followed by the layout id as text.
            val url: String = fenvilinUrlBuilder.buildUrl(
                FenviLinUrl.EDIT_COURSE_LAYOUT,
                null,
                arrayOf(
                    courseAndLayoutConfigurationDataWrapper.course.shortId,
                    courseLayoutId.toString()
                )
            )
            events.send(UrlEvent(url))
        }
    }

    fun onLearnMoreClicked() {
        viewModelScope.launch {
            // This URL takes no path arguments, so an empty array is passed.
            val url: String = createUrl(
                fenvilinUrlBuilder,
                FenviLinUrl.LAYOUT_LEADERBOARDS_INFO,
                arrayOf()
            )
            events.send(UrlEvent(url))
        }
    }
}
