/*
 * Backs the league event details screen. It fetches the event on the IO dispatcher, then downloads
 * and observes its course layout, while it also collects the event's scorecards on Main. Each
 * fetch result, layout emission or scorecard emission, and each user step, updates private flags
 * and calls updateUiState. That method rebuilds the whole LeagueEventDetailsUIState from those
 * flags and posts it, along with the admin state. Check-in runs through onCheckInClicked, which
 * needs a signed-in account with a full name, and may first show the divisions; setCheckIn then
 * calls the "eventCheckIn" cloud function.
 */
package com.fenvilin.android.screens.event.details.league

import analytics.AnalyticsTracker
import analytics.EventCategoryProperty
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import application.AppHolder
import com.google.android.gms.maps.model.LatLng
import com.parse.ParseCloud
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.event.Division
import com.fenvilin.android.data.event.EventHandler
import com.fenvilin.android.data.event.ParseEvent
import com.fenvilin.android.data.event.getLatitude
import com.fenvilin.android.data.event.getLongitude
import com.fenvilin.android.data.event.getSubtitle
import com.fenvilin.android.data.event.getSummary
import com.fenvilin.android.data.event.isUserCheckedIn
import com.fenvilin.android.data.event.parseCheckIns
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import dialog.ErrorDialog
import events.SingleLiveEvent
import java.util.Locale
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leaguedetails.EventAdminState
import leaguedetails.LeagueEventButtons
import leaguedetails.LeagueEventDetailsData
import leaguedetails.ResourceWrapper
import leaguedetails.ShowSignInEvent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import scorecardcard.createScorecardCardState
import snacky.SnackyController
import uistate.ContentState
import uistate.ErrorState
import uistate.LeagueEventDetailsUIState
import uistate.LoadingState
import wrappers.ContextWrapper

class LeagueEventDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val scorecardRepository: ScorecardRepository,
    internal val playerRepository: PlayerRepository,
    private val eventHandler: EventHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val accountHandler: AccountHandler,
    internal val snackyManager: SnackyController,
    private val resourceWrapper: ResourceWrapper,
    internal val contextWrapper: ContextWrapper,
) : ViewModel() {

    /**
     * The key is "event_league_details_arg_key"; checkNotNull throws IllegalStateException when it
     * is missing, so the view model cannot be built without an event id.
     */
    private val eventId = checkNotNull(savedStateHandle.get<String>("event_league_details" + "_arg_key"))

    val uiState = MutableLiveData<LeagueEventDetailsUIState>(LoadingState)

    /**
     * Carries one-shot events such as ShowSignInEvent, which should not be replayed the way
     * uiState is.
     */
    val uiEventChannel = SingleLiveEvent()
    /**
     * Posted apart from uiState, and only once an event has loaded, so the admin flag keeps its
     * initial false until then.
     */
    val checkInState = MutableLiveData(EventAdminState(false))

    /**
     * Set only by a successful fetch in updateEvent; updateUiState checks isInitialized before
     * reading it, but onCheckInClicked and setCheckIn read it directly and so need a loaded event.
     */
    private lateinit var event: ParseEvent

    private var courseLayout: CourseLayout? = null
    private var scorecards = listOf<ScorecardDataWrapper>()
    /**
     * Lowercased and compared with Division enum names; on a match, that division's label is
     * appended to the check-in text.
     */
    private var divisionCode = ""
    /**
     * While true, updateUiState posts LoadingState even if an event is already held; it is cleared
     * on both fetch success and fetch error.
     */
    private var isFirstLoad = true

    /**
     * Set by onCheckInClicked when the event has divisions; it makes the divisions list appear in
     * the content.
     */
    private var showScorecards = false
    private var checkingIn = false
    private var checkedIn = false
    private var loadFailed = false
    /**
     * Set only when refetching after an event is already loaded, so the content stays on screen
     * with a refresh indicator instead of going back to LoadingState.
     */
    private var isRefreshing = false
    internal var isUpdatingName = false
    internal var errorMessage: ErrorDialog? = null
    internal var needsFullName = false

    init {
        // The event fetch and the scorecard collection run at the same time, so scorecards may
        // arrive before the event and then just post LoadingState again.
        updateEvent()
        viewModelScope.launch(Dispatchers.Main) {
            scorecardRepository.getEventScorecards(eventId).collect { eventScorecards ->
                scorecards = eventScorecards
                updateUiState()
            }
        }
    }

    /**
     * Uses postValue because it is called from both IO and Main coroutines; LiveData delivers only
     * the latest posted value on the main thread. Branch order matters: a failed load wins, then
     * content needs the first load done and the event set, and anything else is loading.
     */
    internal fun updateUiState() {
        uiState.postValue(
            if (loadFailed) {
                ErrorState(null)
            } else if (!isFirstLoad && ::event.isInitialized) {
                val context = resourceWrapper.context
                // Both ends are moved to GMT so the day comparison and the printed dates use GMT
                // calendar days: same GMT day gives one "EEE, MMM d" text, and an end on a later
                // day gives "start - end".
                val startTime = DateTime(event.getStartDate()).withZone(DateTimeZone.forID("GMT"))
                val endTime = DateTime(event.getEndDate()).withZone(DateTimeZone.forID("GMT"))
                val dateText = if (Days.daysBetween(startTime.toLocalDate(), endTime.toLocalDate()).days > 0) {
                    "${DateTimeFormat.forPattern("EEE, MMM d").print(startTime)} - ${DateTimeFormat.forPattern("EEE, MMM d").print(endTime)}"
                } else {
                    DateTimeFormat.forPattern("EEE, MMM d").print(startTime)
                }
                // A map location is given only when both coordinates exist; if either is null,
                // course is null.
                val coordinate = if (event.getLatitude() != null && event.getLongitude() != null) {
                    LatLng(event.getLatitude()!!, event.getLongitude()!!)
                } else {
                    null
                }
                // An unfinished scorecard blocks creating another one and the check-in buttons
                val hasUnfinishedScorecard = scorecards.any { !it.getScorecard().isFinished() }
                // Needs a course id, a layout id and enabled scorecards, then an active status,
                // room under the limit, not checked in, and no unfinished scorecard. For example,
                // a limit of 2 with 2 scorecards in the list disables it; a limit of 0 never
                // blocks.
                val createScorecardEnabled = if (event.getCourseId() != null && event.getLayoutId() != null && event.isScorecardsEnabled()) {
                    val allowedPerPlayer = event.getInt("scorecardsAllowedPerPlayer")
                    // 0 means no limit on scorecards per player
                    val canCreateMore = allowedPerPlayer == 0 || scorecards.size < allowedPerPlayer
                    event.getStatus() == "active" && canCreateMore && !checkedIn && !hasUnfinishedScorecard
                } else {
                    false
                }
                // For example, a code whose lowercase form matches a Division name becomes "code -
                // label"; with no match the raw code is shown alone.
                var divisionText = divisionCode
                val division = Division.values().firstOrNull { it.name == divisionCode.lowercase(Locale.getDefault()) }
                if (division != null) {
                    divisionText = "$divisionText - ${AppHolder.getApplication().applicationContext.getString(division.labelRes)}"
                }
                val bannerInfo = ArrayList<Course.BannerInfo>()
                // Canceled and postponed events get a titled banner in the error colour; any other
                // status gets a banner only for a non-empty status message, with -1 passed for
                // both resource ids.
                if (event.getStatus() == "canceled") {
                    bannerInfo.add(Course.BannerInfo(R.string.event_canceled, R.attr.colorError500, event.getStatusMessage()))
                } else if (event.getStatus() == "postponed") {
                    bannerInfo.add(Course.BannerInfo(R.string.event_postponed, R.attr.colorError500, event.getStatusMessage()))
                } else {
                    val statusMessage = event.getStatusMessage()
                    if (statusMessage != null && statusMessage.length != 0) {
                        bannerInfo.add(Course.BannerInfo(-1, -1, event.getStatusMessage()))
                    }
                }
                // courseDetails joins the layout name, which stays empty until
                // downloadLayoutAndCourse delivers a layout, with " - " and the scorecard message.
                // Before the layout arrives it reads " - message".
                ContentState(
                    data = LeagueEventDetailsData(
                        name = event.getName(),
                        date = dateText,
                        subtitle = event.getSubtitle(),
                        courseLocation = event.getCourseName() ?: "",
                        courseDetails = "${courseLayout?.getName() ?: ""}${if (event.getScorecardMessage() != null) " - " + event.getScorecardMessage() else ""}",
                        playerCounts = context.getString(R.string.events_player_counts, event.getCompletedCount(), event.getPlayingCount(), event.parseCheckIns().size),
                        summary = event.getSummary(),
                        description = event.getDescription() ?: "",
                        course = coordinate,
                        tournamentDirector = event.getTournamentDirector(),
                        website = event.getWebsite(),
                        registrationUrl = event.getRegistrationUrl(),
                        shareUrl = event.getUrl(),
                        tdEmail = event.getTournamentDirectorEmail(),
                        copyright = context.getString(R.string.events_data_copyright_pdga, DateTime().getYear()),
                        divisions = if (showScorecards) {
                            // Null hides the divisions; the list appears only after
                            // onCheckInClicked has found divisions on the event.
                            event.getDivisions().orEmpty().toPersistentList()
                        } else {
                            null
                        },
                        showFullNamePrompt = needsFullName,
                        isCheckingIn = checkingIn,
                        scorecardCards = scorecards.map { wrapper ->
                            createScorecardCardState(
                                context = context,
                                accountHandler = accountHandler,
                                scorecardData = wrapper,
                                canEditName = false,
                            )
                        },
                        checkInText = "${context.getString(R.string.events_checked_in)} - $divisionText",
                        canShowPdgaUrl = event.getPdgaTournamentId() != null,
                        tierName = event.getTierName() ?: "",
                        headerImageUrl = event.getHeaderImageUrl() ?: "",
                        bannerInfo = bannerInfo,
                        isRefreshing = isRefreshing,
                        buttons = LeagueEventButtons(
                            createScorecardEnabled = createScorecardEnabled,
                            checkInEnabled = !checkedIn && !hasUnfinishedScorecard,
                            checkOutEnabled = checkedIn && !hasUnfinishedScorecard,
                            isCheckedIn = checkedIn,
                        ),
                    ),
                    isLoading = isUpdatingName,
                    errorDialog = errorMessage,
                )
            } else {
                LoadingState
            },
        )
        // isAdmin is true only when a signed-in Parse account's objectId appears among the event
        // admins' objectIds; no account or null admins gives false.
        if (::event.isInitialized) {
            val currentAccount = ParseAccount.current()
            val isAdmin = if (currentAccount == null) {
                false
            } else {
                val adminIds = event.getAdmins()?.map { it.objectId }
                adminIds != null && adminIds.contains(currentAccount.objectId)
            }
            checkInState.postValue(EventAdminState(isAdmin))
        }
    }

    /**
     * Marks check-in as in progress, then takes one path. With no account it resets and asks the
     * user to sign in. With a short or missing full name it shows the full-name prompt. With no
     * divisions it calls the cloud function at once. With divisions it shows them and leaves
     * checkingIn true.
     */
    fun onCheckInClicked() {
        checkingIn = true
        updateUiState()

        val currentUser = accountHandler.getCurrentAccount()
        if (currentUser == null) {
            checkingIn = false
            updateUiState()
            uiEventChannel.send(ShowSignInEvent(MixpanelEventSource.EVENT_CHECK_IN))
        } else {
            val fullName = currentUser.getFullName()
            // Four characters or fewer fail: "Al B" prompts for a full name, while "Al Bo" passes.
            if (fullName == null || fullName.length <= 4) {
                needsFullName = true
                checkingIn = false
                updateUiState()
            } else {
                // Reads event without an isInitialized check, so this path needs the event to have
                // loaded first.
                if (event.getDivisions().isNullOrEmpty()) {
                    setCheckIn(null)
                } else {
                    showScorecards = true
                    updateUiState()
                }
            }
        }
    }

    /**
     * Sends the opposite of the user's current check-in state, so the same call checks in or
     * checks out.
     */
    private fun setCheckIn(division: String?) {
        val params = mutableMapOf<String, Any?>(
            Pair("eventId", event.objectId),
            Pair("isCheckedIn", !event.isUserCheckedIn())
        )

        // An empty division is left out, so the server gets no division key at all.
        if (division != null && !TextUtils.isEmpty(division)) params["division"] = division

        // Runs in the background; EventCheckInCallback gets this view model so it can act on the
        // response.
        ParseCloud.callFunctionInBackground("eventCheckIn", params, EventCheckInCallback(this))
    }

    private fun updateEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // Tells a first load, which shows LoadingState, from a refresh, which keeps the
            // content and sets isRefreshing.
            if (!::event.isInitialized) {
                isFirstLoad = true
            } else {
                isRefreshing = true
            }
            loadFailed = false
            updateUiState()

            when (val result = eventHandler.fetchEvent(eventId)) {
                is ParseCloudResponse.Error -> {
                    isFirstLoad = false
                    // An error shows ErrorState even when an earlier fetch had already loaded an
                    // event.
                    loadFailed = true
                    isRefreshing = false
                    updateUiState()
                }
                is ParseCloudResponse.Success -> {
                    isFirstLoad = false
                    loadFailed = false
                    isRefreshing = false
                    if (!::event.isInitialized) {
                        // The first success also tracks "View Event Details" with category
                        // "league". The cast means the injected AnalyticsTracker must be a
                        // MixpanelAnalytics, or a ClassCastException is thrown.
                        event = result.data as ParseEvent
                        val analytics = mixpanelAnalytics as MixpanelAnalytics
                        val properties = MixpanelAnalytics.toJsonObject(
                            MixpanelAnalytics.buildPropertyMap(listOf(EventCategoryProperty("league")))
                        )
                        analytics.mixpanel.track("View Event Details", properties)
                        downloadLayoutAndCourse()
                    } else {
                        event = result.data as ParseEvent
                        downloadLayoutAndCourse()
                    }
                    // Taken from the freshly fetched event, so the check-in buttons follow the
                    // server's state after each fetch.
                    checkedIn = event.isUserCheckedIn()
                    updateUiState()
                }
            }
        }
    }

    private fun downloadLayoutAndCourse() {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns quietly when the event has no course id or no layout id, so courseLayout
            // stays null.
            val courseId = event.getCourseId() ?: return@launch
            val layoutId = event.getLayoutId() ?: return@launch
            courseLayoutRepository.downloadLayout(courseId, layoutId, false)
            // This collect runs for the life of viewModelScope, and each layout emission rebuilds
            // the UI state.
            courseLayoutRepository.observeLayout(layoutId).collect { layout ->
                courseLayout = layout
                updateUiState()
            }
        }
    }
}
