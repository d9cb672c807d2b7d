/*
 * Drives a course's layouts screen: on creation it loads settings, the current player and the
 * course, sets the title, then collects the course's layouts flow. The public layout lists and the
 * finished-entries map are read by publishState, which rebuilds smart, classic and inactive
 * sections and pushes a ContentState to screenState. The course must be loaded before anything
 * builds items or URLs, because courseDataWrapper is lateinit. Click handlers either toggle a
 * layout's active flag through the repository or post an OpenUrlEvent built from the course's
 * uuid.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bags.BagSelectionState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseDataWrapper
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.ui.course.layouts.buildLayoutDescription
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState.Type
import contextwrapper.ContextWrapper
import datastore.SettingsDataStore
import dialogs.DialogState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layoutitems.LayoutItem
import layoutitems.LayoutMenuState
import layoutitems.LayoutSection
import layoutitems.LayoutSectionHeader
import routes.UpdateLayoutsRoute
import screenstate.ContentState
import screenstate.EmptyState2
import sheetstate.PagingCursor
import shared.SavedStateArgsParser
import shared.buildAccountRequiredSheetState
import text.PlainText
import ui.LayoutsContent
import ui.OpenUrlEvent
import ui.ResourceWrapper
import urlbuilder.UDiscUrlBuilder
import urlextensions.createUrl

class UpdateLayoutsViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val courseRepository: CourseRepository,
    private val playerRepository: PlayerRepository,
    private val settingsDataStore: SettingsDataStore,
    private val accountHandler: AccountHandler,
    private val resourceWrapper: ResourceWrapper,
    private val fenviLinUrlBuilder: UDiscUrlBuilder,
    private val contextWrapper: ContextWrapper,
) : ViewModel() {

    /**
     * Parsed at construction; checkNotNull throws IllegalStateException right away if the saved
     * state cannot be parsed into the route.
     */
    private val navArgs: UpdateLayoutsRoute = checkNotNull(
        SavedStateArgsParser.parse(savedStateHandle, UpdateLayoutsRoute::class, emptyMap()),
    )
    /**
     * Holds EmptyState2 until the first publishState call replaces it with a ContentState.
     */
    private val uiState = MutableLiveData<Any>(EmptyState2)
    val screenState: LiveData<Any> get() = uiState
    private val messageFlow = MutableLiveData<String?>()
    val title: LiveData<String?> get() = messageFlow

    val navigationEvents = EventChannel()

    /**
     * These lists are public and mutable; publishState uses whatever they hold when it runs, so
     * they must be set before it is called.
     */
    var smartLayouts: List<CourseLayoutDataWrapper> = emptyList()
    var classicLayouts: List<CourseLayoutDataWrapper> = emptyList()
    var inactiveLayouts: List<CourseLayoutDataWrapper> = emptyList()

    /**
     * Assigned only inside the init coroutine; reading it earlier, from buildLayoutItems or a URL
     * click handler, throws UninitializedPropertyAccessException.
     */
    lateinit var courseDataWrapper: CourseDataWrapper

    private var currentPlayer: Player? = null
    var dialogState: DialogState? = null
    var isRefreshing = false
    private var smartLayoutsEnabled = false
    /**
     * Set by showAccountRequiredSheet and never cleared in this class, so every later publishState
     * keeps the sheet in the state.
     */
    private var accountRequiredSheet: PagingCursor? = null
    var pendingDialog: BagSelectionState? = null

    /**
     * Keyed by layoutId; layouts with no key yet are treated as having no finished entries.
     */
    val finishedEntriesByLayout: MutableMap<Int, List<*>> = mutableMapOf()
    val lock = Any()
    var selectedLayoutIndex = -1

    init {
        // Runs on Main because the LiveData value setters here, including the one reached through
        // the collector, must be called on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            smartLayoutsEnabled = settingsDataStore.isSmartLayoutsEnabled()
            currentPlayer = playerRepository.getCurrentPlayer()
            // A missing course throws IllegalStateException inside this coroutine, so the layouts
            // flow is never collected.
            courseDataWrapper = courseRepository.getCourse(navArgs.courseId) ?: error("Course not found")
            messageFlow.value = resourceWrapper.context.getString(
                R.string.course_layouts_s,
                courseDataWrapper.course.name,
            )
            // collect suspends for as long as the flow keeps emitting, so this coroutine stays
            // active until viewModelScope is cancelled.
            courseLayoutRepository.getLayoutsFlow(navArgs.courseId)
                .collect(LayoutsCollector(this@UpdateLayoutsViewModel))
        }
    }

    /**
     * Each section is null when its list is empty, and buildLayoutItems runs only for non-empty
     * lists. For example, with all three lists empty, courseDataWrapper is never read and the
     * content holds three null sections.
     */
    fun publishState() {
        val content = LayoutsContent(
            smartLayouts = smartLayouts.takeIf { it.isNotEmpty() }?.let {
                LayoutSection(
                    header = LayoutSectionHeader(
                        titleResId = R.string.course_layout_smart_layouts,
                        descriptionResId = R.string.course_layout_smart_layouts_description,
                        iconResId = R.drawable.ic_smart_layouts,
                    ),
                    items = buildLayoutItems(it),
                )
            },
            classicLayouts = classicLayouts.takeIf { it.isNotEmpty() }?.let {
                // Classic layouts get a description but no icon, while inactive layouts get
                // neither.
                LayoutSection(
                    header = LayoutSectionHeader(
                        titleResId = R.string.course_layout_classic_layouts,
                        descriptionResId = R.string.course_layout_classic_layouts_description,
                        iconResId = null,
                    ),
                    items = buildLayoutItems(it),
                )
            },
            inactiveLayouts = inactiveLayouts.takeIf { it.isNotEmpty() }?.let {
                LayoutSection(
                    header = LayoutSectionHeader(
                        titleResId = R.string.course_layout_inactive_layouts,
                        descriptionResId = null,
                        iconResId = null,
                    ),
                    items = buildLayoutItems(it),
                )
            },
            dialog = dialogState,
            isLoadingScorecardGeneration = isRefreshing,
        )

        uiState.value = ContentState(
            content = content,
            accountRequiredSheet = accountRequiredSheet,
            pendingDialog = pendingDialog,
        )
    }

    /**
     * Stores the sheet and republishes at once, so the sheet shows up with the current layout
     * sections.
     */
    fun showAccountRequiredSheet(eventSource: MixpanelEventSource) {
        accountRequiredSheet = buildAccountRequiredSheetState(
            context = contextWrapper.context,
            type = Type.GENERIC,
            eventSource = eventSource,
        )
        publishState()
    }

    fun buildLayoutItems(
        layouts: List<CourseLayoutDataWrapper>,
    ): ArrayList<LayoutItem> {
        val context = contextWrapper.context
        val course = courseDataWrapper
        // Wraps the mapped list in an ArrayList because the declared return type is ArrayList
        // rather than List.
        return ArrayList(layouts.map { layoutData ->
            val layout = layoutData.courseLayout
            val finishedEntries = finishedEntriesByLayout[layout.layoutId].orEmpty()
            LayoutItem(
                layoutId = layout.layoutId,
                title = PlainText(layout.name),
                description = buildLayoutDescription(
                    context = context,
                    accountHandler = accountHandler,
                    courseLayoutWrapper = layoutData,
                    currentPlayer = currentPlayer,
                    finishedEntries = finishedEntries,
                    isSmartLayoutEnabled = smartLayoutsEnabled,
                ),
                menuState = LayoutMenuState(
                    layoutId = layout.layoutId,
                    isSmartLayout = layout.isSmartLayout,
                    canManageCourse = if (course.isClaimed) {
                        // The result is true only when the account exists and reports admin rights
                        // for this course. With no account, null == true gives false.
                        accountHandler.getParseAccount()?.isCourseAdmin(course.course.courseId) == true
                    } else {
                        // An unclaimed course is never manageable, and in that case the account is
                        // not looked up.
                        false
                    },
                ),
            )
        })
    }

    // Looks up the finished scorecard entries of each layout, then republishes the screen state.
    suspend fun loadFinishedEntries(layouts: List<CourseLayoutDataWrapper>) {
        // Entries are fetched one layout at a time, and publishState runs once after all of them.
        // Keys for layouts not in this list stay in the map, and a repeated layoutId is
        // overwritten by its last lookup.
        layouts.forEach { layout ->
            finishedEntriesByLayout[layout.courseLayout.layoutId] =
                scorecardEntryRepository.getFinishedEntriesForLayout(layout.courseLayout.layoutId)
        }
        publishState()
    }

    fun onAddSmartLayoutClicked() {
        viewModelScope.launch {
            // Each URL handler passes null as the second argument and the course uuid as the
            // third, so it needs the course to be loaded already.
            val link = fenviLinUrlBuilder.buildUrl(
                FenviLinUrl.ADD_SMART_LAYOUT,
                null,
                courseDataWrapper.course.uuid,
            )
            navigationEvents.post(OpenUrlEvent(link))
        }
    }

    fun onMapManagerClicked() {
        viewModelScope.launch {
            val link = fenviLinUrlBuilder.buildUrl(
                FenviLinUrl.MAP_MANAGER,
                null,
                courseDataWrapper.course.uuid,
            )
            navigationEvents.post(OpenUrlEvent(link))
        }
    }

    fun onSetLayoutActiveClicked(layout: CourseLayoutDataWrapper) {
        viewModelScope.launch {
            // Neither active-toggle handler calls publishState; the screen changes only when
            // something else republishes.
            courseLayoutRepository.setActive(layout.courseLayout.layoutId, isActive = true)
        }
    }

    fun onSetLayoutInactiveClicked(layout: CourseLayoutDataWrapper) {
        viewModelScope.launch {
            courseLayoutRepository.setActive(layout.courseLayout.layoutId, isActive = false)
        }
    }

    fun onUpdateSmartLayoutDetailsClicked() {
        viewModelScope.launch {
            val url = fenviLinUrlBuilder.buildUrl(
                FenviLinUrl.SMART_LAYOUT_DETAILS,
                null,
                courseDataWrapper.course.uuid,
            )
            navigationEvents.post(OpenUrlEvent(url))
        }
    }

    fun onUpdateTargetPositionsClicked() {
        viewModelScope.launch {
            val url = fenviLinUrlBuilder.buildUrl(
                FenviLinUrl.TARGET_POSITIONS,
                null,
                courseDataWrapper.course.uuid,
            )
            navigationEvents.post(OpenUrlEvent(url))
        }
    }

    fun onyesNoDialogSelection() {
        viewModelScope.launch {
            // Uses the createUrl extension with only the URL kind, so no course uuid is added
            // here.
            val url = fenviLinUrlBuilder.createUrl(FenviLinUrl.DIALOG_CONFIRMATION)
            navigationEvents.post(OpenUrlEvent(url))
        }
    }
}
