/*
 * Declares the contract for the app's stored preferences: flags, dates, counters, sort orders,
 * search filters, prompt timers and sync markers. Each is reached through suspend one-shot reads
 * and writes, and some also through a Flow that callers collect to follow changes. Most settings
 * come as a getter and a save method that takes the value, plus helpers that take none (toggle,
 * clear, reset, dismiss, mark or increment). The nested enums and the two wrapper data classes are
 * the value types that several members return, and the wrappers let a caller read or observe a
 * related group of settings in one call.
 */
package com.fenvilin.android.data.datastore

import android.content.Context
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.data.course.util.CourseSearchFilters
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.prompting.ProPromptingManager.PromptTypes
import app.discs.selectors.DiscSortSelectorState.Sort as DiscSort
import app.discs.selectors.ThrowSortSelectorState.Sort as ThrowSort
import app.scorecard.details.ScorecardSortSelectorState.Sort as ScorecardSort
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * Every member is abstract, so each implementation must supply all of them. The suspend members
 * can only be called from a coroutine. Members that return a Flow are plain functions or
 * properties, so any caller can obtain the flow, but values arrive only while it is collected.
 */
interface DataStoreRepository {
    /** Whether an account is signed in on this device (the stored logged-in flag; the launch check's condition). */
    val isLoggedInFlow: Flow<Boolean>
    /**
     * No one-shot getter exists for this flag, so callers read it by collecting isLoggedInFlow,
     * for example with first().
     */
    suspend fun setLoggedIn(loggedIn: Boolean)
    /** Stored when the first-time onboarding's location step is granted. */
    suspend fun setLocationPermissionGranted(granted: Boolean)
    /**
     * Returns a non-null CourseSearchFilters, so an implementation must produce filters even when
     * none were ever saved.
     */
    suspend fun getCoursesListSearchFilters(): CourseSearchFilters
    /**
     * Two Booleans follow the filters, so pass isNearbyList and isOverrideReset as named arguments
     * to keep them from being swapped.
     */
    suspend fun saveCoursesListSearchFilters(filters: CourseSearchFilters, isNearbyList: Boolean, isOverrideReset: Boolean)
    suspend fun resetCoursesListSearchFilters()
    /**
     * Six hide settings follow: object, unavailable, special event and limited access courses,
     * stores on the map, and course images on the list. Each has a Flow, a one-shot getter, a save
     * and a no-argument toggle, and together they match the six fields of
     * ViewPreferencesDataWrapper.
     */
    val hideObjectCoursesFlow: Flow<Boolean>
    suspend fun getHideObjectCourses(): Boolean
    suspend fun saveHideObjectCourses(value: Boolean)
    /**
     * The toggle takes no value, so the caller doesn't read first; the result depends on whatever
     * is stored when the call runs.
     */
    suspend fun toggleHideObjectCourses()
    val hideUnavailableCoursesFlow: Flow<Boolean>
    suspend fun getHideUnavailableCourses(): Boolean
    suspend fun saveHideUnavailableCourses(value: Boolean)
    suspend fun toggleHideUnavailableCourses()
    val hideSpecialEventCoursesFlow: Flow<Boolean>
    suspend fun getHideSpecialEventCourses(): Boolean
    suspend fun saveHideSpecialEventCourses(value: Boolean)
    suspend fun toggleHideSpecialEventCourses()
    val hideLimitedAccessCoursesFlow: Flow<Boolean>
    suspend fun getHideLimitedAccessCourses(): Boolean
    suspend fun saveHideLimitedAccessCourses(value: Boolean)
    suspend fun toggleHideLimitedAccessCourses()
    suspend fun getHideStoresOnMap(): Boolean
    suspend fun saveHideStoresOnMap(value: Boolean)
    suspend fun toggleHideStoresOnMap()
    /**
     * The flow and wrapper names don't match the methods here: hideStoresOnMapFlow against
     * hideStoresFromMap in the wrapper, and hideCourseImagesOnListFlow against the FromList
     * methods. Search for both spellings when tracing a setting.
     */
    val hideStoresOnMapFlow: Flow<Boolean>
    suspend fun getHideCourseImagesFromList(): Boolean
    suspend fun saveHideCourseImagesFromList(value: Boolean)
    suspend fun toggleHideCourseImagesFromList()
    val hideCourseImagesOnListFlow: Flow<Boolean>

