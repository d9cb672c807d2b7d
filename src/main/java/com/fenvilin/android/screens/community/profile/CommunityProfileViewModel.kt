/*
 * Backs a community profile screen. It loads the viewed player's profile by the id in the
 * navigation route, pages that player's posts, and turns a set of mutable fields into one
 * ScreenState posted to LiveData. Startup loads the main player on an IO coroutine and then calls
 * fetchProfile. Each user action changes one or more fields and calls updateState, which rebuilds
 * the whole state from those fields. Follow changes, retries and the edit check run requests on
 * IO, then refetch or post a banner. Navigation and sharing go out as events on navigationChannel.
 */
package com.fenvilin.android.screens.community.profile

import app.analytics.AnalyticsTracker
import app.analytics.LogOut
import app.analytics.ScoringField
import app.analytics.ShareProfile
import analytics.Screen
import app.analytics.ViewField
import android.text.format.DateUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import braze.BrazeManager
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import ui.buttons.FollowButtonState
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState
import app.community.CommunityProfile
import app.feed.factory.CommunityApi
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPagingSource
import communityprofile.BlockUserClicked
import app.communityprofile.CommunityDropdownMenuState
import app.communityprofile.CommunityProfileScreenState
import app.communityprofile.CommunityProfileTopAppBarState
import communityprofile.CommunityProfileViewState
import communityprofile.LogoutNavigation
import app.communityprofile.NavigationEvent
import communityprofile.OptIn
import communityprofile.OptedOut
import communityprofile.ProfileLoaded
import communityprofile.ReportUserClicked
import app.communityprofile.ToScreen
import app.communityprofile.ToShareView
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.dropdown.DropDownMenuItem
import app.dropdown.DropDownMenuState
import events.EventChannel
import app.util.time.RelativeTimeFormatter
import app.helpers.createBanner
import app.ui.state.RoundedBadgeProfileImageState
import app.ui.state.PlayerIdentity
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import menus.buildAccountMenu
import app.network.ApiError
import app.network.ApiSuccess
import profileheader.ProfileDetailsState
import profileheader.ProfileHeaderState
import profileheader.ProfileStatState
import profileheader.ProfileSummaryState
import profileheader.RequestedToFollowState
import app.ui.sheets.PurchaseResult
import app.scorecard.rating.PlayerRatingColumnState
import app.scorecard.rating.PlayerRatingsSectionState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.EmptyState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import community2.CommunityProfileUnfollowBottomSheetState
import app.lambda.LoadingTextState
import app.date.DateFormatter
import settings.FenviLinUrlBuilder

