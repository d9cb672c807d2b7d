/*
 * Drives the profile screen. A combine over the scorecard settings, scorecard entries, played
 * courses, measured throws, the main player, course ratings and a request counter re-runs
 * buildViewState, which turns the view model's mutable fields into one ScreenState for
 * stateLiveData. The flows' onEach hooks copy each emission into those fields first, and scorecard
 * emissions also precompute four stats sections. UI callbacks change a field and then bump
 * stateRequests, directly or through refreshState, so the next state shows the change. The
 * community profile is fetched on the IO dispatcher, posts come out as a paging flow on
 * eventLiveData, and navigation and sharing use event channels.
 */
package com.fenvilin.android.screens.profile

import kotlinx.coroutines.Dispatchers
import app.analytics.ScoringField
import app.analytics.AnalyticsTracker
import app.analytics.ShareProfile
import androidx.lifecycle.asLiveData
import androidx.lifecycle.Lifecycle
import androidx.paging.cachedIn
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import banners.UpgradeBanner
import braze.BrazeManager
import com.google.android.gms.maps.model.LatLng
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.account.CommunityLaunchFlag
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.course.list.CourseListWithCourse
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenDataWrapper
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.utils.stats.FilteredScorecardEntries
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.ui.banners.UpgradeBannerState
import com.fenvilin.android.ui.community.CommunityInfoViewState
import app.profile.ProfileStatsFilterRowState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import app.feed.factory.CommunityApi
import communitycards.ChecklistState
import communityheader.buildCommunityHeaderState
import app.community.CommunityProfile
import com.fenvilin.android.data.datastore.DataStoreRepository
import app.resources2.ResourceStringProvider
import counts.CountCellState
import app.date.DateFormatter.formatShortDate
import app.dialog2.YesNoDialogState
import app.dialog2.OkayDialogState
import app.discs.selectors.DiscImageState
import formatting.formatToDistances
import events.EventChannel
import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import profileheader.ProfileStatState
import profileheader.ProfileHeaderState
import java.text.NumberFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.network.ApiSuccess
import com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPagingSource
import analytics.Screen
import kotlinx.coroutines.launch
import app.helpers.createBanner
import org.joda.time.DateTime
import postsettings.PastRoundsPostState
import posts.SharedPostState
import profilemenu.AccountPreferencesAction
import profilemenu.CommunitySettingsAction
import profilemenu.EditProfileAction
import app.dropdown.LogoutAction
import app.dropdown.ManageSubscriptionAction
import profilemenu.MenuSectionState
import menus.buildAccountMenu
import profilemenu.ResetPasswordAction
import profilemenu.ShareProfileAction
import app.dropdown.TryProAction
import app.dropdown.SubscribeToProAction
import app.profile.AceDataWrapper
import app.profile.ProfileAcesSectionState
import app.profile.ProfileRatingsRowState
import profilesections.FreePostPrompt
import profilesections.NoRoundsPostPrompt
import app.profile.ProfilePlayedCoursesRowState
import profilesections.ProPostPrompt
import profileheader.ProfileSummaryState
import app.profile.ProfileStatsSectionState
import app.profile.ProfileTabState
import profilesections.ProfileTotalsState
import app.profile.ParPerformanceChartRowState
import app.profile.ProfileParPerformanceRowState
import app.profile.ProfileFullStatsRowState
import app.profile.ProfileRoundsSummaryRowState
import app.profile.ProfileThrowsRowState
import app.profile.YearInfo
import profilestate.AppBarState
import profilestate.CommunityErrorContent
import profilestate.CommunityInfoContent
import profilestate.CommunityLoadingContent
import profilestate.CommunityOptedOutContent
import profilestate.CommunityProfileContent
import profilestate.HasAccountViewState
import profilestate.LoggedOutViewState
import profilestate.ProfileViewState
import profilestate.ShareProfileEvent
import profilestate.StatsContent
import profilestate.ToAppAccount
import profilestate.ToEditProfile
import app.ui.state.RoundedBadgeProfileImageState
import profileviews.LoggedOutHeaderState
import course.review.StaticCourseRatingStarRowState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.ui.compose6.FenviLinTabRowState
import app.ui.compose6.FenviLinTabState
import settings.FenviLinUrlBuilder

/**
 * The parameters without val are read only while stateLiveData is built, where their flows are
 * combined; the val ones are used by methods for the life of the view model. miraTroRepository and
 * ralteRenRepository have the same type but are separate parameters: the first feeds the throws
 * list, the second only the unsynced-data count.
 */