    /**
     * Each constant carries string resource ids for a short title, a long title and a description,
     * a nullable drawable id, and a plain-text label in mixpanelAnalytic.
     * ScorecardSettingsWrapper.scoringType holds the chosen one.
     */
    enum class ScoringType(val shortTitleRes: Int, val longTitleRes: Int, val descriptionRes: Int, val iconRes: Int?, val mixpanelAnalytic: String) {
        // STROKES_ONLY passes the same string id as both short and long title and null as iconRes,
        // so any UI that draws iconRes must handle null.
        STROKES_ONLY(R.string.scoring_type_scoring_only, R.string.scoring_type_scoring_only, R.string.scoring_type_scoring_only_short, null, "scores only"),
        STATS_FOR_ME(R.string.scoring_type_scoring_and_stats_short, R.string.scoring_type_scoring_and_stats, R.string.scoring_type_scoring_and_stats_for_me_short, R.drawable.ic_player_selected_icon, "full stats for me"),
        FULL_STATS(R.string.scoring_type_scoring_and_stats_short, R.string.scoring_type_scoring_and_stats_all, R.string.scoring_type_scoring_and_stats_all_short, R.drawable.ic_people, "full stats")
    }

    /**
     * Each of the two constants holds a title and a description string id; getThrowTrackingOption
     * returns a non-null value, so one of them is always chosen.
     */
    enum class ThrowTrackingOption(val titleRes: Int, val descriptionRes: Int) {
        SCORE_AFTER_HOLE(R.string.track_shots_enter_score_after_each_hole, R.string.track_shots_enter_score_after_each_hole_description),
        SCORE_AFTER_THROW(R.string.track_shots_enter_score_after_each_throw, R.string.track_shots_enter_score_after_each_throw_description)
    }

    @Parcelize
    enum class DarkModeSelection: Parcelable {
        DARK,
        LIGHT,
        SYSTEM
    }

    /**
     * Bundles the scorecard settings, eleven fields in all. getScorecardSettingsWrapper returns a
     * snapshot and getScorecardSettingsFlow streams them. As a data class it compares by value, so
     * a collector can drop repeated, equal snapshots with distinctUntilChanged.
     */
    data class ScorecardSettingsWrapper(
        val hideOverallScore: Boolean,
        val throwTrackingOption: ThrowTrackingOption,
        val scoringType: ScoringType,
        val showMap: Boolean,
        val trackPenalties: Boolean,
        val orderPlayersByTeeOrder: Boolean,
        val announceTeeOrder: Boolean,
        val useMetric: Boolean,
        val useImperialHoleDistances: Boolean,
        val displayImperialDistances: Boolean,
        val hideRecordThrowOverride: Boolean
    )

    /**
     * Bundles the six hide settings declared above, so a screen can read them with
     * getViewPreferencesDataWrapper or follow them with viewPreferencesDataWrapperFlow instead of
     * combining six flows.
     */
    data class ViewPreferencesDataWrapper(
        val hideObjectCourses: Boolean,
        val hideUnavailableCourses: Boolean,
        val hideSpecialEventCourses: Boolean,
        val hideLimitedAccessCourses: Boolean,
        val hideStoresFromMap: Boolean,
        val hideCourseImagesFromList: Boolean
    )

    val viewPreferencesDataWrapperFlow: Flow<ViewPreferencesDataWrapper>
    suspend fun getViewPreferencesDataWrapper(): ViewPreferencesDataWrapper
    suspend fun resetViewPreferences()

    /**
     * Four player-ratings markers follow (disc count, throw count, last time checked and throw
     * count last prompted), each with a save, a Flow, a one-shot get and a clear. The reads are
     * nullable, so callers must handle absence apart from 0. The Flow getters drop "sLast" from
     * their names, for example getPlayerRatingDiscCount.
     */
    suspend fun savePlayerRatingsLastDiscCount(count: Int)
    fun getPlayerRatingDiscCount(): Flow<Int?>
    suspend fun getPlayerRatingsLastDiscCount(): Int?
    suspend fun clearPlayerRatingsLastDiscCount()

    suspend fun savePlayerRatingsLastThrowCount(count: Int)
    fun getPlayerRatingThrowCount(): Flow<Int?>
    suspend fun getPlayerRatingsLastThrowCount(): Int?
    suspend fun clearPlayerRatingsLastThrowCount()