class CommunityProfileViewModel(
    savedStateHandle: SavedStateHandle,
    dataStoreRepository: DataStoreRepository,
    private val playerRepository: PlayerRepository,
    private val courseRepository: CourseRepository,
    private val scorecardRepository: ScorecardRepository,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val dateHandler: RelativeTimeFormatter,
    private val accountHandler: AccountHandler,
    private val communityApi: CommunityApi,
    private val contextWrapper: ResourceStringProvider,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val accountSyncHandler: AccountSyncHandler,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    private val brazeManager: BrazeManager,
) : ViewModel() {
    /**
     * Reads the typed route from the saved state, so every request here uses the same player id.
     * checkNotNull fails construction at once if no route can be read.
     */
    private val profileRoute = checkNotNull(savedStateHandle.toRoute<ComposeScreens.Community.Profile>())
    /**
     * Starts with an empty title and a non-self bar. fetchProfile replaces it after each
     * successful load, from the profile or from the main player.
     */
    val headerState = MutableLiveData(CommunityProfileTopAppBarState("", false))

    /**
     * Starts as Loading. Every update goes through postValue, so updateState can be called from
     * the IO coroutines used throughout this class.
     */
    val screenState = MutableLiveData<ScreenState>(Loading)
    /**
     * Has no value until loadPosts posts the cached paging flow.
     */
    val postsState = MutableLiveData<Flow<PagingData<*>>>()

    /**
     * Passed into RequestedToFollowState each time the header is rebuilt.
     */
    private var followLoaderType = CommunityConnectionRowState.LoaderType.NONE

    private var discSearchQuery: String? = null
    val navigationChannel = EventChannel<NavigationEvent>()
    /**
     * Stays null until a successful fetch. Actions that need profile data return early while it is
     * null.
     */
    private var profile: CommunityProfile? = null
    /**
     * Never reassigned once set. updateState and fetchProfile test isInitialized rather than
     * reading it blindly.
     */
    private lateinit var mainPlayer: Player
    private var bio: String? = null
    private var isLoading = false
    private var canSeeDetails = false
    private var isEditable = false
    private var hasError = false
    private var isNotFound = false
    private var feedRequested = false
    /**
     * Set by onEditProfileClicked but not read anywhere in this class.
     */
    private var editRequested = false

    // Dialogs
    private var confirmationDialog: YesNoDialogState? = null
    /**
     * Forwarded as the okay-dialog state of every ContentState; null means no dialog.
     */
    private var actionState: OkayDialogState? = null

    // Other modals
    private var errorBanner: LocalNotificationBannerState? = null
    /**
     * Holds the unfollow bottom sheet shown for a followed or requested profile; null hides it.
     * Opening a confirmation or changing a follow clears it first.
     */
    private var photoUploadState: CommunityProfileUnfollowBottomSheetState? = null

    // Extended Profile Details
    private var roundCount: Int? = null
    /**
     * Copied into an immutable map on each update, so a posted state never shares this mutable
     * map.
     */
    private val localNiceMaps = mutableMapOf<String, Any>()
    private var showFollowersCount = false
    private var showRoundsCount = false
    /**
     * Like the two flags above, it is passed through unchanged into whichever content state is
     * built.
     */
    private var feedFilter: PurchaseResult? = null

    init {
        val source = profileRoute.source
        // True only when the signed-in account's objectId equals the profile id in the route, so
        // this is sent as a flag with the screen-view event.
        val playerHasFenviLinAccount = accountHandler.getCurrentAccount()?.objectId == profileRoute.playerParseId
        mixpanelAnalytics.trackEvent(
            Screen.CommunityProfile,
            ScoringField(kind = 24, data = source.value),
            ViewField(playerHasFenviLinAccount, 20)
        )
        // The main player is loaded before the first fetch because updateState shows content only
        // once mainPlayer is initialized. Until then every state posted is Loading.
        viewModelScope.launch(Dispatchers.IO) {
            // If there is no main player, the coroutine ends here. No fetch happens and the screen
            // keeps its initial Loading state.
            mainPlayer = playerRepository.getMainPlayer() ?: return@launch
            fetchProfile(false)
        }
    }

    // Returns null when there is nothing left to sync
    private suspend fun generateUnsyncedDataDialog(): YesNoDialogState? {
        // Counts four kinds of unsynced local data. Players come from a dirty-player query, while
        // discs and throws are loaded in full and filtered on isDirty.
        val playerCount = playerRepository.getDirtyPlayers().size
        val scorecardCount = scorecardRepository.getUnsyncedCount()
        val discCount = discRepository.getAllDiscs().count { it.isDirty }
        val throwCount = ralteRenRepository.getAllThrows().count { it.isDirty }
        // The dialog is only needed when at least one count is non-zero.
        if (scorecardCount + playerCount + discCount + throwCount == 0) {
            return null
        }
        val context = contextWrapper.context
        val title = context.getString(2131886404)
        // Phrases are added in a fixed order (scorecards, players, discs, throws), using plural
        // forms chosen by each count. For example, 2 scorecards and 1 disc give two phrases joined
        // by ", " and placed into the message.
        val unsyncedItems = ArrayList<String>()
        if (scorecardCount != 0) {
            unsyncedItems.add(context.resources.getQuantityString(2131755078, scorecardCount, scorecardCount))
        }
        if (playerCount != 0) {
            unsyncedItems.add(context.resources.getQuantityString(2131755015, playerCount, playerCount))
        }
        if (discCount != 0) {
            unsyncedItems.add(context.resources.getQuantityString(2131755041, discCount, discCount))
        }
        if (throwCount != 0) {
            unsyncedItems.add(context.resources.getQuantityString(2131755084, throwCount, throwCount))
        }
        val message = context.getString(2131887875, unsyncedItems.joinToString(", "))
        val actionText = context.getString(2131887872)
        val dismissText = context.getString(2131886264)
        return YesNoDialogState(
            titleString = title,
            descriptionString = message,
            yesString = actionText,
            noString = dismissText,
            requestKey = "YES_NO_UNSYNCED_DATA_CONFIRMATION_REQUEST_KEY"
        )
    }

    /**
     * Shows the loader, records the logout event, clears the account, and only then sends
     * LogoutNavigation, so the screen leaves after logOut returns.
     */
    private suspend fun logOutUser() {
        isLoading = true
        updateState()
        mixpanelAnalytics.trackEvent(LogOut)
        accountHandler.logOut()
        navigationChannel.send(LogoutNavigation)
    }

    /**
     * The banner stays in every posted state until onLocalNotificationBannerCloseClicked clears
     * it.
     */
    private fun showErrorBanner() {
        errorBanner = createBanner(
            contextWrapper.context.getString(2131886379),
            LocalNotificationBannerState.Type.ERROR
        )
        updateState()
    }

    fun loadPosts() {
        // Marks the feed as created, so later successful fetches invalidate the existing source
        // instead of building a second pager.
        feedRequested = true
        // The factory runs again after each invalidation. Every new source is stored on the API
        // object, which is where refreshPosts finds the current one to invalidate.
        val pager = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                CommunityFeedPagingSource(communityApi, LinkedHashMap(), profileRoute.playerParseId, CommunityFeedPagingSource.Kind.Profile)
                    .also { (communityApi as CommunityApiImpl).feedPagingSource = it }
            }
        )
        // cachedIn keeps loaded pages for the ViewModel's lifetime, so a collector that
        // resubscribes, for example after a configuration change, does not reload from the start.
        val flow = pager.flow
            .cachedIn(viewModelScope)
        this.postsState.postValue(flow)
    }

    /**
     * When keepLoaderClosed is true the loading flag is not raised, so a background refresh after
     * a follow change updates the screen without a loader. The flag is still cleared at the end
     * either way.
     */
    suspend fun fetchProfile(keepLoaderClosed: Boolean) {
        if (!keepLoaderClosed) isLoading = true
        updateState()

        val result = communityApi.getProfile(profileRoute.playerParseId)
        when (result) {
            is ApiSuccess -> {
                profile = result.value.data
                profile?.let {
                    // roundCount is taken from the details here. updateState shows it in the
                    // header only for profiles that are not the user's own.
                    roundCount = it.details?.roundsPlayed
                }

                // When the success carries no profile data, the bar falls back to the main
                // player's name as a self bar for a signed-in, non-anonymous user, and to an empty
                // non-self bar otherwise.
                val topBar = profile?.let { p ->
                    CommunityProfileTopAppBarState(p.handle, p.isSelf)
                } ?: run {
                    if (::mainPlayer.isInitialized && !accountHandler.isAnonymous()) {
                        CommunityProfileTopAppBarState(mainPlayer.name ?: "", true)
                    } else {
                        CommunityProfileTopAppBarState("", false)
                    }
                }
                headerState.postValue(topBar)

                // The first successful load creates the feed; later ones only invalidate it so the
                // posts reload.
                if (!feedRequested) {
                    loadPosts()
                } else {
                    refreshPosts()
                }
            }

            is ApiError -> {
                // A 404 marks the profile as not found, which updateState ranks above every other
                // state. Any other error, or any other result kind, sets hasError until
                // onRetryClicked clears it.
                if (result.code == 404) {
                    isNotFound = true
                } else {
                    hasError = true
                }
            }

            else -> {
                hasError = true
            }
        }
        isLoading = false
        updateState()
    }

    fun getEventSource(): MixpanelEventSource {
        val accountId = accountHandler.getCurrentAccount()?.objectId
        // Sources are told apart by whether the route's player id matches the current account's
        // objectId, the same test used for the screen-view event.
        return if (accountId == profileRoute.playerParseId)
            MixpanelEventSource.MY_COMMUNITY_PROFILE else MixpanelEventSource.COMMUNITY_PROFILE
    }

    /**
     * Invalidating makes the Pager call its factory for a fresh source and reload. While no source
     * has been created yet, the safe call does nothing.
     */
    fun refreshPosts() {
        (communityApi as CommunityApiImpl).feedPagingSource?.invalidate()
    }

    fun showBlockConfirmation() {
        val profile = profile ?: return

        // Closes any open unfollow sheet before the dialog appears. Each setter posts its own
        // state, so two updates are sent.
        setPhotoUploadState(null)
        val context = contextWrapper.context
        val title = context.getString(
            2131886514,
            profile.name
        )
        val message = context.getString(2131886512)
        val actionText = context.getString(2131886508)
        val dismissText = context.getString(2131886206)

        // Shares the single confirmationDialog slot with the unsynced-data and photo prompts, so
        // opening one replaces any other. The request keys tell the three apart.
        setConfirmationDialog(
            YesNoDialogState(
                titleString = title,
                descriptionString = message,
                yesString = actionText,
                noString = dismissText,
                requestKey = "CONFIRM_BLOCK_REQUEST_KEY",
                iconRes = 2131231316
            )
        )
    }

    fun onEditProfileClicked() {
        editRequested = true
        // Only subscribers are checked for unsynced data, and that check runs on IO because it
        // reads repositories. Everyone else goes straight to the edit screen.
        if (accountHandler.hasActiveSubscription()) {
            viewModelScope.launch(Dispatchers.IO) {
                val dialog = generateUnsyncedDataDialog()
                // Any unsynced item blocks navigation and shows the confirmation instead. For
                // example, one dirty throw is enough to show the dialog rather than open the
                // editor.
                if (dialog != null) {
                    setConfirmationDialog(dialog)
                } else {
                    navigationChannel.send(ToScreen(ComposeScreens.Profile.Edit))
                }
            }
        } else {
            navigationChannel.send(ToScreen(ComposeScreens.Profile.Edit))
        }
    }

    fun showPhotoPicker() {
        val context = contextWrapper.context
        val request = YesNoDialogState(
            titleString = context.getString(2131888296),
            descriptionString = "",
            yesString = context.getString(2131886205),
            noString = context.getString(2131886259),
            requestKey = "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
        )
        // The description is empty, so only the title and the two choices carry text.
        setConfirmationDialog(request)
    }

    fun shareProfile() {
        val source = getEventSource()
        // The share event is tracked even when no user id is available and nothing is shared.
        mixpanelAnalytics.trackEvent(ShareProfile, ScoringField(kind = 24, data = source.value))
        // The link is built from the viewed profile's id. Nothing is shared when there is no user
        // id.
        accountHandler.getUserId()?.let { userId ->
            val url = "https://app.example/applink/community/profile?profileId=${profileRoute.playerParseId}"
            navigationChannel.send(ToShareView(url))
        }
    }

    fun updateState() {
        // The branches are checked in order. Not found always wins, even over an error. Content
        // needs the main player loaded and no error. Every other case ends in EmptyState or
        // Loading.
        val state: ScreenState = if (isNotFound) {
            ContentState(CommunityProfileScreenState(CommunityProfileViewState.Empty))
        } else if (::mainPlayer.isInitialized && !hasError) {
            val context = contextWrapper.context
            val localNiceMap = localNiceMaps.toImmutableMap()
            // Opt-in is needed when the community access flag is unset or still pending. It only
            // matters when there is no profile to show.
            val needsOptIn = accountHandler.getCommunityAccessFlag() == null ||
                accountHandler.getCommunityAccessFlag() == CommunityAccessFlag.PENDING
            val profile = profile
            val contentState = if (profile != null) {
                val details = profile.details
                val relationship = profile.relationToSelf
                val imageState = RoundedBadgeProfileImageState(
                    profile.profileImageUrl,
                    profile.communitySubscriptionStatus == CommunitySubscriptionStatus.SUBSCRIBED,
                    false
                )
                val followingStat = ProfileStatState(
                    2131886578,
                    profile.followingCount.toString(),
                    profile.isVisible
                )
                val followersStat = ProfileStatState(
                    2131886539,
                    profile.followerCount.toString(),
                    profile.isVisible
                )
                // The requested-to-follow section appears only when the profile's relation to the
                // user is REQUESTED. Its time comes from the relation's changedAt, parsed as an
                // ISO-8601 instant, and is null when changedAt is null.
                val requestedToFollowState = if (relationship.relation != CommunityRelation.REQUESTED) {
                    null
                } else {
                    val requestedAt = relationship.changedAt?.let { dateHandler.format(java.time.Instant.parse(it)) }
                    RequestedToFollowState(profile.name, requestedAt, followLoaderType)
                }
                val summaryState = ProfileSummaryState(
                    profile.handle,
                    profile.name,
                    relationship.relation == CommunityRelation.FOLLOWING
                )
                val followButtonState = if (profile.isSelf) {
                    null
                } else {
                    // Follow button depends on our own relationship to this profile
                    val type = when (profile.relationFromSelf.relation.ordinal) {
                        0 -> FollowButtonState.Type.REQUESTED_TO_FOLLOW
                        1 -> FollowButtonState.Type.FOLLOWING
                        3 -> FollowButtonState.Type.BLOCKED
                        5 -> if (profile.profileVisibility == CommunityProfileVisibility.PRIVATE) {
                            FollowButtonState.Type.REQUEST_TO_FOLLOW
                        } else {
                            FollowButtonState.Type.FOLLOW
                        }
                        else -> FollowButtonState.Type.FOLLOW
                    }
                    FollowButtonState(type, true, false)
                }
                val profileHeaderState = ProfileHeaderState(
                    imageState,
                    profile.isSelf,
                    followingStat,
                    followersStat,
                    summaryState,
                    requestedToFollowState,
                    followButtonState,
                    if (profile.isSelf) null else roundCount
                )
                // Ratings are hidden entirely for profiles that are not visible. Each rating is
                // rounded with roundToInt, so 912.5 shows as 913, and a missing rating shows a
                // dash.
                val ratingsState = if (profile.isVisible) {
                    val primaryRating = details?.playerRating?.everydayRating?.roundToInt()
                    val secondaryRating = details?.playerRating?.competitionRating?.roundToInt()
                    PlayerRatingsSectionState(
                        PlayerRatingColumnState(
                            2131231100,
                            LoadingTextState(false, primaryRating?.toString() ?: "\u2014"),
                            null,
                            false,
                            2131888206
                        ),
                        PlayerRatingColumnState(
                            2131231070,
                            LoadingTextState(false, secondaryRating?.toString() ?: "\u2014"),
                            null,
                            false,
                            2131888199
                        )
                    )
                } else {
                    null
                }
                val detailsState = if (details == null) {
                    null
                } else {
                    // memberSince is parsed only when details exist, and the date is formatted
                    // with the device's date settings.
                    val joinedAt = Instant.parse(profile.memberSince)
                    var joinedText = DateUtils.formatDateTime(
                        context,
                        joinedAt.toEpochMilliseconds(),
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                    )
                    // The year is compared in the device's time zone. A join date in the current
                    // year has the year, and then a leading separator, removed by the
                    // DateFormatter patterns.
                    if (java.time.Instant.ofEpochMilli(joinedAt.toEpochMilliseconds()).atZone(java.time.ZoneId.systemDefault()).year == java.time.LocalDate.now().year) {
                        joinedText = joinedText.replace(DateFormatter.yearRegex, "").replace(DateFormatter.leadingSeparatorRegex, "")
                    }
                    ProfileDetailsState(
                        details.favoriteCourse?.name,
                        details.favoriteCourse?.id,
                        details.homeCourse?.name,
                        details.homeCourse?.id,
                        joinedText,
                        details.roundsPlayed,
                        details.coursesPlayed,
                        details.activeStreak
                    )
                }
                val menuItems = listOf(
                    DropDownMenuItem(2131231118, 2131886349, null, ReportUserClicked),
                    DropDownMenuItem(2131231312, 2131886508, null, BlockUserClicked)
                )
                // The shared isEditable flag opens the report and block menu on another player's
                // profile and the account menu on the user's own profile, never both at once.
                ProfileLoaded(
                    profile.id,
                    profileHeaderState,
                    ratingsState,
                    detailsState,
                    !profile.isVisible,
                    photoUploadState,
                    bio,
                    CommunityDropdownMenuState(DropDownMenuState(isEditable && !profile.isSelf, menuItems)),
                    buildAccountMenu(accountHandler, isEditable && profile.isSelf),
                    showFollowersCount,
                    canSeeDetails,
                    localNiceMap,
                    accountHandler.getUserId(),
                    accountHandler.getOtherPlayerPostVisibility(),
                    discSearchQuery,
                    showRoundsCount,
                    feedFilter
                )
            } else if (needsOptIn) {
                // OptIn and OptedOut are built from the same fields: the current account's image
                // and status, and the main player's name and id as a self header. Only the variant
                // type differs.
                OptIn(
                    profileHeaderState = ProfileHeaderState(
                        RoundedBadgeProfileImageState(
                            accountHandler.getCurrentAccount()?.getParseFile("image")?.url, accountHandler.isProAccount(),
                            accountHandler.isTrialActive()
                        ),
                        true, null, null,
                        ProfileSummaryState(mainPlayer.name, mainPlayer.parseId, false),
                        null,
                        null,
                        null
                    ), dropdownMenuState = buildAccountMenu(accountHandler, isEditable),
                    feedFilter = feedFilter
                )
            } else {
                OptedOut(
                    profileHeaderState = ProfileHeaderState(
                        RoundedBadgeProfileImageState(
                            accountHandler.getCurrentAccount()?.getParseFile("image")?.url, accountHandler.isProAccount(),
                            accountHandler.isTrialActive()
                        ),
                        true, null, null,
                        ProfileSummaryState(mainPlayer.name, mainPlayer.parseId, false),
                        null,
                        null,
                        null
                    ), dropdownMenuState = buildAccountMenu(accountHandler, isEditable),
                    feedFilter = feedFilter
                )
            }
            // Every content state carries the current loader, banner and both dialog slots, so
            // each setter only needs to change its own field and call updateState.
            ContentState(
                content = CommunityProfileScreenState(contentState),
                isLoading = isLoading,
                localNotificationBanner = errorBanner,
                okayDialogState = actionState,
                yesNoDialogState = confirmationDialog
            )
        } else if (profile != null && ::mainPlayer.isInitialized || hasError) {
            EmptyState(null)
        } else {
            Loading
        }
        screenState.postValue(state)
    }

    fun setSearchQuery(query: String?) {
        discSearchQuery = query
        updateState()
    }

    fun setPhotoUploadState(photoUploadState: CommunityProfileUnfollowBottomSheetState?) {
        this.photoUploadState = photoUploadState
        updateState()
    }

    /**
     * Passing null closes the dialog.
     */
    fun setConfirmationDialog(confirmationDialog: YesNoDialogState?) {
        this.confirmationDialog = confirmationDialog
        updateState()
    }

    /** Whether the report sheet for this profile is open. */
    var showReportProfileSheet by mutableStateOf(false)

    /** The menu button opens the profile's menu (the community menu on another player's profile). */
    fun onMenuClicked() {
        isEditable = true
        updateState()
    }

    fun onMenuSheetDismissed() {
        isEditable = false
        updateState()
    }

    /** A click in the profile's menu closes it; Report opens the report sheet. */
    fun onCommunityMenuItemClicked(action: Any?) {
        // Items are matched by equality with ReportUserClicked. Any other item, including block,
        // only closes the menu here.
        if (action == ReportUserClicked) showReportProfileSheet = true
        onMenuSheetDismissed()
    }

    fun onRetryClicked() {
        // Clearing the error first lets the states posted during the refetch show content with a
        // loader again instead of EmptyState.
        hasError = false
        viewModelScope.launch(Dispatchers.IO) { fetchProfile(false) }
    }

    fun onLocalNotificationBannerCloseClicked() {
        errorBanner = null
        updateState()
    }

    /**
     * Follows (or asks to follow a private profile); a followed or requested profile opens the
     * unfollow sheet instead.
     */
    fun onFollowClicked() {
        val profile = profile ?: return
        val relation = profile.relationFromSelf.relation
        // Both relations open the sheet, and its type follows the relation. Only the remaining
        // relations reach the follow request below.
        if (relation == CommunityRelation.FOLLOWING || relation == CommunityRelation.REQUESTED) {
            setPhotoUploadState(
                CommunityProfileUnfollowBottomSheetState(
                    profile.id,
                    PlayerIdentity(profile.profileImageUrl),
                    profile.handle,
                    profile.name,
                    if (relation == CommunityRelation.REQUESTED) CommunityProfileUnfollowBottomSheetState.Type.REQUESTED else CommunityProfileUnfollowBottomSheetState.Type.FOLLOWING,
                    false,
                )
            )
            return
        }
        // Following uses the loaded profile's id, while unfollow and cancel-request use the
        // route's player id.
        changeFollow { communityApi.followProfile(profile.id) }
    }

    fun onUnfollowClicked() = changeFollow { communityApi.unfollowProfile(profileRoute.playerParseId) }

    fun onCancelFollowRequestClicked() = changeFollow { communityApi.unfollowProfile(profileRoute.playerParseId) }

    fun onUnfollowSheetDismissed() = setPhotoUploadState(null)

    /** Runs a follow change with the sheet closed, then reloads the profile with its new relation. */
    private fun changeFollow(request: suspend () -> Any) {
        setPhotoUploadState(null)
        viewModelScope.launch(Dispatchers.IO) {
            // On success the profile is refetched without the loader, which also refreshes the
            // posts. Any other result only shows the error banner, so the old relation stays on
            // screen.
            val result = request()
            if (result is ApiSuccess<*>) fetchProfile(true) else showErrorBanner()
        }
    }

    fun onFollowersClicked() = showConnections(CommunityOtherConnectionsScreenState.ViewType.FOLLOWERS)

    fun onFollowingClicked() = showConnections(CommunityOtherConnectionsScreenState.ViewType.FOLLOWING)

    private fun showConnections(viewType: CommunityOtherConnectionsScreenState.ViewType) {
        // Does nothing until a profile has loaded, because the connections screen is opened with
        // the loaded profile's id.
        val profile = profile ?: return
        navigationChannel.send(ToScreen(ComposeScreens.Community.OtherConnections(profile.id, viewType, getEventSource())))
    }

    fun onScorecardClicked(postId: String) {
        // Passes the route's player id and the current event source together with the post id.
        navigationChannel.send(ToScreen(ComposeScreens.Community.WeltaZo(postId, profileRoute.playerParseId, getEventSource())))
    }
}
