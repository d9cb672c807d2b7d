/*
 * Sets up a round before play begins and creates its scorecard. The route argument is a custom,
 * event or rec round. The layout and any saved scorecard for it are loaded at start, and the setup
 * choices (play format, players or teams, scoring type, starting hole, start date, switches) are
 * kept in mutable fields. After a change, updateState rebuilds one FinalizeScorecardScreenState
 * from those fields and posts it to screenStateHolder, together with the loading flag, banner and
 * dialog. submitScorecard branches on the round kind, and once a scorecard exists, ShowScorecard
 * goes out on navigationEvents.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.helpers.createBanner
import braze.BrazeManager
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.downloadObjects
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.Finalize
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.scorecard.creation.finalize.buildRows
import com.fenvilin.android.ui.scorecard.creation.finalize.createSummary
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import com.fenvilin.android.work.FinishScorecardWorker
import app.course.state2.CourseAndLayoutDetailsState
import app.pririLia.PririLiaDialogState
import app.pririLia.PririLiaHoleDetailsState
import app.pririLia.PririLiaSectionState
import app.dialog2.YesNoDialogState
import events.EventChannel
import app.scorecard.ui3.HoleNumberComparator
import app.scorecard.ui3.PlayFormatSelectorState
import app.scorecard.ui3.RoundDateRowState
import app.scorecard.ui3.RoundTimeRowState
import app.scorecard.ui3.StartingHoleRowState
import app.scorecard.ui3.StartingScoresStates
import app.scorecard.ui3.TeeOrderHeaderState
import app.scorecard.ui.FinalizeScorecardScreenState
import app.scorecard.ui.PlayerSettingsWrapper
import app.scorecard.ui.ShowScorecard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import course.layout.state.BasicLayoutDetailsState
import course.layout.state.CourseLayoutViews
import course.layout.state.CourseLayoutGlobalStatsAverageState
import layouts.LayoutDetailState
import course.layout.state.ParAndRoundRatingState
import app.eventdetails3.LeagueHeaderState
import app.solravel.SolraVelBottomSheetState
import navigation.serializers.NavGraphHelper
import overlay.OverlayState
import app.notifications.PermissionChecker
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ContentState
import app.scorecard.details.ScoringTypeSectionState
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import rowstate.SwitchRowState
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Date
import selection.PlayerStatsTrackingSelection
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.reflect.typeOf

/**
 * Several methods cast scorecardRepository to RoomScorecardRepository, so a ScorecardRepository of
 * another implementation makes those calls throw ClassCastException. The route is read once from
 * savedStateHandle when the view model is built.
 */