    suspend fun savePlayerRatingsLastTimeChecked(date: Date)
    fun getPlayerRatingLastTimeChecked(): Flow<Date?>
    suspend fun getPlayerRatingsLastTimeChecked(): Date?
    suspend fun clearPlayerRatingsLastTimeChecked()

    suspend fun savePlayerRatingsLastThrowCountPrompted(count: Int)
    fun getPlayerRatingLastThrowCountPrompted(): Flow<Int?>
    suspend fun getPlayerRatingsLastThrowCountPrompted(): Int?
    suspend fun clearPlayerRatingsLastThrowCountPrompted()
    /**
     * A single call for the player-ratings group; which entries it removes is up to the
     * implementation, so check it before relying on it in place of the four separate clears.
     */
    suspend fun clearPlayerRatingsData()

    suspend fun saveShowProModal(showProModal: Boolean)
    /**
     * Unlike most flags here this returns Boolean?, so callers must handle three cases: true,
     * false and no value.
     */
    suspend fun getShowProModal(): Boolean?
    suspend fun toggleShowProModal()
    suspend fun clearShowProModal()
    suspend fun getLastProModalDate(): Date?
    suspend fun saveLastProModalDate(date: Date?)
    suspend fun clearLastProModalDate()

    /**
     * Stores one Long per PromptTypes value. The getter returns a non-null Long, so an
     * implementation must give a value for a type that was never closed.
     */
    suspend fun saveLastClosedPromptDate(type: PromptTypes, date: Long)
    suspend fun getLastClosedPromptDate(type: PromptTypes): Long
    suspend fun clearLastClosedPromptDates()

    suspend fun getFlipMembershipPromptCooldownEndDate(): Date?
    suspend fun saveFlipMembershipPromptCooldownEndDate(date: Date?)
    suspend fun clearFlipMembershipPromptCooldownEndDate()

    /**
     * The league banner and the layout banner (next group) have the same shape: a Flow, a getter,
     * a save, a no-argument dismiss and a nullable last-shown date with save and clear. The
     * separate HasInteracted flags for both banners are declared further down.
     */
    val shouldShowLeagueInfoBannerFlow: Flow<Boolean>
    suspend fun getShouldShowLeagueInfoBanner(): Boolean
    suspend fun saveShouldShowLeagueInfoBanner(shouldShow: Boolean)
    suspend fun dismissLeagueInfoBanner()
    suspend fun getLastLeagueInfoBannerDate(): Date?
    suspend fun saveLastLeagueInfoBannerDate(date: Date?)
    suspend fun clearLastLeagueInfoBannerDate()

    val shouldShowLayoutInfoBannerFlow: Flow<Boolean>
    suspend fun getShouldShowLayoutInfoBanner(): Boolean
    suspend fun saveShouldShowLayoutInfoBanner(shouldShow: Boolean)
    suspend fun dismissLayoutInfoBanner()
    suspend fun getLastLayoutInfoBannerDate(): Date?
    suspend fun saveLastLayoutInfoBannerDate(date: Date?)
    suspend fun clearLastLayoutInfoBannerDate()

    /**
     * The conditions prompt mirrors the rating prompt further down: a disabled flag with a
     * no-argument disable, plus a nullable date with save and clear.
     */
    suspend fun getIsConditionsPromptDisabled(): Boolean
    suspend fun saveIsConditionsPromptDisabled(value: Boolean)
    suspend fun disableConditionsPrompt()
    suspend fun getLastConditionsPromptDate(): Date?
    suspend fun saveLastConditionsPromptDate(date: Date?)
    suspend fun clearLastConditionsPromptDate()

    /**
     * Returns the same eleven-field snapshot that getScorecardSettingsFlow emits, for callers that
     * need the settings once.
     */
    suspend fun getScorecardSettingsWrapper(): ScorecardSettingsWrapper
    suspend fun resetScorecardSettings()

    suspend fun getHideOverallScore(): Boolean
    suspend fun saveHideOverallScore(value: Boolean)
    suspend fun toggleHideOverallScore()

    suspend fun getOrderPlayersByTeeOrder(): Boolean
    suspend fun saveOrderPlayersByTeeOrder(value: Boolean)
    suspend fun toggleOrderPlayersByTeeOrder()