class ProfileViewModel(
    courseListRepository: CourseListRepository,
    miraTroRepository: RalteRenRepository,
    scorecardEntryRepository: ScorecardEntryRepository,
    settingsDataStore: DataStoreRepository,
    courseRatingsRepository: CourseRatingRepository,
    val accountHandler: AccountHandler,
    val accountSyncHandler: AccountSyncHandler,
    val mixpanelAnalytics: AnalyticsTracker,
    val brazeManager: BrazeManager,
    val generalPreferencesDataStore: DataStoreRepository,
    val communityPreferencesDataStore: DataStoreRepository,
    val contextWrapper: ResourceStringProvider,
    val playerRepository: PlayerRepository,
    val scorecardRepository: ScorecardRepository,
    val discRepository: DiscRepository,
    val ralteRenRepository: RalteRenRepository,
    val courseRepository: CourseRepository,
    val fenviLinUrlBuilder: FenviLinUrlBuilder,
    val communityApi: CommunityApi,
) : ViewModel() {

    /**
     * The vars down to player are screen state kept outside any flow. buildViewState reads them,
     * but writing one shows nothing until stateRequests changes. Each write to them in this class
     * is followed by a state request or happens inside a combined flow's onEach, which re-runs the
     * build itself.
     */
    var isRefreshing = false
    /**
     * Together with a logged-out account this picks the LoggedOutViewState; with a logged-in
     * account it has no effect.
     */
    var showLoggedOutProfile = false
    /**
     * Set by the first main-player emission; until then buildViewState returns Loading even if
     * every other input has arrived.
     */
    var playerLoaded = false
    /**
     * Passed as the syncing flag of ContentState.
     */
    var isSyncing = false
    var isMenuExpanded = false
    var isLoadingMore = false
    var isCommunityLoading = false
    /**
     * Filled by fetchCommunityProfile on success. While it is null each main-player emission
     * starts another fetch, and the follower and following header stats and the opted-in community
     * content are left out.
     */
    var followStats: CommunityProfile? = null
    /**
     * Set by a failed profile fetch and cleared by a successful one; on the community tab it
     * outranks every state but loading.
     */
    var communityLoadFailed = false
    /**
     * Both request flags go into CommunityInfoViewState, which is shown when the account is
     * neither opted in with a loaded profile nor opted out.
     */
    var isRequestingCommunityAccess = false
    var hasRequestedCommunityAccess = false
    /**
     * Handed to CommunityProfileContent unchanged.
     */
    var communityFilterKey: String? = null
    /**
     * checklistHidden drops the ChecklistState and postStatusHidden drops the post prompt from the
     * opted-in community content.
     */
    var checklistHidden = false
    var postStatusHidden = false
    /**
     * Turns the past-rounds post section on; isPastRoundsPostingEnabled becomes that section's
     * enabled flag.
     */
    var showsPostSection = false
    var isPastRoundsPostingEnabled = false
    /**
     * Set by loadCommunityPosts whenever community is enabled, even when no user id is available
     * and no pager is built.
     */
    var isCommunityFetched = false
    var ixveLioArgs: IxveLioBottomSheetViewModel.Args? = null
    var profileHeaderState: ProfileHeaderState? = null
    var sharedPostState: SharedPostState? = null
    /**
     * The dialog and banner fields are put into ContentState as they are; their dismiss handlers
     * set them back to null and request a new state.
     */
    var confirmationDialogState: YesNoDialogState? = null
    var sideSheetState: OkayDialogState? = null
    var errorBanner: LocalNotificationBannerState? = null
    /**
     * Inverted into showStats, which the count cells and StatsContent receive.
     */
    var hideStats = false
    /**
     * Latest main player, written by its flow just before playerLoaded; a null player also keeps
     * the screen in Loading.
     */
    var player: Player? = null

    /** Counts refreshState's requests; each one rebuilds the state from the fields. */
    val stateRequests = MutableStateFlow(0)

    /**
     * combine on a list waits until each of the seven flows has emitted once, then calls
     * buildViewState on every later emission of any of them. The combined values are ignored
     * because the onEach hooks already stored them in fields. asLiveData collects only while
     * stateLiveData has active observers.
     */
    val stateLiveData = run {
        // The cast throws ClassCastException unless the injected store is a DataStoreRepositoryImpl.
        val settingsDataStoreImpl = settingsDataStore as DataStoreRepositoryImpl
        // Every element must emit at least once before anything is built, so a flow that never
        // emits keeps stateLiveData from ever producing a value. The list order only decides the
        // order of the onEach hooks.
        combine(
            listOf(
                settingsDataStoreImpl.getScorecardSettingsFlow().onEach { useMetric = it.useMetric },
                scorecardEntryRepository.getEntriesFlow().map { it.orEmpty() }
                    .onEach { entries -> scorecardEntries = entries }
                    .onEach { entries ->
                        // The stats' distances take the unit setting, which may not have been read yet.
                        useMetric = settingsDataStoreImpl.getUseMetric()
                        // Sections are computed per scorecard emission, not per state request, so
                        // switching statsFilter is only a map lookup. take(10) and take(20) keep
                        // the first entries in the repository's order; with fewer rounds they take
                        // them all, so both keys can hold the same section.
                        computeStatsSectionsForScorecard("LAST_10", entries.take(10))
                        computeStatsSectionsForScorecard("LAST_20", entries.take(20))
                        // The year key is currentYear as text, fixed when the view model was
                        // built, so this section keeps that year even if the screen stays open
                        // past the year's end.
                        computeStatsSectionsForScorecard(
                            currentYear.toString(),
                            entries.filter { DateTime(it.scorecard.startDate).year == currentYear },
                        )
                        // ALL holds every entry; each call replaces the map value for its own key.
                        computeStatsSectionsForScorecard("ALL", entries)
                    },
                courseListRepository.observePlayed().onEach { playedCourses = it },
                // Longest first, as the throws section reads them.
                miraTroRepository.observeAllThrows().map { miraTroRepository.getAllThrowsWithDiscs().sortedByDescending { it.ralteRen.distance } }
                    .onEach { miraTro = it },
                playerRepository.observeMainPlayer().onEach { player = it; playerLoaded = true; if (followStats == null) fetchCommunityProfile() },
                courseRatingsRepository.observeAll().onEach { courseRatings = it },
                stateRequests,
            )
        ) { buildViewState() }.asLiveData()
    }

    /**
     * Typed Any; loadCommunityPosts posts the cached paging flow of community posts here.
     */
    val eventLiveData = MutableLiveData<Any>()

    /**
     * Destinations such as ToEditProfile, ToAppAccount, the throws list and the intro activity are
     * posted here for the screen to act on.
     */
    val navigationEvents = EventChannel<Any>()

    /**
     * Carries ShareProfileEvent, which needs an Activity; the screen hands it back to
     * onActivityEvent.
     */
    val activityEvents = EventChannel<ShareProfileEvent>()

    /**
     * Computed once, at construction, from the account handler; nothing in this class updates it
     * afterwards.
     */
    val appBarIconState = MutableLiveData(
        AppBarState(
            accountHandler.getMainAppBarIconState(),
            accountHandler.isLoggedIn(),
            accountHandler.isCommunityEnabled(),
        )
    )

    var isInitialLoad = true
    /**
     * The vars from here on are filled by the combined flows' onEach hooks and read by
     * buildViewState.
     */
    var scorecardEntries: List<ScorecardEntryDataWrapper> = emptyList()
    var playedCourses: List<CourseListWithCourse> = emptyList()
    /**
     * Selects which precomputed section the stats content shows; it starts at LAST_10.
     */
    var statsFilter: ProfileStatsFilterRowState.Option = ProfileStatsFilterRowState.Option.LAST_10
    var miraTro: List<RalteRenDataWrapper> = emptyList()
    var courseRatings: List<CourseRating> = emptyList()
    /**
     * Captured once, when the view model is created; it names the year section's key and the
     * filter row's current year.
     */
    var currentYear: Int = DateTime.now().year
    /**
     * true until the settings flow emits; the scorecard hook also rereads the setting before
     * computing stats.
     */
    var useMetric: Boolean = true
    /**
     * Keyed LAST_10, LAST_20, the current year as text, and ALL; insertion order is kept, and a
     * key's entry is replaced on each recomputation.
     */
    val preComputedStats = LinkedHashMap<String, ProfileStatsSectionState>()
    /**
     * Changed only through setViewType, which also requests a new state.
     */
    var viewType = ProfileScreenState.HasAccountScreenState.ViewState.ViewType.YOU
        private set
    /**
     * Passed to CommunityProfileContent as the same map instance, so changes made to it appear in
     * the next built state.
     */
    val communityLocalNiceMap = LinkedHashMap<String, Boolean>()
    /**
     * Wrapped in ChecklistState unless checklistHidden is set.
     */
    var checklistSteps: Set<String> = emptySet()

    /**
     * The first state request is made here, though stateLiveData produces nothing until every
     * combined flow has emitted. loadCommunityPosts runs on the IO dispatcher, which is why it
     * posts with postValue.
     */
    init {
        refreshState()
        viewModelScope.launch(Dispatchers.IO) {
            loadCommunityPosts()
        }
    }

    /**
     * Builds one ProfileStatsSectionState from the given entries and stores it in preComputedStats
     * under key. Only complete, not hidden and profile-included rounds count, except for the
     * header's overall round count and average, which use every entry passed in. The header,
     * distribution and aces are null when their source is empty; the highlight list is then just
     * empty.
     */
    fun computeStatsSectionsForScorecard(key: String, entries: List<ScorecardEntryDataWrapper>) {
        // Example: of 10 entries, 2 incomplete and 1 hidden leave 7 rounds for the full-round
        // header values, the distribution, aces and highlights.
        val filteredRounds = entries.filter { it.scorecardEntry.isComplete && !it.scorecard.isHidden && it.scorecardEntry.includeInProfile }
        val stats = preComputedStats
        val context = contextWrapper.context
        val filtered = FilteredScorecardEntries(filteredRounds)

        // Header with round counts, averages and the best round
        val header = if (entries.isEmpty()) null else {
            // Full rounds are counted rounds with every hole played; only they set the full-round
            // average and the best round.
            val fullRounds = filteredRounds.filter { it.playedHoleCount == it.holes.size }
            val fullRoundStats = FilteredScorecardEntries(fullRounds)
            val allRounds = FilteredScorecardEntries(entries)
            // The lowest total relative to par wins, and on a tie the first such round in list
            // order. With no full round bestWrapper is null and the row shows "-" and an empty
            // course and date around the separator.
            val bestWrapper = fullRounds.minByOrNull { it.scorecardEntry.totalRelativeScore }
            val fullRoundCount = fullRounds.size.toString()
            val fullRoundAverage = context.getString(R.string.profile_stats_avg, fullRoundStats.averageScoreText)
            // allRoundCount counts every entry passed in, including incomplete and hidden ones.
            val allRoundCount = entries.size.toString()
            val allRoundAverage = context.getString(R.string.profile_stats_avg, allRounds.averageScoreText)
            val bestScore = (bestWrapper?.scorecardEntry?.formattedTotalRelativeScore ?: "-") + " " + context.getString(R.string.stats_best)
            val bestDate = bestWrapper?.scorecard?.startDate?.let { formatShortDate(it) } ?: ""
            val bestRound = (bestWrapper?.scorecard?.courseName ?: "") + " - " + bestDate
            ProfileRoundsSummaryRowState(
                fullRoundCount,
                fullRoundAverage,
                allRoundCount,
                allRoundAverage,
                bestScore,
                bestRound,
                bestWrapper?.scorecard?.id,
            )
        }

        // Null when no counted round exists, even if the header is shown.
        val distribution = if (filteredRounds.isEmpty()) null else {
            val filteredEntries = FilteredScorecardEntries(filteredRounds)
            val relativeScores = filteredEntries.generateParPerformanceData(null)
            // Bars are scaled against the largest count, so the most common result gets 1.0.
            // Example: counts 2, 5 and 1 give bar lengths 0.4, 1.0 and 0.2, with the raw counts
            // kept beside them. The fallback of 1 applies only to an empty list.
            val scale = (relativeScores.maxOfOrNull { it.count } ?: 1).toFloat()
            val belowPar = filteredEntries.getPercentageText(ScorecardStatCalculatable.ScorecardStat.BelowPar)
            ProfileParPerformanceRowState(
                belowPar,
                ArrayList(relativeScores.map { ParPerformanceChartRowState(it.type, it.count / scale, it.count) }),
            )
        }

        val aces = if (filteredRounds.isEmpty()) null else {
            // A round with several aces contributes one AceDataWrapper per ace hole. The flattened list
            // is then ordered newest first.
            val aceHoles = filteredRounds.filter { it.hasAce() }.map { scoreCardEntry ->
                val scorecard = scoreCardEntry.scorecard
                // Each ace hole becomes one entry titled with course, layout and hole name.
                scoreCardEntry.holes.filter { it.scorecardHole.isAce }
                    .map { holeWrapper ->
                        val title = "${scorecard.courseName} - ${scorecard.layoutName} - ${holeWrapper.scorecardLayoutHole.fetchHoleName()}"
                        val dateTime = scorecard.startDate
                        // A hole distance of zero or less is treated as unknown and the distance
                        // is left out.
                        val distance = if (holeWrapper.getHoleDistance() > 0.0) {
                            holeWrapper.getHoleDistance().formatToDistances(context, true, useMetric)
                        } else null
                        AceDataWrapper(title, dateTime, distance, scorecard.id)
                    }
            }.flatten()
            // Sorted newest first by date across all rounds, not per round.
            ProfileAcesSectionState(aceHoles.sortedWith(compareByDescending { it.date }))
        }

        // Eight stats, each kept only if some round has a positive value for it; a stat that no
        // round scores above zero is dropped by mapNotNull.
        val statHighlights = listOf(
            ScorecardStatCalculatable.ScorecardStat.PuttingCircle1,
            ScorecardStatCalculatable.ScorecardStat.PuttingCircle1X,
            ScorecardStatCalculatable.ScorecardStat.PuttingCircle2,
            ScorecardStatCalculatable.ScorecardStat.DrivingAccuracy,
            ScorecardStatCalculatable.ScorecardStat.GreenInRegulationCircle2,
            ScorecardStatCalculatable.ScorecardStat.GreenInRegulationCircle1,
            ScorecardStatCalculatable.ScorecardStat.Parked,
            ScorecardStatCalculatable.ScorecardStat.Scramble,
        ).mapNotNull { stat ->
            // The round with the highest value for this stat
            var bestValue = 0.0
            // bestValue starts at 0.0 and the comparison is strict, so a round needs a ratio above
            // zero to be picked, and among equal ratios the earliest round in filtered.rounds
            // wins.
            var bestEntry: ScorecardEntryDataWrapper? = null
            for (entry in filtered.rounds) {
                val value = entry.getRatio(stat)
                if (value > bestValue) {
                    bestEntry = entry
                    bestValue = value
                }
            }
            // The percentage is the ratio over all counted rounds, rounded: a ratio of 0.456
            // becomes 46. The row also carries the best round's own percentage, course name and
            // date.
            bestEntry?.let { best ->
                ProfileFullStatsRowState(
                    stat.getLongTitle(context),
                    (filtered.getRatio(stat) * 100.0).roundToInt(),
                    stat.getOutOfText(context, filtered.getSuccesses(stat), filtered.getAttempts(stat), !useMetric),
                    best.getPercentage(stat),
                    best.scorecard.courseName,
                    formatShortDate(best.scorecard.startDate),
                )
            }
        }

        // The highlight rows are stored in an ArrayList<Any>, and any earlier section under the
        // same key is replaced.
        stats[key] = ProfileStatsSectionState(header, distribution, aces, ArrayList<Any>(statHighlights))
    }

    /**
     * Fetches the player's community profile on the IO dispatcher. Nothing happens unless the
     * account is opted in, a player is loaded and it has a parseUserId. Success stores the profile
     * and clears communityLoadFailed; any other result sets the flag. Both paths increment
     * stateRequests, so the tab moves out of its loading-free missing-profile or error state
     * without further calls.
     */
    fun fetchCommunityProfile() {
        if (accountHandler.getCommunityAccessFlag() == CommunityAccessFlag.OPTED_IN) {
            val currentPlayer = player
            if (currentPlayer != null) {
                val profileId = currentPlayer.parseUserId
                if (profileId != null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val result = communityApi.getProfile(profileId)
                        // Only ApiSuccess is read; followStats keeps its earlier value when a
                        // later fetch fails.
                        if (result is ApiSuccess) {
                            followStats = result.value.data
                            communityLoadFailed = false
                            stateRequests.value++
                        } else {
                            communityLoadFailed = true
                            stateRequests.value++
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays Loading until playerLoaded is set and a player is present.
     */
    fun buildViewState(): ScreenState {
        // Loading is also returned when the main player is null, even after playerLoaded is set.
        var screenState: ScreenState = Loading
        if (playerLoaded) {
            val currentPlayer = player
            if (currentPlayer != null) {
                val viewState: ProfileViewState =
                    if (!accountHandler.isLoggedIn() && showLoggedOutProfile) {
                        LoggedOutViewState(LoggedOutHeaderState(currentPlayer.name), currentPlayer.username)
                    } else {
                        val context = contextWrapper.context
                        val showStats = !hideStats
                        val communityProfile = followStats

                        // Pro accounts get no banner; others get the trial message when
                        // trial-eligible and the no-trial message otherwise.
                        val upgradeBanner = if (!accountHandler.isPro() && accountHandler.isTrialEligible()) {
                            UpgradeBanner(
                                UpgradeBannerState.Type.GENERIC,
                                R.string.profile_upgrade_to_pro_banner_trial_message,
                            )
                        } else if (!accountHandler.isPro()) {
                            UpgradeBanner(
                                UpgradeBannerState.Type.GENERIC,
                                R.string.profile_upgrade_to_pro_banner_no_trial_message,
                            )
                        } else {
                            null
                        }

                        // The avatar comes from the current account's image file, not from the
                        // player, so an account without one gives a null URL.
                        val avatarUrl = accountHandler.getCurrentAccount()?.getParseFile("image")?.url
                        val avatar = RoundedBadgeProfileImageState(avatarUrl, accountHandler.isPro(), accountHandler.isVerified())
                        // Follower and following counts need the fetched community profile; until
                        // it arrives both stats are null.
                        val followers = if (communityProfile != null) {
                            ProfileStatState(
                                R.string.community_profile_followers,
                                communityProfile.followerCount.toString(),
                                true,
                            )
                        } else null
                        val following = if (communityProfile != null) {
                            ProfileStatState(
                                R.string.community_following,
                                communityProfile.followingCount.toString(),
                                true,
                            )
                        } else null
                        // Name and username are read from the account handler on every build, so a
                        // rebuild on resume picks up profile edits.
                        val username = accountHandler.getCurrentAccount()?.username
                        val name = accountHandler.getName()
                        val header = ProfileHeaderState(
                            avatar,
                            true,
                            following,
                            followers,
                            ProfileSummaryState(username, name, false),
                            null,
                            null,
                            null,
                        )

                        // The tab row appears only when community is enabled; each ViewType
                        // becomes one tab, selected when it equals viewType, with the type itself
                        // as click key.
                        val tabs = if (accountHandler.isCommunityEnabled()) {
                            ProfileTabState(
                                FenviLinTabRowState(
                                    ProfileScreenState.HasAccountScreenState.ViewState.ViewType.entries.map { tab ->
                                        FenviLinTabState(
                                            context.getString(tab.titleRes),
                                            isSelected = tab == viewType,
                                            onClickKey = tab,
                                        )
                                    }
                                )
                            )
                        } else null

                        // viewType picks the body even when the tab row is hidden.
                        val content = when (viewType) {
                            ProfileScreenState.HasAccountScreenState.ViewState.ViewType.YOU -> {
                                val integerFormat = NumberFormat.getIntegerInstance()
                                // The totals count every entry, including hidden and incomplete
                                // ones.
                                val roundsCell = CountCellState(showStats, integerFormat.format(scorecardEntries.size))
                                var holeCount = 0
                                for (entry in scorecardEntries) {
                                    // Incomplete rounds add only their played holes, complete
                                    // rounds all their holes. Example: one complete 18-hole round
                                    // and one stopped after 9 played holes give 27.
                                    holeCount += if (!entry.scorecardEntry.isComplete) entry.playedHoles.size else entry.holes.size
                                }
                                val holesCell = CountCellState(showStats, integerFormat.format(holeCount))
                                var strokeCount = 0
                                for (entry in scorecardEntries) {
                                    // Strokes add up each entry's totalScore.
                                    strokeCount += entry.scorecardEntry.totalScore
                                }
                                val strokesCell = CountCellState(showStats, integerFormat.format(strokeCount))
                                val totals = ProfileTotalsState(roundsCell, holesCell, strokesCell)

                                // Most played is the element with the highest playCount; on a tie
                                // the first one found is used.
                                val mostPlayed = playedCourses.maxByOrNull { it.courseList.playCount }
                                // Only courses whose isLocationPrivate is exactly false give map
                                // pins; a missing wrapper or course counts as private.
                                val locations = playedCourses
                                    .filter { it.courseWithConditionsAndCourseListDataWrapper?.course?.isLocationPrivate == false }
                                    .mapNotNull { courseListWithCourse ->
                                        courseListWithCourse.courseWithConditionsAndCourseListDataWrapper?.course?.let { course ->
                                            LatLng(course.latitude, course.longitude)
                                        }
                                    }
                                val playedCoursesState = ProfilePlayedCoursesRowState(
                                    playedCourses.size,
                                    ArrayList<Any?>(locations),
                                    mostPlayed?.courseWithConditionsAndCourseListDataWrapper?.course?.name,
                                    mostPlayed?.courseList?.playCount,
                                )

                                // miraTro is sorted longest first by its flow, so first() is the
                                // longest throw and the first match per type is that type's
                                // longest.
                                val throwsState = if (miraTro.isEmpty()) null else {
                                    val longestThrow = miraTro.first()
                                    val rows = ArrayList<String>()
                                    val longestLabel = context.getString(R.string.profile_longest_throw) + " "
                                    // !useImperial is just useMetric, so these distances follow
                                    // the unit setting.
                                    val useImperial = !useMetric
                                    val longestDistance =
                                        longestThrow.ralteRen.distance.formatToDistances(context, true, !useImperial)
                                    rows.add(longestLabel + longestDistance + " - " + longestThrow.discDataWrapper?.disc?.name)
                                    // After the longest-throw row comes one row for each throw
                                    // type that has at least one throw, in the enum's order; types
                                    // with none are skipped.
                                    for (throwType in RalteRen.ThrowType.entries) {
                                        val throwOfType = miraTro.firstOrNull { it.ralteRen.throwType == throwType }
                                        if (throwOfType != null) {
                                            val label = context.getString(throwType.titleRes) + " "
                                            val distance =
                                                throwOfType.ralteRen.distance.formatToDistances(context, true, !useImperial)
                                            rows.add(label + distance + " - " + throwOfType.discDataWrapper?.disc?.name)
                                        }
                                    }
                                    val disc = longestThrow.discDataWrapper?.disc
                                    // The image is that of the longest throw's disc, with a fixed
                                    // fallback color when the disc has none.
                                    ProfileThrowsRowState(
                                        rows.toList(),
                                        miraTro.size,
                                        DiscImageState(disc?.imagePath, disc?.color ?: -14246430),
                                    )
                                }

                                val isPro = accountHandler.isPro()
                                // Entries are read as newest first: the last one gives the oldest
                                // year and the first the newest. Joda treats a null instant as
                                // now, so with no entries both are the current year and a single
                                // year is listed.
                                val oldestYear = DateTime(scorecardEntries.lastOrNull()?.scorecard?.startDate).year
                                // newestYear is never earlier than the current year.
                                val newestYear = maxOf(
                                    DateTime(scorecardEntries.firstOrNull()?.scorecard?.startDate).year,
                                    DateTime().year,
                                )
                                val now = DateTime()
                                // One YearInfo per year from newest down to oldest. Each year runs
                                // from its first midnight to the next year's, capped at now, with
                                // both ends inclusive; a round at exactly midnight of the next
                                // year counts in both.
                                val yearCounts = (newestYear downTo oldestYear).map { year ->
                                    val startOfYear = DateTime(year, 1, 1, 0, 0, 0, 0)
                                    var endOfYear = DateTime(year + 1, 1, 1, 0, 0, 0, 0)
                                    if (now.isBefore(endOfYear)) {
                                        endOfYear = now
                                    }
                                    val roundsInYear = scorecardEntries.filter {
                                        val startDate = it.scorecard.startDate
                                        startDate <= endOfYear.toDate() && startDate >= startOfYear.toDate()
                                    }
                                    YearInfo(year, roundsInYear.size)
                                }
                                // Only the years of yearCounts reach the filter row, together with
                                // the selected option, the current year and a flag set for non-pro
                                // accounts.
                                val filterState = ProfileStatsFilterRowState(statsFilter, ArrayList(yearCounts.map { it.year }), currentYear, !isPro)

                                // Keyed like the sections computed by computeStatsSectionsForScorecard
                                val statsSection = when (statsFilter.ordinal) {
                                    // Ordinals 0 through 3 are mapped to the four keys; any other
                                    // ordinal throws NoWhenBranchMatchedException.
                                    0 -> preComputedStats["LAST_10"]
                                    1 -> preComputedStats["LAST_20"]
                                    2 -> preComputedStats[currentYear.toString()]
                                    3 -> preComputedStats["ALL"]
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // Average of overallRating across all ratings: 4.0, 3.5 and 5.0
                                // give 12.5 / 3, about 4.17. Null when nothing is rated, which
                                // also keeps the division away from zero.
                                val ratingsState = if (courseRatings.isEmpty()) null else {
                                    var total = 0.0
                                    for (rating in courseRatings) {
                                        total += rating.overallRating
                                    }
                                    ProfileRatingsRowState(courseRatings.size, StaticCourseRatingStarRowState(total / courseRatings.size))
                                }

                                StatsContent(totals, playedCoursesState, throwsState, ratingsState, filterState, statsSection, showStats)
                            }

                            // The checks run in order: loading, failed fetch, opted in with a
                            // profile, opted out, then the info view for every other case,
                            // including an opted-in account whose profile has not been fetched
                            // yet.
                            ProfileScreenState.HasAccountScreenState.ViewState.ViewType.COMMUNITY -> {
                                val roundCount = scorecardEntries.size
                                if (isCommunityLoading) {
                                    CommunityLoadingContent
                                } else if (communityLoadFailed) {
                                    CommunityErrorContent
                                } else if (accountHandler.getCommunityAccessFlag() == CommunityAccessFlag.OPTED_IN && communityProfile != null) {
                                    val communityHeader = buildCommunityHeaderState(context, communityProfile)
                                    val checklist = if (checklistHidden) null else ChecklistState(checklistSteps)
                                    // Hidden status drops the prompt; otherwise no rounds, then
                                    // pro, then free decides which prompt shows.
                                    val postPrompt = if (postStatusHidden) {
                                        null
                                    } else if (roundCount == 0) {
                                        NoRoundsPostPrompt
                                    } else if (accountHandler.isPro()) {
                                        ProPostPrompt
                                    } else {
                                        FreePostPrompt
                                    }
                                    CommunityProfileContent(
                                        communityHeader,
                                        checklist,
                                        postPrompt,
                                        useMetric,
                                        communityLocalNiceMap,
                                        accountHandler.getUserId(),
                                        accountHandler.getOtherPlayerPostVisibility(),
                                        communityFilterKey,
                                    )
                                } else if (accountHandler.getCommunityAccessFlag() == CommunityAccessFlag.OPTED_OUT) {
                                    CommunityOptedOutContent
                                } else {
                                    // The all-access launch flag wins over a pending request, so
                                    // FULL_ACCESS is shown even to a pending account.
                                    val stage = if (accountHandler.getCommunityLaunchFlag() == CommunityLaunchFlag.ALL_ACCESS) {
                                        CommunityInfoViewState.CommunityAccessStage.FULL_ACCESS
                                    } else if (accountHandler.getCommunityAccessFlag() == CommunityAccessFlag.PENDING) {
                                        CommunityInfoViewState.CommunityAccessStage.PENDING_ACCESS
                                    } else {
                                        CommunityInfoViewState.CommunityAccessStage.NO_ACCESS
                                    }
                                    CommunityInfoContent(
                                        CommunityInfoViewState(stage, isRequestingCommunityAccess, hasRequestedCommunityAccess)
                                    )
                                }
                            }
                        }

                        // buildAccountMenu reads the account handler and the expanded flag on each
                        // build.
                        val menu = MenuSectionState(buildAccountMenu(accountHandler, isMenuExpanded))

                        // Pro accounts get the all-rounds description and a plural label for 50
                        // rounds; others get the up-to-10 description and a fixed label.
                        val pastRoundsPost = if (showsPostSection) {
                            val descriptionRes = if (accountHandler.isPro()) {
                                R.string.community_profile_post_all_description
                            } else {
                                R.string.community_profile_post_up_to_10_past_rounds
                            }
                            val label = if (accountHandler.isPro()) {
                                context.resources.getQuantityString(R.plurals.community_profile_post_d_past_rounds, 50, 50)
                            } else {
                                context.getString(R.string.community_profile_post_my_past_rounds)
                            }
                            PastRoundsPostState(descriptionRes, label, isPastRoundsPostingEnabled)
                        } else null

                        HasAccountViewState(
                            isRefreshing,
                            upgradeBanner,
                            header,
                            ixveLioArgs,
                            tabs,
                            content,
                            menu,
                            sharedPostState,
                            pastRoundsPost,
                        )
                    }
                // Any built ProfileViewState is wrapped with the syncing flag, error banner, okay
                // dialog and confirmation dialog.
                screenState = ContentState(
                    viewState,
                    isSyncing,
                    errorBanner,
                    sideSheetState,
                    confirmationDialogState,
                )
            }
        }
        return screenState
    }

    /**
     * Counts dirty cardmates, unsynced scorecards, dirty discs and dirty throws, reading each
     * repository in turn, so it must run in a coroutine. Returns null when all four are zero, so
     * no dialog is needed.
     */
    suspend fun generateUnsyncedDataDialog(): YesNoDialogState? {
        val cardmates = playerRepository.getDirtyPlayers().size
        val scorecards = scorecardRepository.getUnsyncedCount()
        val discs = discRepository.getAllDiscs().count { it.isDirty }
        val throwCount = ralteRenRepository.getAllThrows().count { it.isDirty }

        // Example: 2 scorecards, 0 cardmates, 1 disc and 3 throws total 6, so a dialog is built
        // listing three phrases.
        if (scorecards + cardmates + discs + throwCount == 0) {
            return null
        }

        // Only nonzero categories are listed, in the fixed order scorecards, cardmates, discs and
        // throws, joined with ", ".
        val title = contextWrapper.context.getString(R.string.all_unsynced_data)
        val unsyncedItemStrings = ArrayList<String>()
        val resources = contextWrapper.context.resources
        if (scorecards != 0) {
            unsyncedItemStrings.add(resources.getQuantityString(R.plurals.scorecards_title, scorecards, scorecards))
        }
        if (cardmates != 0) {
            unsyncedItemStrings.add(resources.getQuantityString(R.plurals.all_d_cardmates, cardmates, cardmates))
        }
        if (discs != 0) {
            unsyncedItemStrings.add(resources.getQuantityString(R.plurals.discs_title, discs, discs))
        }
        if (throwCount != 0) {
            unsyncedItemStrings.add(resources.getQuantityString(R.plurals.throws_title, throwCount, throwCount))
        }

        val bodyText = contextWrapper.context.getString(
            R.string.login_logging_out_unsynced_data,
            unsyncedItemStrings.joinToString(", ")
        )
        val positiveButtonText = contextWrapper.context.getString(R.string.login_log_out_anyway)
        val negativeButtonText = contextWrapper.context.getString(R.string.all_go_back)

        // The request key is what onYesNoDialogSelection matches to go on with the logout on YES.
        return YesNoDialogState(
            title,
            bodyText,
            positiveButtonText,
            negativeButtonText,
            "YES_NO_UNSYNCED_DATA_CONFIRMATION_REQUEST_KEY",
        )
    }

    /**
     * Shows a generic error banner; onLocalNotificationBannerDismissed clears it.
     */
    fun showGenericError() {
        val message = contextWrapper.context.getString(R.string.all_something_went_wrong_try_again)
        errorBanner = createBanner(message, LocalNotificationBannerState.Type.ERROR)
        refreshState()
    }

    /**
     * Builds a paging flow of the user's community posts, 20 per page. The factory makes a new
     * paging source each time the pager needs one, and cachedIn ties the cached pages to
     * viewModelScope so several collectors share them. Nothing is posted when community is
     * disabled or the user id is null.
     */
    fun loadCommunityPosts() {
        if (accountHandler.isCommunityEnabled()) {
            isCommunityFetched = true
            val profileId = accountHandler.getUserId()
            if (profileId != null) {
                val posts = Pager(PagingConfig(pageSize = 20)) {
                    CommunityFeedPagingSource(communityApi, LinkedHashMap(), profileId, CommunityFeedPagingSource.Kind.Profile)
                }.flow
                // postValue is used because init calls this on the IO dispatcher.
                eventLiveData.postValue(posts.cachedIn(viewModelScope))
            }
        }
    }

    /**
     * Logged-in users go to profile editing, others to the account screen.
     */
    fun onEditProfileClicked() {
        if (accountHandler.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                navigationEvents.post(ToEditProfile)
            }
        } else {
            navigationEvents.post(ToAppAccount)
        }
    }

    /** The throws section opens the list of measured throws. */
    fun onThrowsClick() = navigationEvents.post(ComposeScreens.Disc.Throws.List)

    /**
     * The share is tracked first, even when there is no user id and the method returns without
     * posting an event. The link carries the user id as its profileId query parameter.
     */
    fun onShareClicked(source: MixpanelEventSource) {
        mixpanelAnalytics.track(ShareProfile, ScoringField(kind = 24, data = source.value))
        val profileId = accountHandler.getUserId() ?: return
        val shareLink = "https://app.example/applink/community/profile?profileId=" + profileId
        activityEvents.post(ShareProfileEvent(shareLink))
    }

    /**
     * Builds a new screen state from the fields and refetches the community profile.
     */
    fun refreshState() {
        // The increment comes first, so the rebuild from current fields does not wait for the
        // network; the fetch requests another state when it ends, if it runs at all.
        stateRequests.value++
        viewModelScope.launch(Dispatchers.IO) {
            fetchCommunityProfile()
        }
    }

    /** Each resume (back from the profile edit, for one) rebuilds the state: the account's name and photo are read anew. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) refreshState()
    }

    /**
     * The community screen view is tracked only when switching from YOU to COMMUNITY under the
     * all-access launch flag; setting the current type again tracks nothing but still requests a
     * state.
     */
    fun setViewType(type: ProfileScreenState.HasAccountScreenState.ViewState.ViewType) {
        if (viewType != type) {
            if (type == ProfileScreenState.HasAccountScreenState.ViewState.ViewType.COMMUNITY) {
                if (accountHandler.getCommunityLaunchFlag() == CommunityLaunchFlag.ALL_ACCESS) {
                    if (viewType == ProfileScreenState.HasAccountScreenState.ViewState.ViewType.YOU) {
                        mixpanelAnalytics.trackEvent(Screen.CommunityProfile, ScoringField(kind = 24, data = MixpanelEventSource.PROFILE_SCREEN.value))
                    }
                }
            }
        }
        // Assigning viewType does not emit a state by itself, so a state request follows it.
        viewType = type
        stateRequests.value++
    }

    /** The account menu's actions: share, edit profile, reset the password and log out. */
    fun onMenuActionClicked(action: Any?) {
        // Actions other than these four are ignored. Password reset runs in a coroutine on the IO
        // dispatcher.
        when (action) {
            ShareProfileAction -> onShareClicked(MixpanelEventSource.PROFILE_SCREEN)
            EditProfileAction -> onEditProfileClicked()
            ResetPasswordAction -> viewModelScope.launch(Dispatchers.IO) { onResetPasswordClicked() }
            is LogoutAction -> onLogOutConfirmed()
        }
    }

    /** Hands the profile link to the system's share sheet. */
    fun onActivityEvent(activity: Activity?, event: ShareProfileEvent) {
        // ACTION_SEND with plain text, wrapped in a chooser; with a null activity nothing is
        // started.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.link)
        activity?.startActivity(Intent.createChooser(send, null))
    }

    fun onCreateAccountClicked() {
        // Create account and log in open the same intro activity and differ only in its first
        // argument.
        navigationEvents.post(ComposeActivities.Intro(true, false, false, MixpanelEventSource.PROFILE_SCREEN))
    }

    fun onLogInClicked() {
        navigationEvents.post(ComposeActivities.Intro(false, false, false, MixpanelEventSource.PROFILE_SCREEN))
    }

    /**
     * Each dismiss handler clears its field and rebuilds; the old value is not kept.
     */
    fun onLocalNotificationBannerDismissed() {
        errorBanner = null
        refreshState()
    }

    fun onOkayDialogDismissed() {
        sideSheetState = null
        refreshState()
    }

    /** YES on the unsynced-data warning logs out anyway. */
    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        // The dialog is cleared for any request key and any selection.
        confirmationDialogState = null
        refreshState()
        if (requestKey == "YES_NO_UNSYNCED_DATA_CONFIRMATION_REQUEST_KEY" && selection == YesNoDialogState.Selection.YES) {
            // isRefreshing is set and pushed to the screen before logOutUser starts on the IO
            // dispatcher.
            isRefreshing = true
            refreshState()
            viewModelScope.launch(Dispatchers.IO) { logOutUser() }
        }
    }

    /**
     * Dismissing without a selection never logs out, and the key is not checked.
     */
    fun onYesNoDialogDismissed(requestKey: String) {
        confirmationDialogState = null
        refreshState()
    }
}