class FinalizeScorecardViewModel(
    savedStateHandle: SavedStateHandle,
    val layoutRepository: CourseLayoutRepository,
    val scorecardRepository: ScorecardRepository,
    val eventsRepository: EventsRepositoryImpl,
    val mixpanelAnalytics: AnalyticsTracker,
    val brazeManager: BrazeManager,
    val courseLayoutRepository: CourseLayoutRepository,
    val contextWrapper: ResourceStringProvider,
    val accountHandler: AccountHandler,
    val playerRepository: PlayerRepository,
    val permissionHandler: PermissionChecker,
    val dataStoreRepository: DataStoreRepository,
) : ViewModel() {
    /**
     * The type map lets the navigation library decode the FinalizeArgs property through
     * NavGraphHelper.finalizeArgsType. checkNotNull throws IllegalStateException if the result is
     * null. Later code branches on its CustomRound, EventRound and RecRound subtypes.
     */
    val finalizeRoute = checkNotNull(
        savedStateHandle.toRoute<Finalize>(typeMap = mapOf(typeOf<FinalizeArgs>() to NavGraphHelper.finalizeArgsType))
    )
    /**
     * Starts as Loading and then holds the ContentState posted by updateState, so it is typed Any
     * to take both.
     */
    val screenStateHolder = MutableLiveData<Any>(Loading)
    /**
     * Carries ShowScorecard once a scorecard is ready to open.
     */
    val navigationEvents = EventChannel<Any>()

    /**
     * Changed only through setLoading, which also rebuilds the screen state.
     */
    var isLoading = false
        private set
    /**
     * Set through setDialogState and onDismissDialog. Each dialog here carries its own key string,
     * so the answer can be matched to the dialog that asked.
     */
    var dialogState: YesNoDialogState? = null
        private set
    /**
     * Read by syncEventScorecard as the scorecard's UUID. If it is null there, the lookup fails
     * and the sync error dialog is shown.
     */
    var scorecardId: String? = null
    /**
     * Set by submitScorecard when a team is over the event's size limit. It is posted with every
     * later state.
     */
    var bannerState: LocalNotificationBannerState? = null
    var screenConfig: SolraVelBottomSheetState? = null
    var overlayState: OverlayState? = null

    /**
     * Null until presentParOptions has run, and it stays null when the route gives no known
     * layout. Readers below fall back to defaults in that case.
     */
    var layoutDataWrapper: CourseLayoutDataWrapper? = null

    /**
     * Two sections, the course layout's pars and then the saved scorecard's pars. Built only when
     * both exist.
     */
    var holeSummary: PririLiaDialogState? = null

    var showHoleNumbers: Boolean = false
    /**
     * Zero means shuffleTeams works the count out on its next call. After that the value is kept,
     * so later shuffles keep the same number of teams.
     */
    var teamCount = 0
    var isEditing = false
    var hideOverallScores = false
    /**
     * Gates the starting-hole confirmation in submitScorecard.
     */
    var hasShownStartingHoleDialog = false
    /**
     * Index into the layout holes sorted by HoleNumberComparator, not a hole number. For example,
     * index 0 is the first hole in that order, whatever its name.
     */
    var startingHoleIndex: Int = 0
    /**
     * When true, the custom round starts at startDate instead of now, and a future start pushes
     * the finish worker back.
     */
    var startedEarly = false
    var isEventScorecard: Boolean = false

    var playFormat = Scorecard.PlayFormat.SINGLES
    var scoringType = DataStoreRepository.ScoringType.STROKES_ONLY
    var throwTrackingOption: DataStoreRepository.ThrowTrackingOption = DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_HOLE
    var showPlayerOrder = true
    var isInitialized: Boolean = true
    /**
     * Uses the device's default time zone and holds the moment of construction until changed. The
     * date and time rows show it.
     */
    val startDate: Calendar = Calendar.getInstance(TimeZone.getDefault())
    var eventStats = EventScorecardStats.DEFERRED
    // One wrapper per player the route hands on, in its order, with each player's defaults.
    var singlesPlayers: List<PlayerSettingsWrapper> = finalizeRoute.args.entryPlayerList.map {
        PlayerSettingsWrapper(it, it.statsTrackingDefault, it.scoringModeDefault, it.eventHandicapStartingScore)
    }
    var teams: List<ScorecardTeam> = emptyList()
    /**
     * Passed to the layout's distance and detail state on every rebuild.
     */
    var isFirstLoad = true
    var useCoursePars = true
    /**
     * Drives the map switch and becomes mapThisRound on a custom scorecard.
     */
    var mapMyRound = false

    init {
        // presentParOptions suspends on repository reads, so it runs off the main thread.
        // updateState posts rather than sets, so it may be called from here.
        viewModelScope.launch(Dispatchers.IO) {
            presentParOptions()
            // The screen's first state, also when there are no par options to present.
            updateState()
        }
    }

    /**
     * Looks up the layout for the route's layout id, using -1 when there is none, and keeps the
     * result even if it is null. With no layout or no saved scorecard it stops, and holeSummary
     * stays null. Otherwise each hole becomes a (name, par) pair. For example, holes named 1, 2, 3
     * with pars 3, 4, 3 give rows (1, 3), (2, 4), (3, 3) under a title formatted with the total
     * 10.
     */
    internal suspend fun presentParOptions() {
        val layout = courseLayoutRepository.getLayoutDataWrapper(finalizeRoute.args.determineLayoutId() ?: -1)
        layoutDataWrapper = layout
        // fetchScorecardWrapper reads layoutDataWrapper, so it must come after the assignment
        // above; before it, the call would always return null.
        val scorecard = fetchScorecardWrapper()
        if (layout == null || scorecard == null) {
            return
        }

        val context = contextWrapper.context
        val customParStateTitle = context.getString(2131888454, layout.totalPar)
        val layoutStates = layout.courseLayoutHoleDataWrappers.map { layoutState ->
            PririLiaHoleDetailsState(
                layoutState.courseLayoutHole.name,
                layoutState.courseLayoutHole.par.toString()
            )
        }
        val customParSection = PririLiaSectionState(
            customParStateTitle,
            ArrayList(layoutStates)
        )

        val scorecardTitle = context.getString(2131888533, scorecard.getTotalPar())
        val scorecardStates = scorecard.holes.map { scorecardState ->
            PririLiaHoleDetailsState(
                scorecardState.scorecardLayoutHole.getName(),
                scorecardState.scorecardLayoutHole.getPar().toString()
            )
        }
        val scorecardSection = PririLiaSectionState(
            scorecardTitle,
            ArrayList(scorecardStates)
        )
        holeSummary = PririLiaDialogState(
            customParSection,
            scorecardSection
        )
        // Shows the dialog data right away. The init block rebuilds again afterwards as well.
        updateState()

    }

    /**
     * The delay is the layout's average time plus one hour, or three hours when there is no
     * average. When startedEarly is set and startDate is still ahead, the minutes until then are
     * added. For example, an average of 90 minutes and a start 45 minutes away give 3h15m. Each
     * call enqueues a new, separate request keyed by the local scorecard id.
     */
    internal fun scheduleFinishWorker(scorecardId: Int) {
        val courseTime = layoutDataWrapper?.courseLayout?.averageTime
        val startedEarlyOffset = if (startedEarly) {
            val now = Instant.now()
            val startTime = startDate.toInstant()
            if (now.isBefore(startTime)) {
                // toMinutes truncates, so a gap of 45m50s adds 45 minutes. A start time already
                // passed adds nothing.
                Duration.ofMillis(startTime.toEpochMilli() - now.toEpochMilli()).toMinutes()
            } else 0
        } else 0

        val delay = courseTime?.let { Duration.ofMinutes(courseTime.toLong()).plus(
            Duration.ofHours(1)) } ?: Duration.ofHours(3)

        val workRequest = OneTimeWorkRequestBuilder<FinishScorecardWorker>()
            .setInitialDelay(delay.plus(Duration.ofMinutes(startedEarlyOffset)))
            .setInputData(workDataOf("scorecard_id_key" to scorecardId))
            .build()
        WorkManager.getInstance(contextWrapper.context).enqueue(workRequest)
    }

    /**
     * Answers in three ways. True means use the course pars, false means the layout has no pars,
     * and null means the saved scorecard's pars differ. The early checks return true when the
     * layout is playable, there is no saved scorecard, or the hole counts differ. hasPars equal to
     * null is not treated as false and falls through to the comparison.
     */
    internal suspend fun shouldUseCoursePars(): Boolean? {
        // Fetched before the early returns, so the scorecard is queried even when the layout's
        // flag alone decides the answer.
        val scorecard = fetchScorecardWrapper()

        if (layoutDataWrapper?.isPlayable == true) return true
        if (scorecard == null) return true
        if (scorecard.holes.size != layoutDataWrapper?.holeCount) return true
        if (layoutDataWrapper?.courseLayout?.hasPars == false) return false

        var isSame = true
        layoutDataWrapper?.courseLayoutHoleDataWrappers?.forEachIndexed { i, layout ->
            val layoutPar = layout.courseLayoutHole.par
            // The counts matched above, so getOrNull finds a hole for each index. A missing one
            // would compare the layout par with itself.
            val scorecardHole = scorecard.holes.getOrNull(i)
            val scorecardPar = scorecardHole?.scorecardLayoutHole?.getPar() ?:
                layout.courseLayoutHole.par

            val layoutLabel = layout.courseLayoutHole.name
            val scorecardLabel = scorecardHole?.scorecardLayoutHole?.getName()

            // A hole whose label differs from the scorecard's counts as matching
            isSame = isSame && (layoutPar == scorecardPar || layoutLabel != scorecardLabel)
        }

        // For example, layout pars 3, 3, 4 and scorecard pars 3, 4, 4 with the same hole labels
        // give null. If the second hole's labels differed, the result would be true.
        return if (isSame) true else null
    }

    /**
     * Uses the same title and buttons as showSyncError. Only the message and the dialog key
     * differ.
     */
    internal fun showEventScorecardError() {
        val context = contextWrapper.context
        setDialogState(
            YesNoDialogState(
                context.getString(2131886378),
                context.getString(2131888877),
                context.getString(2131886353),
                context.getString(2131886264),
                "EVENT_SCORECARD_CREATION_ERROR_YES_NO_DIALOG_KEY"
            )
        )
    }

    /**
     * Sets loading first. It then pulls the server's rounds onto the device and resolves the UUID
     * in scorecardId to the local id and then to the scorecard. A missing id or scorecard clears
     * loading and shows the sync error dialog. Otherwise it records the creation, links the event
     * entry, applies the hidden flag and opens the scorecard.
     */
    internal suspend fun syncEventScorecard() {
        setLoading(true)
        // The round made at the server comes onto the device with the user's other rounds.
        (scorecardRepository as RoomScorecardRepository).downloadObjects()
        val scorecard = scorecardId?.let {
            scorecardRepository.getScorecardIdByUuid(it)
        }?.let { scorecardRepository.getScorecardById(it) }
        if (scorecard == null) {
            setLoading(false)
            showSyncError()
        } else {
            mixpanelAnalytics.track(
                "Scorecard Created",
                "Course" to scorecard.courseName,
                "Layout" to scorecard.layoutName,
                "Players" to countPlayers(),
                "Starting Hole" to (layoutDataWrapper?.courseLayoutHoleDataWrappers?.sortedWith(HoleNumberComparator())?.get(startingHoleIndex)?.courseLayoutHole?.name ?: "1"),
                "Holes" to (layoutDataWrapper?.holeCount ?: 0),
                "Scoring Type" to scoringType,
                "Scoring" to !hasActivityScoring(),
                "Stats Tracked" to isPrimaryPlayerActive(),
                "Teams" to (playFormat == Scorecard.PlayFormat.TEAMS),
                "Handicaps" to hasHandicaps()
            )
            val id = scorecard.id
            // The round is the scorekeeper's: their own event entry is the one its scoring asks about.
            (finalizeRoute.args as? FinalizeArgs.EventRound)?.let { round ->
                scorecard.eventEntryId = round.entryPlayersList.firstOrNull { it.isMain }?.eventRegistrantId
                    ?: round.entryTeamsList.firstOrNull { it.isMain }?.eventRegistrantId
                scorecardRepository.updateScorecardByUuid(scorecardId!!, scorecard)
            }
            // Event scorecards are hidden by the flag isEventScorecard holds.
            scorecardRepository.setScorecardHidden(id, isEventScorecard)
            navigationEvents.send(ShowScorecard(scorecard))
        }
    }

    /**
     * Loading is shown at once on the caller's thread. It is cleared only after the helper's call
     * returns on the IO dispatcher.
     */
    fun createRecScorecard(startLive: Boolean) {
        setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            // A null result from shouldUseCoursePars means the scorecard pars differ from the
            // course pars, so the par options are presented again and nothing is created.
            FinalizeScorecardViewModelCreateRecScorecard1(this@FinalizeScorecardViewModel, startLive)()
            setLoading(false)
        }
    }

    /**
     * Singles: true when the main player scores by ACTIVITY. Teams: true when a new team with a
     * main member, or the main predetermined team, has ACTIVITY as the team's mode. With no main
     * player it is false.
     */
    fun hasActivityScoring(): Boolean {
        return when (playFormat) {
            Scorecard.PlayFormat.SINGLES -> {
                singlesPlayers.any { it.player.isMain && it.scoringMode == ScoringMode.ACTIVITY }
            }
            Scorecard.PlayFormat.TEAMS -> {
                teams.any {
                    when (it) {
                        is ScorecardTeam.NewTeam -> {
                            it.players.any { p -> p.isMain && it.scoringMode == ScoringMode.ACTIVITY }
                        }
                        is ScorecardTeam.PredeterminedTeam -> {
                            it.scorecardEntryTeam.isMain && it.scoringMode == ScoringMode.ACTIVITY
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the main single player's stats toggle. It is false with no main player and always
     * false for teams. It feeds the analytics event and the handicap switch's value.
     */
    fun isPrimaryPlayerActive(): Boolean {
        return when (playFormat) {
            Scorecard.PlayFormat.SINGLES -> {
                singlesPlayers.firstOrNull { it.player.isMain }?.statsToggle ?: false
            }
            Scorecard.PlayFormat.TEAMS -> {
                false
            }
        }
    }

    /**
     * Returns null for custom rounds or when no layout is loaded. Otherwise it suspends until the
     * scorecard flow for the layout id gives its first value.
     */
    suspend fun fetchScorecardWrapper(): ScorecardDataWrapper? {
        return if (finalizeRoute.args is FinalizeArgs.CustomRound) {
            null
        } else {
            layoutDataWrapper?.courseLayout?.layoutId?.let {
                scorecardRepository.getScorecardFlow(it).first()
            }
        }
    }

    /**
     * Custom rounds are written locally, rec rounds go to createRecScorecard, and event rounds are
     * checked before anything is made.
     */
    fun submitScorecard() {
        when (val args = finalizeRoute.args) {
            is FinalizeArgs.CustomRound -> {
                setLoading(true)

                viewModelScope.launch(Dispatchers.IO) {
                    // The round's holes (par 3 each), entries and players are written on the device; it then opens for scoring.
                    val start = if (startedEarly) startDate.time else Date()
                    // The account's permission picks LIVE. No current account gives STANDARD.
                    val syncType = if (ParseAccount.getCurrent()?.canCreateLiveScorecards == true) Scorecard.SyncType.LIVE else Scorecard.SyncType.STANDARD
                    // Players the repository cannot find are dropped. A found player takes the
                    // starting score set on this screen.
                    val selections = singlesPlayers.mapNotNull { wrapper ->
                        playerRepository.findPlayerById(wrapper.player.id.toInt())?.apply { startingScore = wrapper.player.startingScore }
                            ?.let { PlayerStatsTrackingSelection(it, wrapper.scoringMode, wrapper.statsToggle) }
                    }
                    val repository = scorecardRepository as RoomScorecardRepository
                    repository.createCustomScorecard(Scorecard(courseName = args.customCourseName, startDate = start, syncType = syncType, mapThisRound = mapMyRound),
                        start, args.customCourseHoleCount, playFormat, teams, selections, syncType)
                    // The new scorecard is found again by the exact start Date passed in. If none
                    // matches, no worker is scheduled and no navigation happens, but loading is
                    // still cleared.
                    repository.dao.getByStartDate(start)?.let { scorecard ->
                        scheduleFinishWorker(scorecard.id)
                        navigationEvents.send(ShowScorecard(scorecard))
                    }
                    setLoading(false)
                }
            }
            is FinalizeArgs.EventRound -> {
                // Computed up front because the starting-hole dialog below needs its name.
                val startHole = layoutDataWrapper?.courseLayoutHoleDataWrappers?.sortedWith(HoleNumberComparator())?.get(startingHoleIndex)?.courseLayoutHole?.name
                // Returns from submitScorecard itself, since forEach is inline. The first team
                // over the limit shows the banner, and nothing is created. For example, a limit of
                // 2 and a team of 3 stop here.
                args.maxTeamSize?.let { max ->
                    teams.forEach { team ->
                        if (team.playerCount > max) {
                            bannerState = createBanner(
                                contextWrapper.context.getString(2131887154, max),
                                LocalNotificationBannerState.Type.ERROR
                            )
                            updateState()

                            return
                        }
                    }
                }

                // The method returns after showing the dialog. The round is created only on a
                // later call, once hasShownStartingHoleDialog is true or the index is no longer 0.
                if (!hasShownStartingHoleDialog && startingHoleIndex == 0 && startHole != null) {
                    setDialogState(
                        YesNoDialogState(
                            contextWrapper.context.getString(2131887130, startHole),
                            null,
                            contextWrapper.getStringResource(2131886417),
                            contextWrapper.getStringResource(2131886406),
                            "EVENT_SCORECARD_STARTING_HOLE_YES_NO_DIALOG_KEY"
                        )
                    )
                    return
                }

                // Reached only after both checks pass, so a banner or dialog never appears with
                // the loading flag set.
                setLoading(true)

                // Each play format creates its scorecard at the server, which then syncs.
                when (playFormat) {
                    Scorecard.PlayFormat.SINGLES -> {
                        viewModelScope.launch(Dispatchers.IO) {
                            FinalizeScorecardViewModelCreateSinglesEventScorecard1(this@FinalizeScorecardViewModel, args)()
                        }
                    }
                    Scorecard.PlayFormat.TEAMS -> {
                        viewModelScope.launch(Dispatchers.IO) {
                            FinalizeScorecardViewModelCreateTeamsEventScorecard1(this@FinalizeScorecardViewModel, args)()
                        }
                    }
                }
            }
            is FinalizeArgs.RecRound -> createRecScorecard(false)
        }
    }

    /**
     * For example, teams of 2 and 3 players count 5.
     */
    fun countPlayers(): Int {
        return if (playFormat == Scorecard.PlayFormat.SINGLES) singlesPlayers.size
        else {
            teams.sumOf { it.playerCount }
        }
    }

    /**
     * Rebuilds the whole screen from the fields and posts it, so the order in which fields were
     * changed does not matter.
     */
    fun updateState() {
        val context = contextWrapper.context
        val customCourseName = (finalizeRoute.args as? FinalizeArgs.CustomRound)?.customCourseName
        val customCourseHoleCount = (finalizeRoute.args as? FinalizeArgs.CustomRound)?.customCourseHoleCount
        val layoutData = layoutDataWrapper
        val eventName = (finalizeRoute.args as? FinalizeArgs.EventRound)?.eventName
        val leagueName = (finalizeRoute.args as? FinalizeArgs.EventRound)?.leagueName
        val activityScoring = hasActivityScoring()
        val isEvent = finalizeRoute.args is FinalizeArgs.EventRound

        val anyMain = when (playFormat) {
            Scorecard.PlayFormat.SINGLES -> singlesPlayers.any { it.player.isMain }
            Scorecard.PlayFormat.TEAMS -> {
                teams.any {
                    when (it) {
                        is ScorecardTeam.NewTeam -> it.players.any { p -> p.isMain }
                        is ScorecardTeam.PredeterminedTeam -> it.scorecardEntryTeam.isMain
                    }
                }
            }
        }
        // Null when there is no main player. The handicap switch is built only when this is
        // non-null.
        val handicaps = if (anyMain) isPrimaryPlayerActive() else null

        // False for an empty list. Otherwise it is true only when every player or team uses
        // ACTIVITY.
        val allAuthed = if (playFormat == Scorecard.PlayFormat.SINGLES) {
            singlesPlayers.isNotEmpty() && singlesPlayers.all { it.scoringMode == ScoringMode.ACTIVITY }
        } else {
            teams.isNotEmpty() && teams.all { it.scoringMode == ScoringMode.ACTIVITY }
        }

        // Singles: true when a main player exists, the main player is not on ACTIVITY, exactly one
        // player uses SCORING, and the scoring type is not STROKES_ONLY. For example, a main
        // player on SCORING, two others on ACTIVITY and FULL_STATS gives true. Teams: exactly one
        // SCORING team and a scoring type other than STROKES_ONLY.
        val hasActivityScoring = if (playFormat == Scorecard.PlayFormat.SINGLES) {
            singlesPlayers.firstOrNull { it.player.isMain }?.let { main ->
                !activityScoring && singlesPlayers.count { it.scoringMode == ScoringMode.SCORING } == 1 && scoringType != DataStoreRepository.ScoringType.STROKES_ONLY
            } ?: false
        } else {
            teams.firstOrNull {
                when (it) {
                    is ScorecardTeam.NewTeam -> it.players.any { p -> p.isMain }
                    is ScorecardTeam.PredeterminedTeam -> it.scorecardEntryTeam.isMain
                }
            }.let {
                teams.count { team -> team.scoringMode == ScoringMode.SCORING } == 1 && scoringType != DataStoreRepository.ScoringType.STROKES_ONLY
            }
        }

        // False only when none of FULL_STATS, activity scoring, all-ACTIVITY or the flag above
        // holds. The switch built from isEditing appears only when this is false.
        val showStats = if ((scoringType != DataStoreRepository.ScoringType.FULL_STATS &&
                    !activityScoring &&
                    !allAuthed &&
                    !hasActivityScoring)) {
            false
        } else true

        val leagueHeaderState = if (leagueName.isNotNullOrEmpty()) LeagueHeaderState(leagueName!!, false) else null
        // The event name comes first, then the course name, then the custom name, then a fixed
        // string.
        val roundName = eventName
            ?: layoutData?.courseDataWrapper?.course?.name
            ?: customCourseName
            ?: context.getString(2131886686)
        // Events show course and layout together, because the title already holds the event name.
        val roundLabel = if (eventName != null) {
            "${layoutData?.courseDataWrapper?.course?.name} - ${layoutData?.courseLayout?.name}"
        } else layoutData?.courseLayout?.name ?: context.getString(2131886685)
        val locationString = layoutData?.courseDataWrapper?.course?.locationText
        // A loaded layout gives the full details. A custom round gives only its hole count, with
        // zero distance. Otherwise there are no details.
        val basicLayoutDetailsState = if (layoutData != null) {
            BasicLayoutDetailsState(
                layoutData.holeCount,
                layoutData.getTotalDistance(isFirstLoad),
                isFirstLoad,
                LayoutDetailState.difficultyState(
                    context,
                    layoutData.courseDataWrapper?.course,
                    layoutData.courseLayout,
                    true
                ),
                ParAndRoundRatingState(
                    layoutData.totalPar,
                    layoutData.courseLayout.parRoundRating?.roundToInt()
                ),
                CourseLayoutGlobalStatsAverageState(LayoutDetailState.scoringAverageState(accountHandler, layoutData))
            )
        } else if (customCourseHoleCount != null) {
            BasicLayoutDetailsState(customCourseHoleCount, 0, null, null, null, null)
        } else null
        val courseAndLayoutDetailsState = CourseAndLayoutDetailsState(
            leagueHeaderState,
            roundName,
            roundLabel,
            locationString,
            basicLayoutDetailsState
        )

        // The map switch is enabled only when the layout has a map. Otherwise it gets extra text.
        val supportsThrowTracking = layoutData?.courseLayout?.hasMap == true

        // The play format selector is hidden for a single player or an event. The team summary
        // appears only for TEAMS. The tee order header needs more than one player, and in TEAMS at
        // least one new team. Date and time rows are hidden for events. The starting hole choices
        // are the sorted layout hole names, or 1 to n for a custom round.
        val state = FinalizeScorecardScreenState(
            courseAndLayoutDetailsState,
            if (singlesPlayers.size == 1 || isEvent) null else PlayFormatSelectorState(playFormat),
            if (playFormat == Scorecard.PlayFormat.TEAMS) createSummary(
                singlesPlayers.map { it.player }, teams.toMutableList()
            ) else null,
            if (singlesPlayers.size == 1) null else
                if (playFormat == Scorecard.PlayFormat.TEAMS) {
                    if (teams.any { it !is ScorecardTeam.PredeterminedTeam }) {
                        TeeOrderHeaderState(singlesPlayers.size > 1 || teams.size > 1)
                    } else null
                } else TeeOrderHeaderState(singlesPlayers.size > 1 || teams.size > 1),
            buildRows(
                context,
                playFormat,
                singlesPlayers,
                teams,
                isEvent,
                0,
            ),
            SwitchRowState(
                2131887974,
                mapMyRound,
                2131231131,
                supportsThrowTracking,
                if (supportsThrowTracking) null else 2131887235
            ),
            if (activityScoring) null else ScoringTypeSectionState(
                scoringType,
                throwTrackingOption,
                false
            ),
            StartingHoleRowState(
                startingHoleIndex,
                layoutData?.courseLayoutHoleDataWrappers?.sortedWith(
                    HoleNumberComparator()
                )?.map { it.courseLayoutHole.name }
                    ?: customCourseHoleCount?.let { IntRange(1, it).map { number -> number.toString() } }
                    ?: emptyList<String>(),
                showHoleNumbers
            ),
            StartingScoresStates.createStartingScores(
                isEvent,
                playFormat,
                singlesPlayers,
                teams,
            ),
            if (isEvent) null else RoundDateRowState(
                context.getString(2131888574),
                startDate.time,
                true
            ),
            if (isEvent) null else RoundTimeRowState(
                context.getString(2131888575),
                startDate.time,
                startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE),
                true
            ),
            if (!activityScoring && handicaps != null && playFormat != Scorecard.PlayFormat.TEAMS && eventStats != EventScorecardStats.DISABLED)
                SwitchRowState(
                    2131888412,
                    handicaps,
                    2131231279
                ) else null,
            if (showStats) null else SwitchRowState(
                2131888572,
                isEditing,
                2131231151
            ),
            if (activityScoring) null else SwitchRowState(
                2131888502,
                hideOverallScores,
                2131231141
            ),
            if (activityScoring) null else SwitchRowState(
                2131888561,
                showPlayerOrder,
                2131231270
            ),
            holeSummary,
            screenConfig,
            showHoleNumbers
        )
        // postValue allows calls from the IO coroutines above. If several posts arrive before the
        // main thread runs, LiveData delivers only the last one.
        screenStateHolder.postValue(
            ContentState(
                state,
                isLoading,
                bannerState,
                null,
                dialogState
            )
        )
    }

    /**
     * Every setter here rebuilds at once, so the loading flag shows without a separate updateState
     * call.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        updateState()
    }

    fun setDialogState(state: YesNoDialogState?) {
        dialogState = state
        updateState()
    }

    /** Clears the dialog before the state is rebuilt, so the rendered state holds none. */
    fun onDismissDialog() {
        dialogState = null
        updateState()
    }

    /**
     * Players are shuffled and then stably sorted by division, so each division stays together in
     * random order. For example, with five players, no entry teams and the default size 2,
     * teamCount becomes (5 + 1) / 2 = 3, and the teams hold 2, 2 and 1 players. Each new team is
     * named after its first player's division.
     */
    fun shuffleTeams() {
        val players = singlesPlayers.shuffled().toMutableList()
        val entryTeams = (finalizeRoute.args as? FinalizeArgs.EventRound)?.entryTeamsList.orEmpty()
        players.sortWith(compareBy { it.player.division })
        val actualTeamSize = (finalizeRoute.args as? FinalizeArgs.EventRound)?.maxTeamSize ?: 2
        if (teamCount == 0) {
            // The extra player in (n + 1) rounds up for odd counts. Any players at all guarantee
            // at least one team.
            val fullTeams = ((singlesPlayers.size + 1) / actualTeamSize).coerceAtLeast(minOf(singlesPlayers.size, 1))
            teamCount = (fullTeams + entryTeams.size).coerceAtLeast(1)
        }

        val newTeams = if (singlesPlayers.isNotEmpty()) {
            // Predetermined event teams already count toward teamCount, so only the rest are split
            // among the players.
            val teamSize = (singlesPlayers.size / (teamCount - entryTeams.size))
            val extraPlayers = singlesPlayers.size % (teamCount - entryTeams.size)
            (0 until (teamCount - entryTeams.size)).map { index ->
                val modifier = if (extraPlayers > index) 1 else 0
                val teamPlayers = players.take(teamSize + modifier).map {
                    it.player
                }.toCollection(ArrayList())
                val team: ScorecardTeam = ScorecardTeam.NewTeam(teamPlayers)
                team.teamName = teamPlayers.firstOrNull()?.division
                // Takes the players just used off the front of the list, so the next team draws
                // fresh ones.
                repeat(teamPlayers.size) { players.removeAt(0) }
                team
            }
        } else emptyList()
        // New teams come first and predetermined ones after, so existing indices into the new
        // teams stay stable.
        this.teams = newTeams.plus(entryTeams.map { ScorecardTeam.PredeterminedTeam(it) })

        updateState()
    }

    /**
     * Shown when syncEventScorecard cannot find the scorecard after downloading.
     */
    private fun showSyncError() {
        val context = contextWrapper.context
        setDialogState(
            YesNoDialogState(
                context.getString(2131886378),
                context.getString(2131888878),
                context.getString(2131886353),
                context.getString(2131886264),
                "EVENT_SCORECARD_SYNC_ERROR_YES_NO_DIALOG_KEY"
            )
        )
    }

    /**
     * Singles: any nonzero starting score. Teams: any nonzero team number.
     */
    fun hasHandicaps(): Boolean {
        return when (playFormat) {
            Scorecard.PlayFormat.SINGLES -> singlesPlayers.any { it.player.startingScore != 0 }
            Scorecard.PlayFormat.TEAMS -> teams.any { it.teamNumber != 0 }
        }
    }
}