    /**
     * The interface offers only reads for these five settings (showMap, trackPenalties,
     * announceTeeOrder, displayImperialDistances and hideRecordThrowOverride), though each is also
     * a field of ScorecardSettingsWrapper.
     */
    suspend fun getShowMap(): Boolean
    suspend fun getTrackPenalties(): Boolean
    suspend fun getAnnounceTeeOrder(): Boolean
    suspend fun getDisplayImperialDistances(): Boolean
    suspend fun getHideRecordThrowOverride(): Boolean

    suspend fun getShouldRevealPlayerRating(): Boolean
    suspend fun saveHasRevealedPlayerRatingForPlayer(value: Boolean)
    suspend fun revealPlayerRating()
    suspend fun resetPlayerRatingRevealed()

    suspend fun getHasSeenPlayerRatingsWalkthroughPrompt(): Boolean
    suspend fun saveHasSeenPlayerRatingsWalkthroughPrompt(value: Boolean)
    suspend fun markPlayerRatingsWalkthroughPromptSeen()

    /**
     * The metric setting has its own get, save and toggle here. getUseMetricFlow and
     * getUnitsPreferenceFlow are separate Flow members declared later.
     */
    suspend fun getShouldUseMetricSystem(): Boolean
    suspend fun saveShouldUseMetricSystem(value: Boolean)
    suspend fun toggleShouldUseMetricSystem()

    suspend fun getShouldShowImperialHoleDistances(): Boolean
    suspend fun saveShouldShowImperialHoleDistances(value: Boolean)
    suspend fun toggleShouldShowImperialHoleDistances()

    suspend fun getHasClaimedFreeRound(): Boolean
    suspend fun saveHasClaimedFreeRound(value: Boolean)
    suspend fun claimFreeWatchRound()

    suspend fun getHasInteractedWithWatchApp(): Boolean
    suspend fun saveHasInteractedWithWatchApp(value: Boolean)
    suspend fun markWatchAppInteracted()
    suspend fun markMapMyRoundSheetShown()
    /**
     * The count is an Int with a no-argument increment, so callers needn't read the count and
     * write it back themselves.
     */
    suspend fun getNumTimesScoreOnWearOsSheetShown(): Int
    suspend fun incrementNumTimesScoreOnWearOsSheetShown()
    suspend fun getHasShownInstallWearOsAppSheet(): Boolean
    suspend fun setHasShownInstallWearOsAppSheet()
    suspend fun getShowActivityRoundScorecardTooltip(): Boolean
    suspend fun shouldShowScoringTooltip(): Boolean
    suspend fun shouldShowTrialTooltip(): Boolean
    suspend fun shouldShowHoleTooltip(): Boolean
    suspend fun getFreeWearOsRoundsPlayed(): Int
    /**
     * The Flow form of getScorecardSettingsWrapper. It is a plain function, so it can be called
     * outside a coroutine.
     */
    fun getScorecardSettingsFlow(): Flow<ScorecardSettingsWrapper>
    suspend fun isSolraVelEnabled(): Boolean
    suspend fun setSolraVelEnabled(isEnabled: Boolean)
    suspend fun resetWatchAppState()
    suspend fun getLastWatchAppPromptDate(): Date?
    suspend fun saveLastWatchAppPromptDate(date: Date?)
    suspend fun clearLastWatchAppPromptDate()

    /**
     * Three separate rating-date triples exist: this one, getLastTimeAskedToRate just below and
     * getLastTimeAskedToRateEvent further on. They are distinct members, so setting one does not
     * set the others through this interface.
     */
    suspend fun getLastRatingPromptDate(): Date?
    suspend fun saveLastRatingPromptDate(date: Date?)
    suspend fun clearLastRatingPromptDate()

    suspend fun getLastTimeAskedToRate(): Date?
    suspend fun saveLastTimeAskedToRate(date: Date?)
    suspend fun clearLastTimeAskedToRate()

    suspend fun getIsRatingPromptDisabled(): Boolean
    suspend fun saveIsRatingPromptDisabled(value: Boolean)
    suspend fun disableRatingPrompt()

    suspend fun getIsScorecardTalkingDisabled(): Boolean
    suspend fun saveIsScorecardTalkingDisabled(value: Boolean)
    suspend fun toggleIsScorecardTalkingDisabled()

