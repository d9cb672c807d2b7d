/*
 * Backs the event details screen. It loads an event listing and the user's registration for it in
 * two parallel coroutines, and keeps both in mutable fields along with flags for dialogs, sheets
 * and banners. updateUiState rebuilds one ScreenState from all of them after every change. Clicks
 * either change a flag and rebuild the state, or send a one-shot navigation or intent object
 * through the effects channel; scorecard navigation has its own channel. Check-in, re-entry and
 * admin actions call the events API and then reload the event or show an error banner.
 */
package com.fenvilin.android.screens.event.details

import actions.ActionItem
import eventadmin.AdminActionButtonState
import eventadmin.AdminSectionState
import app.analytics.TapMyEventRegistration
import app.analytics.EventDetailField
import app.analytics.AnalyticsTracker
import app.analytics.FieldValue
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import banners.EventStatusBanner
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import events.EventChannel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.getEventRegistrationAsync
import com.fenvilin.android.networking.api.events.getUserEventRegistrationStatusAndCheckInAsync
import app.events.models.NotCheckedIn2
import app.events.models.CheckedInType
import app.events.models.CheckedIn
import app.events.models.EventCheckIn
import app.events.models.EventCheckInSettings
import app.events.models.UnknownEventStep
import app.events.models.EventReentry
import com.fenvilin.android.networking.api.events.models.EventRegistration
import app.events.models.EventRound
import com.fenvilin.android.networking.api.events.models.EventScoring
import app.events.models.EventStatus
import app.events.models.External
import app.events.models.CheckIn as RoundCheckIn
import app.events.models.WaitingForTd as RoundCompleted
import app.events.models.StartRound as RoundScorecardCreation
import app.events.models.WaitingToStartRound
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.eventdetails.EventDetailsSponsorSectionState
import app.eventlocations.EventDetailsLocationsItemState
import com.fenvilin.android.utils.ext.isValidUrl
import coroutines.AppDispatchers
import common.ContextEvent
import common.ContextUpdate
import contact.ContactState
import app.round.state.CheckInTypeState
import app.round.state.EventRoundHeaderState
import app.leaderboard.EventBorderedRoundLabelState
import app.timerange.TimeRangeRowState
import app.events.models.Round
import android.content.Context
import registration.RegistrationSectionState
import divisions.DivisionsSectionState
import app.context.NavigationScreens
import app.eventdetails2.EventDetailsScreenState
import app.eventdetails2.ToScorecard
import detailsui.ScorecardSelection
import app.eventdetails2.ShareText
import app.eventdetails2.ToMelleNo
import app.eventdetails2.ToScorecardSetup
import app.network.ApiSuccess
import kotlinx.serialization.json.Json
import app.eventdetails2.ToExternalBrowser
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.networking.api.events.models.EventType
import app.eventdetails2.ToInternalBrowser
import app.dialog2.YesNoDialogState
import app.dialog2.OkayDialogState
import app.event.EventDetailsDocumentsItemState
import app.event.EventDetailsDocumentsSectionState
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import app.events.models.Course2
import app.events.models.EventLocationCustom
import app.events.models.Divisions
import app.events.models.EventListing
import app.events.models.CourseLocation
import app.events.models.EventListingMe
import app.events.models.InternalScoring
import app.events.models.EventRegistrationFenviLin
import app.events.models.UnknownRegistration
import app.events.models.Pools
import app.events.models.Round3
import app.events.models.TournamentState
import app.events.models.Store2
import app.events.models.EventSize
import app.events.models.GenericLocation
import androidx.navigation.toRoute
import finishedrounds.FinishedRoundsSectionState
import app.date.DateFormatter
import app.eventdetails3.EventDetailsHeaderState
import app.eventdetails3.EventDetailsHeaderTimeState
import app.eventdetails3.EventDetailsHeaderLocationState
import app.eventdetails3.LeagueHeaderState
import app.eventdetails3.EventDetailsHeaderLabels
import app.eventdetails3.EventDetailsHeaderLocationIdState
import app.eventdetails.EventDetailsFinePrintSectionState
import eventsections.CanceledEventBannerState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime
import app.event.details.EventDetailsLinkItemState
import links.LinkSectionState
import locationheader.LocationHeaderState
import eventlocations.LocationsSectionsState
import app.scorecard.buildWrappedListItem
import app.dropdown.DropDownMenuItem
import app.dropdown.DropDownMenuState
import app.checkin.PoolCheckInOptions
import app.banner.notificationBanner
import org.joda.time.DateTime
import app.events.report.ReportEventBottomSheetArgs
import app.eventcounts.CheckInCountsState
import app.eventcounts.EventPlayerCountsState
import app.eventcounts.RegistrationCountsState
import pending.PendingAction
import accountrequired.AccountRequiredState
import eventadmin.AdminActionsState
import eventadmin.EventAdminActionItem
import registration.JoinWaitlistButton
import registration.RegisterNowButton
import registration.RegisterOpensSoonButton
import registration.RegistrationClosedButton
import registration.RegistrationClosedText
import registration.RegistrationClosesText
import registration.RegistrationDisabledButton
import registration.RegistrationFullButton
import registration.RegistrationOpensSoonText
import registration.RegistrationUnavailableButton
import registration.ExternalRegistrationButton
import app.round.state.NotCheckedIn
import app.round.state.EventCheckInState
import app.round.state.UnknownType
import app.round.state.CheckedIn as CheckedInState
import app.round.state.EventReentryState
import app.round.state.CheckIn as RoundCheckInState
import app.round.state.WaitingForTd as RoundCompletedState
import app.round.state.EventRoundState
import app.round.state.RoundState
import app.round.state.StartRound as RoundScorecardCreationState
import app.round.state.NextStepsSectionState
import app.round.state.WaitingToStartRound as WaitingToStartRoundState
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.navigation.ComposeScreens.Event.Details
import app.event.details2.ScheduleDayState
import app.event.details2.EventDetailsScheduleDayItemState
import app.event.details2.ScheduleSectionState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState
import locationsheet.LocationsBottomSheetState
import staff.StaffItemState
import staff.StaffSectionState
import subcategories.SubCategoriesSectionState
import timestate.DateRangeRowState
import timestate.DayLabelState
import topbar.LeagueHomeMenuAction
import topbar.RegistrationMenuAction
import topbar.ReportMenuAction
import topbar.ShareMenuAction
import settings.FenviLinUrlBuilder
import app.resources2.ResourceStringProvider
import app.eventdetails2.SendEmail
import app.eventdetails2.CallNumber
import app.eventdetails2.TextNumber
import app.eventdetails2.DownloadFile
import app.eventdetails2.ToStoreDetails
import app.eventdetails2.ToCreateAccount
import app.eventdetails2.ToLogIn
import app.events.registration.ReenterRequest
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import accountrequired.accountRequiredSheetState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.utils.DirectionProviders
import com.fenvilin.android.utils.ext.isPackageInstalled
import maps.buildNavigationIntent
import directions.DirectionsEvent
import directions.MapSuccess

/**
 * Repositories, dispatchers and the string provider come in through the constructor. Every load
 * runs on the io dispatcher in viewModelScope, so pending work stops when the view model is
 * cleared.
 */
class EventDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val appDispatcher: AppDispatchers,
    internal val eventsRepository: EventsRepositoryImpl,
    private val courseRepository: CourseRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val scorecardsRepository: ScorecardRepository,
    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    internal val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Always holds a complete screen state: Loading at first, then whatever updateUiState last
     * posted.
     */
    val uiState = MutableLiveData<ScreenState>(ScreenState.Loading)
    /**
     * One-shot events for the screen: browser pages, share text, email, call and text intents,
     * downloads, directions intents, course and store navigation, and the create-account and
     * log-in prompts.
     */
    val effects = EventChannel<Any>()
    /**
     * A separate channel used only for scorecard navigation: opening an existing scorecard and
     * starting a round's scorecard setup.
     */
    val scorecardEffects = EventChannel<Any>()

    /**
     * The Details route decoded from the saved state. Its eventListingId keys every event load,
     * registration load, check-in and re-entry request. checkNotNull makes a missing route fail
     * when the view model is built, not on the first request.
     */
    internal val screenArgs =
        checkNotNull(savedStateHandle.toRoute(Details::class, emptyMap()))

    /**
     * Scorecards shown in the finished rounds section; openScorecard searches them after the live
     * scorecards.
     */
    private var finishedRounds: List<ScorecardDataWrapper> = emptyList()
    private var liveScorecardsMap: Map<String, ScorecardDataWrapper> = emptyMap()
    private var roundScorecards: List<ScorecardDataWrapper> = emptyList()

    /**
     * The scorecard selection held back when openScorecard asks for a profile name first.
     */
    private var pendingProfileOpenCallback: PendingAction? = null
    /**
     * When set, it is passed to the screen as the error banner and suppresses the cancelled-event
     * banner.
     */
    private var eventError: EventStatusBanner? = null
    /**
     * One local banner at a time, for check-in, re-entry and report results; a new banner replaces
     * the old one and the close button clears it.
     */
    internal var eventStatusBanner: LocalNotificationBannerState? = null
    private var confirmationDialog: YesNoDialogState? = null
    private var messageDialog: OkayDialogState? = null
    private var shouldShowAlmostDone: Boolean = false
    private var popupState: AccountRequiredState? = null
    private var sheetState: LocationsBottomSheetState? = null
    /**
     * Arguments of the report sheet while it is open; null hides it.
     */
    private var overlayState: ReportEventBottomSheetArgs? = null
    private var modalState: PoolCheckInOptions? = null
    /**
     * The admin links sheet while it is open; null hides it.
     */
    private var promptState: AdminActionsState? = null
    private var isRefreshing: Boolean = false
    /**
     * Null until fetchEvent succeeds. While it is null the screen stays on Loading and most click
     * handlers return early.
     */
    private var eventData: EventListing? = null
    /**
     * The user's side of the event: next steps, registrant id and event management. It is null
     * before it loads and after a failed load, which hides the next steps and admin sections.
     */
    private var registrationData: EventListingMe? = null
    /**
     * Set when the event fails to load. It outranks any loaded data in updateUiState and is
     * cleared by each getEventData call.
     */
    private var hasLoadError: Boolean = false
    private var isMenuExpanded: Boolean = false
    private var isSubmitting: Boolean = false
    private var selectedLocation: CourseLocation? = null
    /**
     * Drives the loading indicator inside ContentState; the full loading screen depends on
     * eventData, not on this flag.
     */
    internal var isLoading: Boolean = false
    private var pendingCode: String? = null
    private var pendingMessage: String? = null

    init {
        // The load starts as soon as the view model exists, so the screen never has to request it.
        viewModelScope.launch(appDispatcher.io) { getEventData() }
    }

    /**
     * The failure path of submitCheckIn: it stops the loading indicator and shows the check-in
     * error banner.
     */
    fun showCheckInFailed() {
        isLoading = false
        eventStatusBanner =
            notificationBanner(
                contextWrapper.context.getString(R.string.events_check_in_failed),
                LocalNotificationBannerState.Type.ERROR
            )
        updateUiState()
    }

    fun callCheckIn(qrCode: String?) {
        // The indicator is posted before the request starts so the screen shows it at once;
        // submitCheckIn clears it on both outcomes.
        isLoading = true
        updateUiState()
        viewModelScope.launch(appDispatcher.io) { submitCheckIn(qrCode) }
    }

    /** The checked-in step's cancel: the check-in [checkInId] is cancelled at the server, then the event reloads. */
    fun onCancelCheckInClicked(checkInId: String) {
        CancelCheckInAction(1, this, EventDetailsViewModel::class.java, "cancelCheckIn", "cancelCheckIn(Ljava/lang/String;)V", 0)(checkInId)
    }

    internal suspend fun cancelCheckIn(checkInId: String) = CancelCheckInCoroutine(this, checkInId)()

    fun getEventData() {
        // Clearing the error first lets a retry leave the empty state and show loading again.
        hasLoadError = false
        isLoading = true
        updateUiState()
        // The two loads run in parallel, finish in any order and each rebuilds the state on its
        // own. Only the event's result clears isLoading, so the indicator ends when the event
        // answers even if the registration is still pending. The init block and a successful
        // re-entry both reload through here.
        viewModelScope.launch(appDispatcher.io) { fetchEvent() }
        viewModelScope.launch(appDispatcher.io) { fetchUserData() }
    }

    fun handleAdminAction(adminAction: EventAdminAction) {
        // An admin action is a link: it opens in the in-app browser or the external one, as its
        // url open type says.
        when (adminAction.urlOpenType) {
            EventAdminAction.UrlOpenType.IN_APP -> effects.send(ToInternalBrowser(adminAction.url))
            EventAdminAction.UrlOpenType.EXTERNAL -> effects.send(ToExternalBrowser(adminAction.url))
        }
    }

    fun handleAction(action: ActionItem) {
        // A ContextEvent opens its value in the in-app browser; a ContextUpdate shows its title
        // and message in an okay dialog. Other action kinds are ignored.
        when (action) {
            is ContextEvent -> effects.send(ToInternalBrowser(action.value))
            is ContextUpdate -> {
                messageDialog = OkayDialogState(action.title, action.message, null)
                updateUiState()
            }
        }
    }

    fun onEditRegistrationClicked() {
        val event = eventData ?: return
        // Records the tap with the event type's serial name and the event's short id before the
        // edit page opens. The serial name is looked up by the enum's ordinal in the serializer's
        // descriptor, so the enum's declaration order has to match the order of its serialized
        // elements.
        mixpanelAnalytics.track(
            TapMyEventRegistration.INSTANCE,
            listOf<FieldValue>(
                EventDetailField(EventType.serializer().descriptor.getElementName(event.eventType.ordinal), "Event Type"),
                EventDetailField(event.shortId, "Event ID")
            )
        )
        viewModelScope.launch(appDispatcher.io) { editRegistration(event) }
    }

    /** Opens the event's waitlist page in the in-app browser. Nothing happens until the event has loaded. */
    fun onJoinWaitlistClicked() {
        val event = eventData ?: return
        viewModelScope.launch(appDispatcher.io) {
            effects.send(ToInternalBrowser(fenviLinUrlBuilder.buildUrl(FenviLinUrl.D, args = arrayOf(event.id))))
        }
    }

    /** Opens the event's registration page in the in-app browser. Nothing happens until the event has loaded. */
    fun onRegisterClicked() {
        eventData?.registration?.registrationUrl()?.let { effects.send(ToInternalBrowser(it)) }
    }

    /** Opens the event's players, to check them in; add-player is offered unless check-in requires a registration. */
    fun onPlayersClicked() {
        val event = eventData ?: return
        // The route carries the event id, two unset arguments, whether the event is a league, and
        // the add-player flag.
        effects.send(
            ToMelleNo(
                ComposeScreens.Event.MelleNo(
                    event.id,
                    null,
                    null,
                    event.eventType == EventType.LEAGUE,
                    event.checkIn?.registrationRequirement != EventCheckInSettings.RegistrationRequirement.REQUIRE_REGISTRATION
                )
            )
        )
    }

    /**
     * Opens the setup of a round's scorecard (SelectPlayersEvent) for a round the player may start: the
     * round from the registration's next steps, its pool and the event's scorecard features from the
     * player's round in the event. Nothing happens until the event and the registration have loaded.
     */
    fun onStartRoundClicked(roundId: String) {
        val event = eventData ?: return
        val userData = registrationData ?: return
        // The round must be among the registration's EventRound next steps. An id that isn't
        // there, or a round that isn't in its scorecard-creation state, does nothing.
        val round = userData.nextSteps.filterIsInstance<EventRound>().map { it.round }.firstOrNull { it.id == roundId } ?: return
        val start = round.state as? RoundScorecardCreation ?: return
        // Only internally scored events have a play format to pass on. Other scoring stops here,
        // as does a registration without a registrant id.
        val scoring = event.scoring as? InternalScoring ?: return
        val entryId = userData.registrantId ?: return
        viewModelScope.launch(appDispatcher.io) {
            // The player's round data is fetched for this registrant. A failed call ends quietly,
            // with no banner or dialog.
            val result = eventsRepository.eventsApi.getEventRoundMe(event.id, entryId)
            if (result !is ApiSuccess) return@launch
            val features = result.value.data.scorecardFeatures
            // The team size comes from the round's scorecard creation settings when present, else
            // from the scorecard features' maximum team size.
            val args = ComposeScreens.ScorecardSetup.SelectPlayersEventArgs(
                event.id,
                round.id,
                round.roundNumber,
                start.scorecardCreation.eventPoolId,
                event.eventType == EventType.LEAGUE,
                features.isRegistrationRequired,
                round.course.legacyCourseId,
                round.layout.legacyLayoutId,
                event.name,
                event.league?.name,
                scoring.playFormat,
                features.scorecardStats,
                start.scorecardCreation.teamSize ?: features.maxTeamSize
            )
            // The args travel as one JSON string inside the route, encoded with the args' own
            // serializer.
            scorecardEffects.send(ToScorecardSetup(ComposeScreens.ScorecardSetup.SelectPlayersEvent(
                Json.encodeToString(ComposeScreens.ScorecardSetup.SelectPlayersEventArgs.serializer(), args)
            )))
        }
    }

    fun openScorecard(roundIndex: Int) {
        // roundIndex is matched against scorecard ids, first in the live scorecards, then in the
        // finished rounds. With no match nothing happens.
        val scorecard = liveScorecardsMap.values.firstOrNull { it.scorecard.id == roundIndex }
            ?: finishedRounds.firstOrNull { it.scorecard.id == roundIndex }

        scorecard?.let { wrapper ->
            if (!wrapper.scorecard.isFinished) {
                val account = accountHandler.getCurrentAccount()
                if (account != null && account.fullName?.length?.let { it >= 2 } != true) {
                    pendingProfileOpenCallback = ScorecardSelection(roundIndex)
                    shouldShowAlmostDone = true
                    updateUiState()
                    return
                }
            }
            // The route gets the scorecard id, its course layout and whether it is finished.
            scorecardEffects.send(ToScorecard(
                roundIndex,
                wrapper.scorecard.courseLayoutId,
                wrapper.scorecard.isFinished
            ))
        }
    }

    fun shareEvent() {
        val event = eventData ?: return
        val link = "https://app.eventapp.example/applink/event/v2/${event.id}"
        // Uses the name of the first location; with no locations the name is left empty.
        val location = event.eventLocations.firstOrNull()?.name().orEmpty()
        // Example: an event named Spring Open whose first location is Oak Park shares "Spring Open
        // Oak Park" with the link on a second line. With no locations the first line ends in a
        // space.
        val shareText = "${event.name} $location\n$link"
        effects.send(ShareText(shareText))
    }

    fun onOptionsButtonClicked() {
        // Only the flag changes; the dropdown's items are rebuilt in updateUiState.
        isMenuExpanded = true
        updateUiState()
    }

    fun onDropdownMenuDismissed() {
        isMenuExpanded = false
        updateUiState()
    }

    /** The top bar menu's actions: share, the league's home page, the external registration page and the report sheet. */
    fun onDropDownMenuItemClicked(action: Any?) {
        // The menu closes on any click, even before the event has loaded, when the action itself
        // is then dropped.
        isMenuExpanded = false
        updateUiState()
        val event = eventData ?: return
        when (action) {
            ShareMenuAction -> shareEvent()
            // Here the league home needs only a url; updateUiState lists this item only when the
            // url is also valid.
            LeagueHomeMenuAction -> event.league?.url?.let { effects.send(ToExternalBrowser(it)) }
            RegistrationMenuAction -> event.registration?.registrationUrl()?.let { effects.send(ToExternalBrowser(it)) }
            ReportMenuAction -> {
                // The report sheet takes only the event id. Its outcome comes back through
                // onReportEventSuccess or onReportEventBottomSheetDismissed.
                overlayState = ReportEventBottomSheetArgs(event.id)
                updateUiState()
            }
        }
    }

    fun onReportEventBottomSheetDismissed() {
        overlayState = null
        updateUiState()
    }

    /** A sent report: the success banner shows. */
    fun onReportEventSuccess() {
        eventStatusBanner = notificationBanner(
            contextWrapper.context.getString(R.string.all_feedback_success),
            LocalNotificationBannerState.Type.SUCCESS
        )
        updateUiState()
    }

    fun onLocalNotificationCloseClicked() {
        eventStatusBanner = null
        updateUiState()
    }

    fun onDismissOkayDialog() {
        messageDialog = null
        updateUiState()
    }

    /** A location's directions: with Waze installed the user picks Google Maps or Waze, else Google Maps opens. */
    fun onGetDirectionsClicked(locationId: String) {
        // Locations are matched by id. An unknown id, or no event yet, does nothing.
        val location = eventData?.eventLocations?.firstOrNull { it.id() == locationId } ?: return
        val context = contextWrapper.context
        // Without the Waze app installed, Google Maps is used directly and no dialog shows.
        if (!context.isPackageInstalled("com.waze")) {
            onDirectionsResult(buildNavigationIntent(context, location.toLatLng(), DirectionProviders.GOOGLE))
        } else {
            // The chosen location is kept until the dialog answers: onYesNoDialogSelection reads
            // it and onYesNoDialogDismissed clears it.
            selectedLocation = location
            // DIRECTIONS_REQUEST_KEY ties this dialog to the directions branch in
            // onYesNoDialogSelection. The positive button is labelled Google and the negative one
            // Waze.
            confirmationDialog = YesNoDialogState(
                context.getString(R.string.generic_open_in),
                context.getString(R.string.generic_open_location_in, location.name()),
                context.getString(R.string.generic_google),
                context.getString(R.string.generic_waze),
                "DIRECTIONS_REQUEST_KEY"
            )
            updateUiState()
        }
    }

    /** The directions choice: yes is Google Maps, no is Waze. Every answer closes the dialog. */
    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        // The location is read before onYesNoDialogDismissed runs, because that call clears it.
        // Any other request key, or a missing location, only closes the dialog.
        val location = selectedLocation
        if (requestKey == "DIRECTIONS_REQUEST_KEY" && location != null) {
            val provider = if (selection == YesNoDialogState.Selection.YES) DirectionProviders.GOOGLE else DirectionProviders.WAZE
            onDirectionsResult(buildNavigationIntent(contextWrapper.context, location.toLatLng(), provider))
        }
        onYesNoDialogDismissed(requestKey)
    }

    fun onYesNoDialogDismissed(requestKey: String) {
        confirmationDialog = null
        selectedLocation = null
        updateUiState()
    }

    /** The directions intent goes to the screen; a provider that isn't installed is told in a dialog. */
    private fun onDirectionsResult(result: Any) {
        // A DirectionsEvent's intent is sent as an effect. A MapSuccess result's title and
        // description fill an okay dialog. Any other result is dropped.
        when (result) {
            is DirectionsEvent -> effects.send(result.intent)
            is MapSuccess -> {
                messageDialog = OkayDialogState(result.title, result.description, null)
                updateUiState()
            }
        }
    }

    /** A course location opens the course's details, a store location the store's. */
    fun onLocationClicked(locationId: String) {
        // The course id is converted to Int for the course route. Other kinds of location, or ids
        // that don't match, do nothing.
        when (val location = eventData?.eventLocations?.firstOrNull { it.id() == locationId }) {
            is Course2 -> effects.send(
                ComposeScreens.Course.Details(location.courseId.toInt(), analyticsSource = MixpanelEventSource.EVENT_DETAILS_PAGE)
            )
            is Store2 -> effects.send(ToStoreDetails(location.storeId))
            else -> Unit
        }
    }

    /** The header's league opens the league's page. */
    fun onLeagueClicked() {
        // The url must pass isValidUrl, the same check that decides whether the league home menu
        // item appears.
        eventData?.league?.url?.takeIf { it.isValidUrl() }?.let { effects.send(ToInternalBrowser(it)) }
    }

    /** The event's leaderboard at its scoring page. */
    fun onLeaderboardClicked() {
        // The whole leaderboard opens in the external browser; a single round's opens in the
        // in-app one.
        eventData?.scoring?.scoringUrl?.let { effects.send(ToExternalBrowser(it)) }
    }

    /** A scheduled round's leaderboard: the scoring page at that round. */
    fun onScheduleItemLeaderboardClicked(roundNumber: Int) {
        // For round 2, "?round=2" is appended to the scoring url.
        eventData?.scoring?.scoringUrl?.let { effects.send(ToInternalBrowser("$it?round=$roundNumber")) }
    }

    fun onContactEmailClicked() {
        eventData?.contactEmail?.let { effects.send(SendEmail(it)) }
    }

    fun onContactCallClicked() {
        eventData?.contactPhone?.let { effects.send(CallNumber(it)) }
    }

    fun onContactTextClicked() {
        eventData?.contactPhone?.let { effects.send(TextNumber(it)) }
    }

    fun onDownloadDocumentClicked(documentId: String) {
        // Documents are matched by id. An unknown id, or a document without a download url, does
        // nothing.
        eventData?.documents?.find { it.id == documentId }?.downloadUrl?.let { effects.send(DownloadFile(it)) }
    }

    /** A player without an account is asked to make one to take part in events. */
    fun onAnonymousAccountButtonClicked() {
        popupState = accountRequiredSheetState(
            contextWrapper.context,
            AccountRequiredBottomSheetState.Type.EVENTS,
            MixpanelEventSource.PARTICIPATE_IN_EVENTS
        )
        updateUiState()
    }

    fun onCreateAccountClicked(source: MixpanelEventSource) = effects.send(ToCreateAccount(source))

    fun onLoginClicked(source: MixpanelEventSource) = effects.send(ToLogIn(source))

    fun onAccountRequiredBottomSheetDismissed() {
        popupState = null
        updateUiState()
    }

    /** The registration enters the event again; the event then reloads, or a banner tells the re-entry failed. */
    fun onReenterClicked() {
        // Needs a registrant id, so nothing happens until the registration has loaded.
        val registrantId = registrationData?.registrantId ?: return
        isLoading = true
        updateUiState()
        viewModelScope.launch(appDispatcher.io) {
            // On success, getEventData reloads both the event and the registration, so the new
            // next steps appear. isLoading is cleared first and getEventData sets it again for the
            // reload.
            if (eventsRepository.eventsApi.submitReentry(screenArgs.eventListingId, ReenterRequest(registrantId)) is ApiSuccess) {
                isLoading = false
                getEventData()
            } else {
                isLoading = false
                eventStatusBanner = notificationBanner(
                    contextWrapper.context.getString(R.string.event_reenter_failed),
                    LocalNotificationBannerState.Type.ERROR
                )
                updateUiState()
            }
        }
    }

    /** An admin button's action, by its type among the actions the event's management offers. */
    fun onAdminActionClicked(type: EventAdminAction.Type) {
        // Looks up the action by type among availableActions. An unknown type, or no management
        // data, does nothing.
        registrationData?.eventManagement?.availableActions?.firstOrNull { it.type == type }?.let { handleAdminAction(it) }
    }

    /** Manage event: the sheet of the event's admin links; an external link is marked so. */
    fun onManageEventClicked() {
        val links = registrationData?.eventManagement?.availableLinks ?: return
        // Each link becomes a sheet item with its icon, name and type. onAdminLinkClicked uses the
        // type to find the link again.
        promptState = AdminActionsState(links.map { link ->
            EventAdminActionItem(
                adminIconRes(link.icon),
                link.name,
                link.type,
                if (link.urlOpenType == EventAdminAction.UrlOpenType.EXTERNAL) R.drawable.ic_exit_link else null
            )
        })
        updateUiState()
    }

    fun onAdminLinkClicked(type: EventAdminAction.Type) {
        // The sheet closes before the link opens, whatever the link then does.
        promptState = null
        updateUiState()
        registrationData?.eventManagement?.availableLinks?.firstOrNull { it.type == type }?.let { handleAdminAction(it) }
    }

    fun onAdminSheetDismissed() {
        promptState = null
        updateUiState()
    }

    // Called from both loading coroutines: one call at a time, so each sees the other's writes and
    // the states are posted in the order they are built.
    @Synchronized
    fun updateUiState() {
        // There are three outcomes. A load error gives EmptyState even if an event was loaded
        // earlier. A loaded event gives ContentState. Anything else keeps Loading, so a loaded
        // registration alone never leaves Loading.
        val event = eventData
        val state: ScreenState
        if (hasLoadError) {
            state = EmptyState(null)
        } else if (event != null) {
            val context = contextWrapper.context
            val userData = registrationData

            // Menu order is share, league home, external registration page, report. Share and
            // report are always present.
            val menuItems = ArrayList<DropDownMenuItem>()
            menuItems.add(DropDownMenuItem(R.drawable.ic_share_nodes, R.string.all_share, null, ShareMenuAction))
            val league = event.league
            if (league != null) {
                val homeUrl = league.url
                if (homeUrl != null && homeUrl.isValidUrl()) {
                    menuItems.add(
                        DropDownMenuItem(R.drawable.ic_home_door, R.string.league_home, R.drawable.ic_exit_link, LeagueHomeMenuAction)
                    )
                }
            }
            if (event.registration is External) {
                menuItems.add(
                    DropDownMenuItem(
                        R.drawable.ic_registration_clipboard,
                        R.string.event_registration_view,
                        R.drawable.ic_exit_link,
                        RegistrationMenuAction
                    )
                )
            }
            menuItems.add(DropDownMenuItem(R.drawable.ic_flag, R.string.report_event_submit_label, null, ReportMenuAction))
            val topBar = DropDownMenuState(isMenuExpanded, menuItems)

            val status = event.status
            // A cancelled event shows its status description as a banner, unless an event error
            // banner is already set.
            val cancelledBanner =
                if (eventError == null && status.type == EventStatus.Type.CANCELED) CanceledEventBannerState(status.description) else null

            val adminDetails = userData?.eventManagement
            // Admin buttons appear only when the registration says the user can manage the event.
            // The second argument says whether any admin links exist for the manage sheet.
            val adminActions = if (adminDetails != null && adminDetails.canManageEvent) {
                val buttons = adminDetails.availableActions.map { action ->
                    AdminActionButtonState(ButtonState(ButtonStyle.Secondary, action.name, adminIconRes(action.icon)), action.type)
                }
                AdminSectionState(buttons, adminDetails.availableLinks.isNotEmpty())
            } else {
                null
            }

            val leagueHeader = league?.let { LeagueHeaderState(it.name, true) }
            val locations = event.eventLocations
            // Exactly one location shows its name with its id, or nothing if it is unnamed.
            // Otherwise the first non-null name is paired with the "and N others" plural; three
            // locations give the first name and 2 others. With no locations there is no name and
            // so no header location.
            val locationHeader: LocationHeaderState? = if (locations.size != 1) {
                val firstName = locations.firstNotNullOfOrNull { it.name() }
                if (firstName != null) {
                    val othersText = context.resources.getQuantityString(
                        R.plurals.all_and_d_others,
                        locations.size - 1,
                        locations.size - 1
                    )
                    EventDetailsHeaderLabels(firstName, othersText)
                } else {
                    null
                }
            } else {
                val location = locations.first()
                val name = location.name()
                if (name != null) EventDetailsHeaderLocationIdState(name, location.id()) else null
            }
            // With no locations the header location's source id is empty. The single-location
            // branch above calls first() only when there is exactly one location.
            val headerLocation = EventDetailsHeaderLocationState(locationHeader, locations.firstOrNull()?.sourceId.orEmpty())

            val startDate = event.startDate
            val endDate = event.endDate
            val dateText = DateFormatter.formatLocalDateRange(startDate, endDate)
            // The day count is inclusive. From Friday to Sunday, daysUntil(Monday) is 3, so the
            // label reads Fri-Sun. One day shows only its weekday, and seven or more days show the
            // day-count plural, such as 8 days.
            val dayCount = startDate.localDate.toKotlinLocalDate().daysUntil(endDate.localDate.toKotlinLocalDate().plus(1, DateTimeUnit.DAY))
            val daysText = if (dayCount == 1) {
                startDate.localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            } else if (dayCount < 7) {
                "${startDate.localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}-${endDate.localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}"
            } else {
                context.resources.getQuantityString(R.plurals.stats_d_days, dayCount, dayCount)
            }
            val header = EventDetailsHeaderState(
                leagueHeader,
                event.name,
                headerLocation,
                EventDetailsHeaderTimeState(DateRangeRowState(dateText), DayLabelState(daysText)),
                event.logoUrl
            )

            val now = Instant.now()
            val registration = event.registration
            val registrationOpensAt = registration?.registrationOpensAt()?.instant
            // Before the opening instant, the counts show available spots instead of
            // registrations.
            val isBeforeOpening = registrationOpensAt != null && now.isBefore(registrationOpensAt)
            val isInAppRegistration = registration is EventRegistrationFenviLin
            val inAppRegistration = registration as? EventRegistrationFenviLin
            val scoring = event.scoring
            val divisions = event.divisions
            // Registration counts exist only for in-app registration; other kinds get none.
            val registeredCount = if (inAppRegistration != null) {
                // Teams are counted instead of participants when the event is internally scored in
                // a teams format and registration is as a team. A division with no team count adds
                // zero.
                val registered =
                    if (scoring is InternalScoring && scoring.playFormat == EventScoring.PlayFormat.TEAMS &&
                        inAppRegistration.teamDetails?.registerAs == EventRegistration.TeamDetails.RegisterAs.TEAM
                    ) {
                        divisions.sumOf { it.teamCount ?: 0 }
                    } else {
                        divisions.sumOf { it.participantCount }
                    }
                // Capacity is the event size, the sum of pool sizes, or unknown for any other
                // kind.
                val capacity = when (val registrationCapacity = inAppRegistration.fieldSizeDetails) {
                    is EventSize -> registrationCapacity.size
                    is Pools -> registrationCapacity.pools.sumOf { it.size }
                    else -> null
                }
                val registersAsTeam =
                    registration.registrationTeamDetails()?.registerAs == EventRegistration.TeamDetails.RegisterAs.TEAM
                // Before opening with a capacity of 100, the pre-registration spots string shows
                // 100. With no capacity and 12 registered, the registered plural shows 12. With 40
                // registered and a capacity of 100, the with-cap string gets 40 and 100. Zero
                // registered outside the pre-opening case shows nothing, and so does a pre-opening
                // event without a capacity.
                val text = if (isBeforeOpening && capacity != null) {
                    context.getString(
                        if (registersAsTeam) R.string.event_registration_teams_pre_reg_spots
                        else R.string.event_registration_pre_reg_spots,
                        capacity,
                        capacity
                    )
                } else if (capacity == null && registered != 0) {
                    context.resources.getQuantityString(
                        if (registersAsTeam) R.plurals.event_registration_teams_registered
                        else R.plurals.event_registration_participants_registered,
                        registered,
                        registered
                    )
                } else if (registered != 0) {
                    context.getString(
                        if (registersAsTeam) R.string.event_registration_teams_registered_with_cap
                        else R.string.event_registration_participants_registered_with_cap,
                        registered,
                        capacity
                    )
                } else {
                    null
                }
                text?.let { RegistrationCountsState(it) }
            } else {
                null
            }

            val checkInSettings = event.checkIn
            // The checked-in count shows only when check-in is enabled and the count is non-zero.
            // Teams are counted when the event is internally scored as teams, check-in requires
            // registration and registration is as a team. A missing division count adds zero.
            val checkedInCount = if (checkInSettings != null && checkInSettings.enabled) {
                val countsTeams =
                    scoring is InternalScoring && scoring.playFormat == EventScoring.PlayFormat.TEAMS &&
                        checkInSettings.registrationRequirement == EventCheckInSettings.RegistrationRequirement.REQUIRE_REGISTRATION &&
                        registration?.registrationTeamDetails()?.registerAs == EventRegistration.TeamDetails.RegisterAs.TEAM
                val count = if (countsTeams) {
                    divisions.sumOf { it.checkedInTeamCount ?: 0 }
                } else {
                    divisions.sumOf { it.checkedInParticipantCount ?: 0 }
                }
                if (count != 0) {
                    CheckInCountsState(
                        context.resources.getQuantityString(
                            if (countsTeams) R.plurals.event_check_in_team_count
                            else R.plurals.event_check_in_participant_count,
                            count,
                            count
                        )
                    )
                } else {
                    null
                }
            } else {
                null
            }
            // The counts row is dropped only when both parts are empty.
            val participation =
                if (registeredCount == null && checkedInCount == null) null else EventPlayerCountsState(registeredCount, checkedInCount)
            // Divisions show for in-app registration or internal scoring. hasScoringType is true
            // when the scoring has a url, and isGuest is read from the account handler each time
            // the state is built.
            val showsDivisions = isInAppRegistration || scoring is InternalScoring
            val hasScoringType = scoring?.scoringUrl != null
            val isGuest = !accountHandler.isLoggedIn()

            // Next steps follow the registration's order. The first becomes the featured item and
            // the rest follow it. No registration, or no step that maps to a state, gives no
            // section.
            val roundsSection = if (userData != null) {
                val items = ArrayList<RoundState>()
                // Items that map to null are dropped: unknown steps and unknown round states.
                for (item in userData.nextSteps) {
                    val listItem: RoundState? = when (item) {
                        is EventCheckIn -> {
                            val checkInState: CheckInTypeState = when (val checkInStatus = item.eventCheckInType) {
                                is CheckedInType -> CheckedInState(checkInStatus.division, checkInStatus.eventCheckInId)
                                is NotCheckedIn2 -> {
                                    val checkInNow = Instant.now()
                                    val isOpen = checkInStatus.isCheckInOpen
                                    // A closed check-in says when it opens if its start is still
                                    // ahead, and otherwise when it closed. An open one has no
                                    // message. Times are formatted in the event's zone.
                                    val message = if (!isOpen) {
                                        val opensAt = checkInStatus.startTime
                                        if (checkInNow.isBefore(opensAt.instant)) {
                                            context.getString(R.string.event_check_in_opens_at, DateFormatter.formatDate(3, opensAt, event.timezone))
                                        } else {
                                            context.getString(
                                                R.string.event_check_in_closed_at,
                                                DateFormatter.formatDate(3, checkInStatus.endTime, event.timezone)
                                            )
                                        }
                                    } else {
                                        null
                                    }
                                    NotCheckedIn(isOpen, message, checkInStatus.isEligibleToChangeDivision)
                                }
                                else -> UnknownType.INSTANCE
                            }
                            EventCheckInState(checkInState)
                        }
                        is EventRound -> {
                            val round = item.round
                            val roundState: NavigationScreens? = when (val roundStatus = round.state) {
                                is RoundCheckIn -> {
                                    val roundNow = Instant.now()
                                    val roundHeader = roundHeader(context, round, event.timezone)
                                    val details = roundStatus.checkIn
                                    val opensAt = details.startTime
                                    // Here the message follows only the window's times. Before the
                                    // start it says when check-in opens, after the end when it
                                    // closed, and inside the window nothing, whatever
                                    // isCheckInOpen says.
                                    val message = if (roundNow.isBefore(opensAt.instant)) {
                                        context.getString(R.string.event_check_in_opens_at, DateFormatter.formatDate(3, opensAt, event.timezone))
                                    } else {
                                        val closesAt = details.endTime
                                        if (roundNow.isAfter(closesAt.instant)) {
                                            context.getString(R.string.event_check_in_closed_at, DateFormatter.formatDate(3, closesAt, event.timezone))
                                        } else {
                                            null
                                        }
                                    }
                                    RoundCheckInState(roundHeader, details.isCheckInOpen, message, round.id, details.isEligibleToChangeDivision)
                                }
                                is RoundScorecardCreation -> {
                                    val roundHeader = roundHeader(context, round, event.timezone)
                                    // The creation window gives the open flag and the message. The
                                    // round's check-in gives the division shown, the check-in id
                                    // and the handicap.
                                    val creationWindow = roundStatus.scorecardCreation
                                    val isOpen = creationWindow.isScorecardCreationOpen
                                    val card = roundStatus.checkIn
                                    val cardName = card.division
                                    val message = if (!isOpen) {
                                        val roundNow = Instant.now()
                                        val opensAt = creationWindow.startTime
                                        if (roundNow.isBefore(opensAt.instant)) {
                                            context.getString(
                                                R.string.event_scorecard_creation_opens_at,
                                                DateFormatter.formatDate(3, opensAt, event.timezone)
                                            )
                                        } else {
                                            context.getString(
                                                R.string.event_scorecard_creation_closed_at,
                                                DateFormatter.formatDate(3, creationWindow.endTime, event.timezone)
                                            )
                                        }
                                    } else {
                                        null
                                    }
                                    RoundScorecardCreationState(roundHeader, isOpen, cardName, message, round.id, card.eventCheckInId, null, card.handicap)
                                }
                                is RoundCompleted -> RoundCompletedState(roundHeader(context, round, event.timezone))
                                is WaitingToStartRound -> {
                                    val roundHeader = roundHeader(context, round, event.timezone)
                                    val cardName = (roundStatus.checkIn as? CheckedIn)?.division
                                    // The message is picked by the waiting status's position in
                                    // its enum: the first is the previous-round string and the
                                    // second the different-round string. Any other position
                                    // throws.
                                    val messageRes = when (roundStatus.waitingStatus.ordinal) {
                                        0 -> R.string.event_must_complete_previous_round
                                        1 -> R.string.event_already_playing_different_round
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    WaitingToStartRoundState(roundHeader, cardName, context.getString(messageRes))
                                }
                                else -> null
                            }
                            // A round state without a case above maps to null, and its step is
                            // dropped.
                            roundState?.let { EventRoundState(it) }
                        }
                        is EventReentry -> {
                            val reentry = item.reentry
                            // Re-entry shows the entries used, the maximum, whether re-entry is
                            // unlimited and whether this registration may enter again.
                            EventReentryState(
                                reentry.completedEntryCount,
                                reentry.maxReentryCount,
                                reentry.unlimitedReentryAllowed,
                                reentry.isEligibleForReentry
                            )
                        }
                        else -> null
                    }
                    if (listItem != null) {
                        items.add(listItem)
                    }
                }
                if (items.isNotEmpty()) NextStepsSectionState(items.first(), items.drop(1)) else null
            } else {
                null
            }

            // No finished rounds gives no section. Each finished round becomes a list item built
            // with the current account handler.
            val finishedRoundsState = if (finishedRounds.isEmpty()) {
                null
            } else {
                FinishedRoundsSectionState(finishedRounds.map { buildWrappedListItem(context, accountHandler, it) })
            }

            val subcategories: SubCategoriesSectionState? = null

            // Each location becomes a map item. An unnamed location's title falls back to its
            // sourceId. Custom locations get no sourceId subtitle. The last flag is true only for
            // courses and stores, the two kinds onLocationClicked opens.
            val locationItems = locations.map { location ->
                val isCourse = location is Course2
                val markerType = when (location) {
                    is Course2 -> EventDetailsLocationsItemState.MarkerType.COURSE
                    is Store2 -> EventDetailsLocationsItemState.MarkerType.STORE
                    else -> EventDetailsLocationsItemState.MarkerType.OTHER
                }
                EventDetailsLocationsItemState(
                    location.id(),
                    location.toLatLng(),
                    markerType,
                    location.name() ?: location.sourceId,
                    if (location is EventLocationCustom) null else location.sourceId,
                    location.address(),
                    isCourse || location is Store2
                )
            }
            val locationsState = LocationsSectionsState(locationItems)

            val registrationNow = Instant.now()
            val registrationType = registration
            val opensAtInstant = registration?.registrationOpensAt()?.instant
            val closesAtInstant = registration?.registrationClosesAt()?.instant
            // Registration is open strictly between its opening and closing instants. A missing
            // instant counts as not open, and so does the exact opening or closing instant.
            val isRegistrationOpen = opensAtInstant != null && closesAtInstant != null &&
                registrationNow.isAfter(opensAtInstant) && registrationNow.isBefore(closesAtInstant)
            val isExternal = registrationType is External
            // The registration kinds (in-app, external, unknown) hold no disabled kind.
            val isDisabled = false
            // A waitlist exists unless its type is OFF. Joining needs open registration, a full
            // event and a waitlist with room. Registration is full when the event is full and
            // there is either no waitlist or a full one.
            val hasWaitlist = inAppRegistration != null &&
                inAppRegistration.waitlistDetails.type != EventRegistration.FenviLin.WaitlistDetails.Type.OFF
            val canJoinWaitlist = inAppRegistration != null && isRegistrationOpen && hasWaitlist &&
                inAppRegistration.isEventFull && !inAppRegistration.isWaitlistFull
            val isRegistrationFull = inAppRegistration != null && isRegistrationOpen &&
                inAppRegistration.isEventFull && (!hasWaitlist || inAppRegistration.isWaitlistFull)

            // The first match wins. External registration always links out. Before opening, in-app
            // registration gets an opens-soon button and other kinds get opens-on text. After
            // closing they get a closed button or closed text. Then come join waitlist, full, and,
            // while open, register now or closes-on text. A missing instant, or the exact opening
            // or closing instant, gives the unavailable button. No registration, or an unknown
            // kind, gives no section.
            val registrationButton: RegistrationSectionState? = if (registration != null && registration !is UnknownRegistration) {
                if (isExternal) {
                    ExternalRegistrationButton(registration.registrationUrl())
                } else if (isDisabled) {
                    RegistrationDisabledButton
                } else if (closesAtInstant != null && opensAtInstant != null) {
                    val registerNowRes = R.string.event_register_now
                    if (registrationNow.isBefore(opensAtInstant)) {
                        if (isInAppRegistration) {
                            // The label is register team when registration is as a team, else
                            // register now; the subtitle gives the opening time in the event's
                            // zone.
                            val label = context.getString(
                                if (registration.registrationTeamDetails()?.registerAs == EventRegistration.TeamDetails.RegisterAs.TEAM) {
                                    R.string.event_register_team
                                } else {
                                    registerNowRes
                                }
                            )
                            val subtitle = context.getString(
                                R.string.event_registration_opens_on,
                                DateFormatter.formatDate(3, registration.registrationOpensAt(), event.timezone)
                            )
                            RegisterOpensSoonButton(label, subtitle)
                        } else {
                            RegistrationOpensSoonText(
                                context.getString(
                                    R.string.event_registration_opens_on,
                                    DateFormatter.formatDate(3, registration.registrationOpensAt(), event.timezone)
                                )
                            )
                        }
                    } else if (registrationNow.isAfter(closesAtInstant)) {
                        if (isInAppRegistration) {
                            RegistrationClosedButton(
                                context.getString(
                                    R.string.event_registration_closed_on,
                                    DateFormatter.formatDate(3, registration.registrationClosesAt(), event.timezone)
                                )
                            )
                        } else {
                            RegistrationClosedText(
                                context.getString(
                                    R.string.event_registration_closed_on,
                                    DateFormatter.formatDate(3, registration.registrationClosesAt(), event.timezone)
                                )
                            )
                        }
                    } else if (canJoinWaitlist) {
                        JoinWaitlistButton
                    } else if (isRegistrationFull) {
                        RegistrationFullButton
                    } else if (isRegistrationOpen) {
                        if (isInAppRegistration) {
                            val label = context.getString(
                                if (registration.registrationTeamDetails()?.registerAs == EventRegistration.TeamDetails.RegisterAs.TEAM) {
                                    R.string.event_register_team
                                } else {
                                    registerNowRes
                                }
                            )
                            val subtitle = context.getString(
                                R.string.event_registration_closes_on,
                                DateFormatter.formatDate(3, registration.registrationClosesAt(), event.timezone)
                            )
                            RegisterNowButton(label, subtitle)
                        } else {
                            RegistrationClosesText(
                                context.getString(
                                    R.string.event_registration_closes_on,
                                    DateFormatter.formatDate(3, registration.registrationClosesAt(), event.timezone)
                                )
                            )
                        }
                    } else {
                        RegistrationUnavailableButton
                    }
                } else {
                    RegistrationUnavailableButton
                }
            } else {
                null
            }

            // Schedule items are grouped by local date in the event's zone, and an item spanning
            // several days is listed under each of them. Days keep the order in which they first
            // appear in event.schedule, which LinkedHashMap preserves, so they are not sorted by
            // date.
            val scheduleByDay = LinkedHashMap<LocalDate, List<TournamentState>>()
            val timezone = event.timezone
            for (scheduleItem in event.schedule) {
                // Both ends are converted in the event's zone. An item from Saturday 09:00 to
                // Sunday 17:00 there yields Saturday and Sunday, whatever the device's zone.
                var date = scheduleItem.startTime.instant.toKotlinInstant().toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().toLocalDate()
                val lastDate = scheduleItem.endTime.instant.toKotlinInstant().toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().toLocalDate()
                // Stream.toList() is only available from API 34
                val dates: List<LocalDate> = if (Build.VERSION.SDK_INT >= 34) {
                    date.datesUntil(lastDate.plusDays(1L)).toList()
                } else {
                    val datesInRange = ArrayList<LocalDate>()
                    // Includes lastDate, the same range as datesUntil(lastDate plus one day).
                    while (date <= lastDate) {
                        datesInRange.add(date)
                        date = date.plusDays(1L)
                    }
                    datesInRange
                }
                for (day in dates) {
                    val itemsForDay = scheduleByDay[day]
                    // An existing day gets the item appended; a new day starts a one-item list.
                    if (itemsForDay != null && itemsForDay.isNotEmpty()) {
                        scheduleByDay[day] = itemsForDay + scheduleItem
                        continue
                    }
                    scheduleByDay[day] = listOf(scheduleItem)
                }
            }

            // Index of the day whose first item starts today, used as the initially selected day
            var todayIndex = 0
            // Each day's first item is compared by date in the device's zone. When several
            // days match the last one wins, and with no match the first day stays selected.
            scheduleByDay.values.forEachIndexed { index, itemsForDay ->
                val epochSecond = itemsForDay.first().startTime.instant.epochSecond
                // Epoch seconds become milliseconds for java.util.Date.
                val date = Date(epochSecond * 1000L)
                if (with(DateFormatter) { date.isOnCurrentDay() }) {
                    todayIndex = index
                }
            }

            val scheduleDays = scheduleByDay.map { (day, itemsForDay) ->
                var dayTitle = day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))
                if (LocalDate.now().year == day.toKotlinLocalDate().year) {
                    dayTitle = DateFormatter.leadingSeparatorRegex.replace(
                        DateFormatter.yearRegex.replace(dayTitle, ""),
                        ""
                    )
                }
                // Items within a day are shown in start-time order.
                val dayItems = itemsForDay.sortedBy { it.startTime.instant }.map { scheduleItem ->
                    val nowInTimezone = Clock.System.now().toLocalDateTime(TimeZone.of(timezone))
                    val start = scheduleItem.startTime.instant.toKotlinInstant().toLocalDateTime(TimeZone.of(timezone))
                    var startDay = start.toJavaLocalDateTime().toLocalDate()
                    val endDay = scheduleItem.endTime.instant.toKotlinInstant().toLocalDateTime(TimeZone.of(timezone)).toJavaLocalDateTime().toLocalDate()
                    val title = scheduleItem.name
                    val startDayOfYear =
                        scheduleItem.startTime.instant.toKotlinInstant().toLocalDateTime(ZoneId.systemDefault().toKotlinTimeZone()).dayOfYear
                    // Whether start and end fall on the same day is judged by day of year in the
                    // device's zone, not the event's. A same-day end shows only the time with its
                    // zone; otherwise the end is formatted like the start.
                    val isSameDay =
                        startDayOfYear == scheduleItem.endTime.instant.toKotlinInstant().toLocalDateTime(ZoneId.systemDefault().toKotlinTimeZone()).dayOfYear
                    val timeRange = DateRangeRowState(
                        "${DateFormatter.formatDate(3, scheduleItem.startTime, event.timezone)} - ${
                            if (isSameDay) DateFormatter.formatWithZone(scheduleItem.endTime, timezone)
                            else DateFormatter.formatDate(3, scheduleItem.endTime, event.timezone)
                        }"
                    )
                    val locationName = scheduleItem.location.name()
                    val hasLocation = scheduleItem.location !is GenericLocation
                    // Only rounds can be marked as started, and only once the current time in the
                    // event's zone reaches their start.
                    val hasStarted = nowInTimezone >= start && scheduleItem is Round3
                    val locationId = scheduleItem.location.id()
                    val description = scheduleItem.format
                    val roundNumber = (scheduleItem as? Round3)?.roundNumber
                    // A multi-day item gets "day N of M". For an item from March 1 to March 3
                    // listed under March 2, the day number is 2 and the total 3. Both fallback
                    // loops count inclusive days, as the API 34 branches do.
                    val dayOfText = if (startDay == endDay) {
                        null
                    } else {
                        val dayNumber = if (Build.VERSION.SDK_INT >= 34) {
                            startDay.datesUntil(day).count().toInt() + 1
                        } else {
                            var cursor = startDay
                            var count = 0
                            while (cursor <= day) {
                                cursor = cursor.plusDays(1L)
                                count++
                            }
                            count
                        }
                        // The fallback loop advances startDay itself, so the day number above has
                        // to be computed before it.
                        val dayTotal = if (Build.VERSION.SDK_INT >= 34) {
                            startDay.datesUntil(endDay.plusDays(1L)).count().toInt()
                        } else {
                            var count = 0
                            while (startDay <= endDay) {
                                startDay = startDay.plusDays(1L)
                                count++
                            }
                            count
                        }
                        context.getString(R.string.day_d_of_d, dayNumber, dayTotal)
                    }
                    EventDetailsScheduleDayItemState(title, timeRange, locationName, hasLocation, hasStarted, locationId, description, roundNumber, dayOfText)
                }
                ScheduleDayState(dayTitle, ArrayList(dayItems))
            }
            val scheduleState = ScheduleSectionState(todayIndex, ArrayList(scheduleDays))

            val contactEmail = event.contactEmail
            val contactPhone = event.contactPhone
            // The contact section needs at least an email or a phone number.
            val contact = if (contactPhone == null && contactEmail == null) null else ContactState(contactEmail, contactPhone)

            val staffMembers = event.staff
            // Staff are sorted by role in the enum's declaration order. Roles at positions 0 to 3
            // get a label string, position 4 gets none, and any other position throws.
            val staffState = if (staffMembers.isEmpty()) {
                null
            } else {
                StaffSectionState(
                    staffMembers.sortedWith { first, second -> compareValues(first.role, second.role) }.map { member ->
                        val roleRes: Int? = when (member.role.ordinal) {
                            0 -> R.string.event_staff_role_tournament_director
                            1 -> R.string.event_staff_role_assistant_tournament_director
                            2 -> R.string.event_staff_role_staff
                            3 -> R.string.event_staff_role_volunteer_coordinator
                            4 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                        StaffItemState(member.photoUrl, member.name, roleRes?.let { context.getString(it) })
                    }
                )
            }

            val eventDocuments = event.documents
            val documentsState = if (eventDocuments.isEmpty()) {
                null
            } else {
                // Document items carry the id that onDownloadDocumentClicked matches on.
                EventDetailsDocumentsSectionState(ArrayList(eventDocuments.map { EventDetailsDocumentsItemState(it.name, it.description, it.id) }))
            }

            val eventLinks = event.eventLinks
            val linksState = if (eventLinks.isEmpty()) {
                null
            } else {
                LinkSectionState(eventLinks.map { EventDetailsLinkItemState(it.name, it.description, it.url) })
            }

            // Sponsor names are joined with joinToString's default ", " separator. An empty or
            // null fine print shows no section.
            val infoBanner = if (event.sponsors.isEmpty()) null else EventDetailsSponsorSectionState(event.sponsors.joinToString { it.name })
            val announcement = event.finePrint
            val announcementBanner =
                if (announcement != null && announcement.length != 0) EventDetailsFinePrintSectionState(announcement) else null

            // The banner, dialogs and account sheet go to ContentState below, next to isLoading,
            // so they show only once the event has loaded.
            val content = EventDetailsScreenState(
                isRefreshing,
                topBar,
                eventError,
                cancelledBanner,
                adminActions,
                header,
                participation,
                showsDivisions,
                hasScoringType,
                isGuest,
                roundsSection,
                finishedRoundsState,
                event.photoUrl,
                event.generalInformation,
                subcategories,
                locationsState,
                if (divisions.isEmpty()) null else DivisionsSectionState(divisions),
                registrationButton,
                scheduleState,
                contact,
                staffState,
                documentsState,
                linksState,
                infoBanner,
                announcementBanner,
                shouldShowAlmostDone,
                sheetState,
                overlayState,
                modalState,
                promptState,
                null
            )
            state = ContentState(
                content,
                isLoading,
                eventStatusBanner,
                messageDialog,
                confirmationDialog,
                accountRequiredState = popupState
            )
        } else {
            state = ScreenState.Loading
        }
        // postValue is needed because this runs on background dispatchers. LiveData may deliver
        // only the latest of several posts made before the main thread takes one, and that is
        // enough because each state is complete.
        uiState.postValue(state)
    }

    private suspend fun submitCheckIn(qrCode: String?) {
        // The response is the updated registration, which replaces registrationData so the next
        // steps reflect the check-in. A failure shows the check-in banner. The third argument is
        // passed as true.
        eventsRepository.getUserEventRegistrationStatusAndCheckInAsync(
            screenArgs.eventListingId,
            qrCode,
            true
        ).fold(
            onSuccess = { data ->
                isLoading = false
                registrationData = data
                updateUiState()
            },
            onFailure = {
                showCheckInFailed()
            }
        )
    }

    private suspend fun fetchEvent() {
        // Both outcomes clear isLoading. A failure sets hasLoadError, so the screen shows its
        // empty state instead of staying on Loading.
        eventsRepository.getEventAsync(screenArgs.eventListingId).fold(
            onSuccess = { event ->
                isLoading = false
                eventData = event
                updateUiState()
            },
            onFailure = {
                isLoading = false
                hasLoadError = true
                updateUiState()
            }
        )
    }

    private suspend fun fetchUserData() {
        // A failed registration load does not put the screen into an error state: registrationData
        // becomes null and the user-specific sections are hidden.
        eventsRepository.getEventRegistrationAsync(screenArgs.eventListingId).fold(
            onSuccess = { registration ->
                registrationData = registration
                updateUiState()
            },
            onFailure = {
                registrationData = null
                updateUiState()
            }
        )
    }

    /**
     * Sends this event's registration URL as a ToInternalBrowser effect.
     */
    private suspend fun editRegistration(event: EventListing) {
        effects.send(ToInternalBrowser(fenviLinUrlBuilder.buildUrl(FenviLinUrl.E, args = arrayOf(event.id))))
    }

    /** A round's header: its course and layout, its number and its start and end times in the event's zone. */
    private fun roundHeader(context: Context, round: Round, timezone: String) = EventRoundHeaderState(
        round.course.name,
        round.course.legacyCourseId,
        round.layout.name,
        round.layout.legacyLayoutId,
        EventBorderedRoundLabelState(context.getString(R.string.round_with_num, round.roundNumber)),
        TimeRangeRowState(DateFormatter.formatDate(3, round.startTime, timezone), DateFormatter.formatDate(3, round.endTime, timezone))
    )

    /** The drawable of an admin action's icon; none for icons without one. */
    private fun adminIconRes(icon: EventAdminAction.Icon): Int? = when (icon) {
        EventAdminAction.Icon.NOTIFICATION_MESSAGE -> R.drawable.ic_notification_message
        EventAdminAction.Icon.SETTINGS_COG -> R.drawable.ic_cog
        EventAdminAction.Icon.EXIT_LINK_EXPORT -> R.drawable.ic_exit_link
        EventAdminAction.Icon.LEAGUE_HOME -> R.drawable.ic_home_door
        EventAdminAction.Icon.EDIT -> R.drawable.ic_edit
        else -> null
    }
}