    suspend fun getHasInteractedWithLeagueBanner(): Boolean
    suspend fun saveHasInteractedWithLeagueBanner(value: Boolean)
    suspend fun getHasInteractedWithCourseLayoutBanner(): Boolean
    suspend fun saveHasInteractedWithCourseLayoutBanner(value: Boolean)

    /**
     * Both enum getters return non-null values, and each has a no-argument reset.
     */
    suspend fun getThrowTrackingOption(): ThrowTrackingOption
    suspend fun saveThrowTrackingOption(trackingOption: ThrowTrackingOption)
    suspend fun resetThrowTrackingOption()

    suspend fun getScoringType(): ScoringType
    suspend fun saveScoringType(scoringType: ScoringType)
    suspend fun resetScoringType()

    /**
     * Saving takes a non-null LatLng (a latitude and longitude pair) while the getter is nullable,
     * so readers must handle a profile with no location. updateLastLocation and
     * getLocationPreferenceFlow are separate members.
     */
    suspend fun saveProfileLocation(location: LatLng)
    suspend fun getProfileLocation(): LatLng?
    suspend fun clearProfileLocation()

    suspend fun getLastStarRequestDate(): Date?
    fun getLastStarRequestDateFlow(): Flow<Date?>
    suspend fun saveLastStarRequestDate(date: Date?)
    suspend fun clearLastStarRequestDate()

    suspend fun saveShowDiscPrice(show: Boolean)
    suspend fun getShowDiscPrice(): Boolean
    suspend fun toggleShowDiscPrice()

    /**
     * The save accepts null as well as a count, and a separate clear exists.
     */
    suspend fun saveRegisteredEventsCount(count: Int?)
    suspend fun getRegisteredEventsCount(): Int?
    suspend fun clearRegisteredEventsCount()

    /**
     * Searches are held as Set<String>, so duplicate entries collapse and the type promises no
     * order.
     */
    suspend fun saveRecentCourseSearches(searches: Set<String>)
    suspend fun getRecentCourseSearches(): Set<String>
    suspend fun clearRecentCourseSearches()

    suspend fun saveRecentEventSearches(searches: Set<String>)
    suspend fun getRecentEventSearches(): Set<String>
    suspend fun clearRecentEventSearches()

    suspend fun saveSelectedDistanceFilter(distance: Distance)
    /**
     * Returns a non-null Distance, and getDistanceFlow is non-null too, so an implementation must
     * supply a filter even when none was saved.
     */
    suspend fun getSelectedDistanceFilter(): Distance

    /** The settings the event search redraws on: the metric setting, the last known location and the distance filter. */
    fun getUnitsPreferenceFlow(): Flow<Boolean>
    /** Compact layout rows on layout selection; false until it is set. */
    fun isCompactModeActive(): Flow<Boolean>
    fun getLocationPreferenceFlow(): Flow<LatLng?>
    fun getDistanceFlow(): Flow<Distance>
    suspend fun resetSelectedDistanceFilter()

    suspend fun resetRecentEventsCache()
    suspend fun saveHasSeenLayoutInfoOnLayoutSelection(value: Boolean)
    suspend fun getHasSeenLayoutInfoOnLayoutSelection(): Boolean

    suspend fun getLastTimeAskedToRateEvent(): Date?
    suspend fun saveLastTimeAskedToRateEvent(date: Date?)
    suspend fun clearLastTimeAskedToRateEvent()

    suspend fun getShowEventAdminWelcomePopup(): Boolean
    fun getShowEventAdminWelcomePopupFlow(): Flow<Boolean>
    suspend fun saveShowEventAdminWelcomePopup(value: Boolean)
    suspend fun dismissEventAdminWelcomePopup()

    suspend fun getShowEventAdminsTooltip(): Boolean
    suspend fun dismissEventAdminsTooltip()

    suspend fun getShowCourseSearchFilterTooltip(): Boolean
    suspend fun dismissCourseSearchFilterTooltip()
    suspend fun getCoursesTabShowListView(): Boolean
    suspend fun setCoursesTabShowListView(showListView: Boolean)

    suspend fun getShowCoverImagesOnEventsList(): Boolean
    suspend fun toggleShowCoverImagesOnEventsList()

    /**
     * These sync dates are nullable, while the LastUpdatedAt-style getters below return a non-null
     * Date, so those implementations must map absence to some Date.
     */
    suspend fun getLastCoursesSyncDate(): Date?
    suspend fun saveLastCoursesSyncDate(date: Date?)
    suspend fun clearLastCoursesSyncDate()

    suspend fun getLastEventsSyncDate(): Date?
    suspend fun saveLastEventsSyncDate(date: Date?)
    suspend fun clearLastEventsSyncDate()

    suspend fun getCourseRatingsUpdatedAt(): Date
    suspend fun setCourseRatingsUpdatedAt(date: Date)

    // The names the data part's repositories and sync handler call; each reads and writes the
    // store entry of the member it stands for.
    suspend fun getDiscsLastUpdatedAt(): Date
    suspend fun setDiscsLastUpdatedAt(date: Date)
    suspend fun getMiraTroLastUpdatedAt(): Date
    suspend fun setMiraTroLastUpdatedAt(date: Date)
    suspend fun getDiscManufacturersLastUpdatedAt(): Date
    suspend fun setDiscManufacturersLastUpdatedAt(date: Date)
    suspend fun getStoresLastUpdatedAt(): Date
    suspend fun setStoresLastUpdatedAt(date: Date)
    suspend fun getCourseBadgesUpdatedAt(): Date
    suspend fun setCourseBadgesUpdatedAt(date: Date)
    suspend fun getPlayersLastUpdatedAt(): Date
    /**
     * The setter accepts null but the getter returns a non-null Date; the same holds for
     * relationships, last course and rulebook.
     */
    suspend fun setPlayersLastUpdatedAt(date: Date?)
    suspend fun getRelationshipsLastUpdatedAt(): Date
    suspend fun setRelationshipsLastUpdatedAt(date: Date?)
    suspend fun getLastCourseUpdatedAt(): Date
    suspend fun setLastCourseUpdatedAt(date: Date?)
    suspend fun getRulebookLastUpdated(): Date
    suspend fun setRulebookLastUpdated(date: Date?)
    /**
     * Getter and setter names here don't mirror each other (getLastRefresh and
     * saveExperimentsRefresh, getLastDownloadDate and saveLastUpdatedAt). Check the implementation
     * for which entry each one reads or writes.
     */
    suspend fun getLastRefresh(): Date
    suspend fun saveExperimentsRefresh(date: Date)
    suspend fun getLastDownloadDate(): Date
    suspend fun saveLastUpdatedAt(date: Date)
    suspend fun setSyncFlag(value: Boolean)
    suspend fun getPostSyncAttributesSent(): Boolean
    suspend fun setPostSyncAttributesSent()
    /**
     * The pending demographic setters accept null, and the interface declares no getters for them.
     */
    suspend fun setDemographicsPendingSync(pending: Boolean)
    suspend fun setPendingGender(gender: String?)
    suspend fun setPendingBirthYear(birthYear: Int?)
    /**
     * Each synced marker is read with an is method and set with a no-argument set or mark, so
     * through this interface a caller can only turn it on. The paywall marker is the only one in
     * this run with a reset.
     */
    suspend fun isTalsanoUpdated(): Boolean
    suspend fun isCoursesResynced(): Boolean
    suspend fun setCoursesResynced()
    suspend fun setCourseSyncDate(date: Date)
    suspend fun getCourseFormsSyncDate(): Date
    suspend fun isCourseFormsSynced(): Boolean
    suspend fun setCourseFormsSynced()
    suspend fun getLastSyncDate(): Date
    suspend fun setSyncDate(date: Date)
    suspend fun isRoundRatingsSynced(): Boolean
    suspend fun setRoundRatingsSynced()
    suspend fun isTeamEventsScoreSynced(): Boolean
    suspend fun setTeamEventsScoreSynced()
    suspend fun isCommunityScorecardSynced(): Boolean
    suspend fun setCommunityScorecardSynced()
    suspend fun isGpsTracksScorecardSynced(): Boolean
    suspend fun setGpsTracksScorecardSynced()
    suspend fun isPaywallSynced(): Boolean
    suspend fun resetPaywallSync()
    suspend fun markPaywallSynced()
    suspend fun isActivityModeSynced(): Boolean
    suspend fun setActivityModeSynced()
    suspend fun isDiscManufacturerSynced(): Boolean
    suspend fun setDiscManufacturerSynced()
    suspend fun setDiscManufacturerSyncDate(date: Date)
    suspend fun isAvgHoleScoreSynced(): Boolean
    suspend fun setAvgHoleScoreSynced()
    suspend fun isLeaguesScorecardSynced(): Boolean
    suspend fun setLeaguesScorecardSynced()

    // The names other readers call: the events client, the Tizen and Bushnell devices, the step
    // counter, the pro prompts, the location manager, the watch settings and the logout clean-up.
    suspend fun getClientId(): String
    suspend fun wasPromptedToInstallTizenApp(): Boolean
    suspend fun setPromptToInstallTizenApp()
    suspend fun getTellaRixAddress(): String
    suspend fun setTellaRixAddress(address: String)
    suspend fun isStepPermissionDenied(): Boolean
    /**
     * Takes no arguments and returns nothing, so callers learn nothing from it about what changed.
     */
    suspend fun syncDataStore()
    suspend fun updateLastLocation(latLng: LatLng)
    suspend fun getFreeScorecardId(): Int
    suspend fun getNotificationId(): Int

    /** The remote config's live scoring flag ("useLiveScoring", as ParseAccount.canCreateLiveScorecards reads it). */
    suspend fun isLiveScoringEnabled(): Boolean
    /**
     * getLastDismissedAt has no setter in this interface, unlike getLastShownAt.
     */
    suspend fun getLastShownAt(): Long?
    suspend fun setLastShownAt(timestamp: Long)
    suspend fun getLastDismissedAt(): Long?
    suspend fun getLastPromptedAt(type: PromptTypes): Long?
    suspend fun setPromptedAt(type: PromptTypes, timestamp: Long)
    /**
     * Six grouped clears follow, plus clearAll at the end. The interface doesn't say whether the
     * groups overlap.
     */
    suspend fun clearSessionData()
    suspend fun clearAccountPreferences()
    suspend fun clearSyncPreferences()
    suspend fun clearCachePreferences()
    suspend fun clearOnboardingData()
    suspend fun clearUserPreferences()

    /**
     * The save takes no value, so it can only mark the trial as started; removing the mark takes
     * clearHasStartedTrialKey.
     */
    suspend fun saveHasStartedTrialKey()
    suspend fun getHasStartedTrialKey() : Boolean
    suspend fun clearHasStartedTrialKey()

    /**
     * Each page-view counter is a Long with save, increment and reset.
     */
    suspend fun getLifetimeViewPurchasePageCount(): Long
    suspend fun saveLifetimeViewPurchasePageCount(count: Long)
    suspend fun incrementLifetimeViewPurchasePageCount()
    suspend fun resetLifetimeViewPurchasePageCount()

    suspend fun getLifetimeViewStartTrialPageCount(): Long
    suspend fun saveLifetimeViewStartTrialPageCount(count: Long)
    suspend fun incrementLifetimeViewStartTrialPageCount()
    suspend fun resetLifetimeViewStartTrialPageCount()

    suspend fun getLastAppOpenTimestamp(): Long
    suspend fun saveLastAppOpenTimestamp(timestamp: Long)
    suspend fun clearLastAppOpenTimestamp()

    suspend fun getFirstLaunchTimestamp(): Long
    suspend fun saveFirstLaunchTimestamp(timestamp: Long)
    suspend fun clearFirstLaunchTimestamp()

    /**
     * The getter is nullable, but the save requires a String, so clearing is the only way back to
     * no value.
     */
    suspend fun getLoginPageVariant(): String?
    suspend fun saveLoginPageVariant(loginPageVariant: String)
    suspend fun clearLoginPageVariant()

    suspend fun getLastSeenVersionName(): String?
    suspend fun saveLastSeenVersionName(versionName: String)
    suspend fun clearLastSeenVersionName()


    /**
     * The three sort types are all named Sort, which is why the imports alias them as DiscSort,
     * ThrowSort and ScorecardSort. saveDiscSortInBagFilter has no getter here.
     */
    suspend fun saveDiscSortOrder(sort: DiscSort)
    suspend fun getDiscSortOrder(): DiscSort
    suspend fun resetDiscSortOrder()
    suspend fun saveDiscSortInBagFilter(value: Boolean)

    suspend fun saveThrowSortOrder(sort: ThrowSort)
    suspend fun getThrowSortOrder(): ThrowSort
    suspend fun resetThrowSortOrder()

    suspend fun saveScorecardSortOrder(sort: ScorecardSort)
    suspend fun getScorecardSortOrder(): ScorecardSort
    suspend fun resetScorecardSortOrder()

    suspend fun saveDiscFlightNumberPreference(newValue: Int)
    suspend fun getDiscFlightNumberPreference(): Int
    suspend fun resetDiscFlightNumberPreference()


    fun getNotificationStepShown(): Flow<Boolean>
    /** Whether distances show in metric units; unset reads as false. */
    fun getUseMetricFlow(): Flow<Boolean>
    /** The home screen's stats summary hidden; unset reads as false. */
    fun observeStatsHidden(): Flow<Boolean>
    /** The home screen's Pro banner dismissed; unset reads as false. */
    fun observeProBannerDismissed(): Flow<Boolean>
    /** The enabled notification types. */
    fun observeNotificationSettings(): Flow<Set<String>>
    /** Any change to the tooltips shown or dismissed. */
    fun observeHomeTooltips(): Flow<*>
    fun getDarkModeSelectionFlow(): Flow<DarkModeSelection>
    /**
     * The only getter that takes a Context. getDarkModeSelectionFlow takes none.
     */
    suspend fun getDarkModeSelection(context: Context): DarkModeSelection
    suspend fun saveDarkModeSelection(selection: DarkModeSelection)
    suspend fun setDarkModeSelection(selection: DarkModeSelection)
    suspend fun resetDarkModeSelection()

    suspend fun clearAll()

    companion object {
        // Every constant here is a const val String, so its value is compiled into each place that
        // uses it. Several values differ from their constant names (SHOW_EVENT_ADMINS_TOOLTIP,
        // HIDE_COURSE_IMAGES_FROM_LIST), so search for both when tracing one.
        const val LIFETIME_VIEW_PURCHASE_PAGE_KEY = "lifetime_view_purchase_page"

        const val PLAYER_RATING_REVEALED_KEY = "player_rating_revealed"
        const val HAS_SEEN_PLAYER_RATINGS_WALKTHROUGH_PROMPT_KEY = "has_seen_player_ratings_walkthrough_prompt"
        const val USE_METRIC_SYSTEM = "use_metric_system"
        const val SHOW_HOLE_DISTANCES_IN_FEET = "show_hole_distances_in_feet"
        const val HAS_CLAIMED_FREE_WATCH_ROUND = "has_claimed_free_watch_round"
        const val HAS_INTERACTED_WITH_WATCH_APP = "has_interacted_with_watch_app"
        const val CONDITIONS_PROMPT_DISABLED = "conditions_prompt_disabled"
        const val RATING_PROMPT_DISABLED = "rating_prompt_disabled"
        const val SCORECARD_TALKING_DISABLED = "scorecard_talking_disabled"
        const val HAS_INTERACTED_WITH_LEAGUE_INFO_BANNER = "has_interacted_with_league_info_banner"
        const val HAS_INTERACTED_WITH_LAYOUT_INFO_BANNER = "has_interacted_with_layout_info_banner"
        const val SHOW_EVENT_ADMINS_TOOLTIP = "show_event_admin_tools_tip"
        const val ORDER_PLAYERS_BY_TEE_ORDER = "order_players_by_tee_order"
        const val LIFETIME_VIEW_START_TRIAL_PAGE_KEY = "lifetime_view_start_trial_page"
        const val SHOW_COVER_IMAGES_ON_EVENTS_LIST = "show_cover_images_on_events_list"

        const val HIDE_OVERALL_SCORE = "hide_overall_score"
        const val HIDE_OBJECT_COURSES = "hide_object_courses"
        const val HIDE_UNAVAILABLE_COURSES = "hide_unavailable_courses"
        const val HIDE_SPECIAL_EVENT_COURSES = "hide_special_event_courses"
        const val HIDE_LIMITED_ACCESS_COURSES = "hide_limited_access_courses"
        const val HIDE_STORES_ON_COURSES_MAP = "hide_stores_on_courses_map"
        const val HIDE_COURSE_IMAGES_FROM_LIST = "hide_cover_image_on_courses_list"
    }
    /**
     * The setter takes no argument, so callers can only mark this flag, not pass a value.
     */
    suspend fun getHasSetIntercomUser(): Boolean
    suspend fun setHasSetIntercomUser()
}
