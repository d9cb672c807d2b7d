package com.fenvilin.android.data.datastore

import analytics.BrazeManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import api.UserApi
import com.fenvilin.android.R
import com.fenvilin.android.ui.scorecard.ScorecardSortSelectorState
import java.time.Duration
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import util.parseAsISO8601Date

/**
 * Key strings are persisted on the device. Changing one, or moving a key to a different store,
 * silently loses the value users have already saved. Each group of keys belongs to one store, and
 * edits to a single store are applied atomically and in order.
 */
class DataStoreRepositoryImpl(
    private val context: Context,
    private val brazeManager: BrazeManager,
    private val userApi: UserApi,
) : DataStoreRepository {

    private val hasBeenPromptedForPlayerRatingsTour = booleanPreferencesKey("has_seen_player_ratings_walkthrough_prompt")
    override fun getHasBeenPromptedForPlayerRatingsTour() = true

    override suspend fun setHasBeenPromptedForPlayerRatingsTour() {
        // DataStore edit suspends until the write is persisted and throws if it fails. The user
        // property inside with() is therefore sent only after a successful save, with the stored
        // Preferences as receiver.
        with (context.tooltipDataStore.edit { it[hasBeenPromptedForPlayerRatingsTour] = true }) {
            setUserProperty("has_seen_player_ratings_walkthrough_prompt", true)
        }
    }

    private val hasShownMyEventsTooltip = booleanPreferencesKey("has_shown_my_events_tooltip")
    override fun getHasShownMyEventsTooltip() = context.tooltipDataStore.data.map {
        it[hasShownMyEventsTooltip] ?: false
    }

    override suspend fun setHasShownMyEventsTooltip() {
        context.tooltipDataStore.edit { it[hasShownMyEventsTooltip] = true }
    }

    override suspend fun resetHasShownMyEventsTooltip() {
        context.tooltipDataStore.edit { it[hasShownMyEventsTooltip] = false }
    }

    /**
     * The highlight shows when nothing is stored. The reset method stores false, which turns it
     * off.
     */
    private val showHoleAveragesHighlight = booleanPreferencesKey("show_hole_avg_highlight")
    override fun getShowHoleAveragesHighlight() = context.tooltipDataStore.data.map {
        it[showHoleAveragesHighlight] ?: true
    }

    override suspend fun resetShowHoleAveragesHighlight() {
        context.tooltipDataStore.edit { it[showHoleAveragesHighlight] = false }
    }

    private val finishedIntroAndSetupProfileScreen = booleanPreferencesKey("finished_intro_and_setup_profile_screen")
    override fun getFinishedIntroAndSetupProfileScreen() =
        context.settingsDataStore.data.map {
            it[finishedIntroAndSetupProfileScreen] ?: false
        }

    override suspend fun setFinishedIntoAndSetupProfileScreen(finished: Boolean) {
        context.settingsDataStore.edit { it[finishedIntroAndSetupProfileScreen] = finished }
    }

    /**
     * The value is epoch milliseconds from Instant.now(), compared against a 7-day window.
     */
    private val loggedOutPromptDate = longPreferencesKey("logged_out_prompt_date")

    // true when no prompt date is stored or the stored one is more than 7 days old
    override suspend fun getHasPassedLoggedOutPromptDate() =
        context.generalDataStore.data.map { it[loggedOutPromptDate] }.first()?.let { date ->
            Instant.ofEpochMilli(date).isBefore(Instant.now().minus(Duration.ofDays(7)))
        } ?: true

    override suspend fun setLoggedOutPromptDateToNow() {
        context.generalDataStore.edit { it[loggedOutPromptDate] = Instant.now().toEpochMilli() }
    }

    /**
     * The key string is persisted as "user_has_set", so it must stay unchanged even though the
     * property is named differently.
     */
    private val hasSetIntercomUser = booleanPreferencesKey("user_has_set")
    override suspend fun getHasSetIntercomUser() = getBoolean(context.generalDataStore, hasSetIntercomUser, false)

    override suspend fun resetIntercomUser() {
        context.generalDataStore.edit { it[hasSetIntercomUser] = false }
    }

    private val lastTrackedViewCourseDetailsTimestamp = longPreferencesKey("last_tracked_view_course_details_timestamp")
    override suspend fun getLastTrackedViewCourseDetailsTimestamp() =
        getLong(context.generalDataStore, lastTrackedViewCourseDetailsTimestamp)

    /**
     * Removing the key, rather than writing zero, makes getLong see it as absent.
     */
    override suspend fun resetLastTrackedViewCourseDetailsTimestamp() {
        context.generalDataStore.edit { it.remove(lastTrackedViewCourseDetailsTimestamp) }
    }

    private val retryDemographicsSave = booleanPreferencesKey("retry_demographics_save")
    override fun getRetryDemographicsSave() =
        context.generalDataStore.data.map { it[retryDemographicsSave] ?: false }

    override suspend fun setRetryDemographicsSave(retry: Boolean) {
        context.generalDataStore.edit { it[retryDemographicsSave] = retry }
    }

    private val genderKey = stringPreferencesKey("gender")
    override fun getGender() =
        context.generalDataStore.data.map { it[genderKey] }

    /**
     * A null gender leaves any stored value unchanged; there is no way to clear it here.
     */
    override suspend fun setGender(gender: String?) {
        gender?.let {
            context.generalDataStore.edit { it[genderKey] = gender }
        }
    }

    private val freeWatchScorecardId = intPreferencesKey("free_watch_scorecard_id")
    override suspend fun getFreeWatchScorecardId() = getInt(context.settingsDataStore, freeWatchScorecardId)

    override suspend fun setFreeWatchScorecardId() {
        context.settingsDataStore.edit { it.remove(freeWatchScorecardId) }
    }

    // shown on map
    private val hideObjectCoursesKey = booleanPreferencesKey("hide_object_courses")
    override fun getHideObjectCourses() = context.legacySettingsDataStore.data.map { it[hideObjectCoursesKey] ?: false }
    override suspend fun setHideObjectCourses(hide: Boolean) {
        with (context.legacySettingsDataStore.edit { it[hideObjectCoursesKey] = hide }) {
            setUserProperty("show_object_courses", !hide)
        }
    }

    /**
     * The key string says "show", but the stored boolean is the hide flag, and the user property
     * sends its negation. Renaming the key string would drop users' saved choices.
     */
    private val hideUnavailableCoursesKey = booleanPreferencesKey("show_unavailable_courses")
    override fun getHideUnavailableCourses() = context.legacySettingsDataStore.data.map { it[hideUnavailableCoursesKey] ?: false }
    override suspend fun setHideUnavailableCourses(hide: Boolean) {
        with(context.legacySettingsDataStore.edit { it[hideUnavailableCoursesKey] = hide }) {
            setUserProperty("show_unavailable_courses", !hide)
        }
    }


    private val hideSpecialEventCoursesKey = booleanPreferencesKey("show_special_event_courses")
    override fun getHideSpecialEventCourses() = context.legacySettingsDataStore.data.map { it[hideSpecialEventCoursesKey] ?: false }
    override suspend fun setHideSpecialEventCourses(hide: Boolean) {
        with(context.legacySettingsDataStore.edit { it[hideSpecialEventCoursesKey] = hide }) {
            setUserProperty("show_special_event_courses", !hide)
        }
    }

    private val hideLimitedAccessCoursesKey = booleanPreferencesKey("show_limited_access_courses")
    /**
     * Limited-access courses are hidden when nothing is stored.
     */
    override fun getHideLimitedAccessCourses() = context.legacySettingsDataStore.data.map { it[hideLimitedAccessCoursesKey] ?: true }
    override suspend fun setHideLimitedAccessCourses(hide: Boolean) {
        with(context.legacySettingsDataStore.edit { it[hideLimitedAccessCoursesKey] = hide }) {
            setUserProperty("show_limited_access_courses", !hide)
        }
    }

    private val hideStoresFromMapKey = booleanPreferencesKey("show_stores")
    override fun getHideStoresFromMap() = context.legacySettingsDataStore.data.map { it[hideStoresFromMapKey] ?: false }
    override suspend fun setHideStoresFromMap(hide: Boolean) {
        context.legacySettingsDataStore.edit { it[hideStoresFromMapKey] = hide }
    }

    private val hideCoursesImagesFromListKey = booleanPreferencesKey("show_course_list_images")
    /**
     * Course list images are hidden when nothing is stored.
     */
    override fun getHideCourseImagesFromList() = context.legacySettingsDataStore.data.map { it[hideCoursesImagesFromListKey] ?: true }
    override suspend fun setHideCourseImagesFromList(hide: Boolean) {
        context.legacySettingsDataStore.edit { it[hideCoursesImagesFromListKey] = hide }
    }


    // shown on card
    private val showMapKey = booleanPreferencesKey("show_map")
    override suspend fun getShowMap() = getBoolean(context.legacySettingsDataStore, showMapKey, true)
    override suspend fun setShowMap(showMap: Boolean) {
        context.legacySettingsDataStore.edit { it[showMapKey] = showMap }
    }

    override suspend fun enableShowMap() {
        context.legacySettingsDataStore.edit { it[showMapKey] = true }
    }

    private val throwTrackingOptionKey = intPreferencesKey("throw_tracking_option")
    override fun getThrowTrackingOption() = context.legacySettingsDataStore.data.map {
        ThrowTrackingOption.fromInt(it[throwTrackingOptionKey] ?: DEFAULT.value)
    }
    override suspend fun setThrowTrackingOption(option: Int) {
        // if setting option, clear any override
        with (context.legacySettingsDataStore.edit {
            // Both writes share one edit transaction, so the chosen option and the cleared
            // record-throw override are persisted atomically. A reader never sees the new option
            // alongside an old override.
            it[throwTrackingOptionKey] = option
            it[hideRecordThrowOverrideKey] = false
        }) {
            setUserProperty("throw_tracking_option", option)
        }
    }

    private val scoringTypeKey = intPreferencesKey("scoring_type")
    override fun getScoringType() = context.legacySettingsDataStore.data.map {
        ScoringType.fromInt(it[scoringTypeKey] ?: DEFAULT.value)
    }
    override suspend fun setScoringType(type: Int) {
        context.legacySettingsDataStore.edit { it[scoringTypeKey] = type }
    }


    private val trackPenaltiesKey = booleanPreferencesKey("track_penalties")
    override suspend fun getTrackPenalties() = getBoolean(context.legacySettingsDataStore, trackPenaltiesKey, false)
    override suspend fun setTrackPenalties(track: Boolean) {
        with(context.legacySettingsDataStore.edit { it[trackPenaltiesKey] = track }) {
            setUserProperty("penalty_strokes_setting", if (track) 1 else 0)
        }
    }

    override suspend fun resetTrackPenalties() {
        context.legacySettingsDataStore.edit { it[trackPenaltiesKey] = false }
    }

    private val announceTeeOrderKey = booleanPreferencesKey("announce_tee_order")
    override fun getAnnounceTeeOrder() = context.legacySettingsDataStore.data.map { preferences ->
        preferences[announceTeeOrderKey] ?: false
    }

    override suspend fun setAnnounceTeeOrder(announce: Boolean) {
        context.legacySettingsDataStore.edit { it[announceTeeOrderKey] = announce }
    }

    private val useMetricKey = booleanPreferencesKey("metric_system")
    override fun getUseMetric() = context.legacySettingsDataStore.data.map { it[useMetricKey] ?: true }
    /**
     * The user property is set only after the edit returns, so a failed write throws before it is
     * sent.
     */
    override suspend fun setUseMetric(useMetric: Boolean) {
        context.legacySettingsDataStore.edit { it[useMetricKey] = useMetric }
        setUserProperty("use_metric_system", useMetric)
    }

    private val useImperialHoleDistancesKey = booleanPreferencesKey("use_imperial_hole_distances")
    override fun getUseImperialHoleDistances() = context.legacySettingsDataStore.data.map { it[useImperialHoleDistancesKey] ?: true }
    override suspend fun setUseImperialHoleDistances(useImperialHoleDistances: Boolean) {
        with(context.legacySettingsDataStore.edit { it[useImperialHoleDistancesKey] = useImperialHoleDistances }) {
            setUserProperty("use_imperial_hole_distances", useImperialHoleDistances)
        }
    }

    /**
     * The enum constant's name is stored, and the getter returns the raw string. Renaming a Sort
     * constant would leave old stored values unmatched.
     */
    private val scorecardSortKey = stringPreferencesKey("scorecard_sort")
    override fun getScorecardSort() = context.legacySettingsDataStore.data.map {
        it[scorecardSortKey] ?: DefaultUtils.scorecardListDefaultSort
    }
    override suspend fun setScorecardSort(sort: ScorecardSortSelectorState.Sort) {
        context.legacySettingsDataStore.edit { it[scorecardSortKey] = sort.name }
    }

    private val promptToUpdateConditionsKey = booleanPreferencesKey("prompt_to_update_conditions")
    override fun getPromptToUpdateConditions() = booleanFlow(context.legacySettingsDataStore, promptToUpdateConditionsKey, true)
    override suspend fun setPromptToUpdateConditions(prompt: Boolean) {
        context.legacySettingsDataStore.edit { it[promptToUpdateConditionsKey] = prompt }
    }

    private val solraVelDefault = booleanPreferencesKey("map_my_rounds_default")
    override fun getSolraVelDefaultSetting() = context.legacySettingsDataStore.data.map { it[solraVelDefault] ?: true }
    /**
     * The Braze attribute is updated only after the setting has been persisted.
     */
    override suspend fun setSolraVelDefaultSetting(solraVel: Boolean) {
        context.legacySettingsDataStore.edit { it[solraVelDefault] = solraVel }
        brazeManager.setUserAttribute(solraVel, "map_my_rounds_opt_in")
    }

    private val enabledNotificationsSetKey = stringSetPreferencesKey("enabled_notifications")
    override fun getEnabledNotificationsSet(): Flow<Set<String>> = context.legacySettingsDataStore.data.map { it[enabledNotificationsSetKey] ?: setOf() }
    override suspend fun updateEnabledNotificationsSet(set: Set<String>) = context.legacySettingsDataStore.edit {
        it[enabledNotificationsSetKey] = set
        sendNotificationsList()
    }

    private val disabledNotificationsSetKey = stringSetPreferencesKey("disabled_notifications")
    override fun getDisabledNotificationsSet(): Flow<Set<String>> = context.legacySettingsDataStore.data.map { it[disabledNotificationsSetKey] ?: setOf() }
    override suspend fun updateDisabledNotificationsSet(set: Set<String>) = context.legacySettingsDataStore.edit {
        it[disabledNotificationsSetKey] = set
        sendNotificationsList()
    }

    /**
     * Both sets are read fresh from the store and sent together, so the server always receives the
     * complete enabled and disabled lists, not a delta.
     */
    private suspend fun sendNotificationsList() {
        val enabledNotificationsSet = getEnabledNotificationsSet().first()
        val disabledNotificationsSet = getDisabledNotificationsSet().first()
        userApi.setNotifications(
            enables = enabledNotificationsSet.toList(),
            disables = disabledNotificationsSet.toList()
        )
    }

    private val hideRecordThrowOverrideKey = booleanPreferencesKey("hide_record_throw")
    override fun getHideRecordThrowOverride() = context.legacySettingsDataStore.data.map { it[hideRecordThrowOverrideKey] ?: false }
    override suspend fun setHideRecordThrowOverride(hide: Boolean) = context.legacySettingsDataStore.edit { it[hideRecordThrowOverrideKey] = hide }

    private val scorecardsUpdatedAt = longPreferencesKey("scorecards_updated_at")
    /**
     * A missing key falls back to getStartOfInitialSync(), so removing or clearing a sync date
     * restarts that sync from that point rather than from the epoch.
     */
    override fun getScorecardsUpdatedAt() = context.syncStatusDataStore.data.map {
        it[scorecardsUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setScorecardsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[scorecardsUpdatedAt] = date.time }
    }

    private val courseListUpdatedAt = longPreferencesKey("course_list_updated_at")
    override fun getCourseListUpdatedAt() = context.syncStatusDataStore.data.map {
        it[courseListUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setCourseListUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[courseListUpdatedAt] = date.time }
    }

    private val playersUpdatedAt = longPreferencesKey("players_updated_at")
    override fun getPlayersUpdatedAt() = context.syncStatusDataStore.data.map {
        it[playersUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setPlayersUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[playersUpdatedAt] = date.time }
    }

    private val courseRatingsUpdatedAt = longPreferencesKey("course_ratings_updated_at")
    override fun getCourseRatingsUpdatedAt() = context.syncStatusDataStore.data.map {
        it[courseRatingsUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setCourseRatingsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[courseRatingsUpdatedAt] = date.time }
    }

    private val relationshipsUpdatedAt = longPreferencesKey("contacts_updated_at")
    override fun getRelationshipsUpdatedAt() = context.syncStatusDataStore.data.map {
        it[relationshipsUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setRelationshipsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[relationshipsUpdatedAt] = date.time }
    }

    private val discsUpdatedAt = longPreferencesKey("discs_updated_at")
    override fun getDiscsUpdatedAt() = context.syncStatusDataStore.data.map {
        it[discsUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setDiscsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[discsUpdatedAt] = date.time }
    }

    private val miraTroUpdatedAt = longPreferencesKey("disc_throws_updated_at")
    override fun getMiraTroUpdatedAt() = context.syncStatusDataStore.data.map {
        it[miraTroUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setMiraTroUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[miraTroUpdatedAt] = date.time }
    }

    private val discManufacturersUpdatedAt = longPreferencesKey("disc_manufacturers_updated_at")
    override fun getDiscManufacturersUpdatedAt() = context.syncStatusDataStore.data.map {
        it[discManufacturersUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    override suspend fun setDiscManufacturersUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[discManufacturersUpdatedAt] = date.time }
    }

    /**
     * If the bundled date string fails to parse, the fallback becomes 0L, the epoch.
     */
    private val courseBadgesUpdatedAt = longPreferencesKey("course_badges_updated_at")
    // defaults to the date of the last course badges update shipped with the app
    override suspend fun getCourseBadgesUpdatedAt() = getDate(
        context.syncStatusDataStore,
        courseBadgesUpdatedAt,
        context.getString(R.string.last_course_badges_update_date).parseAsISO8601Date() ?: 0L
    )

    override suspend fun setCourseBadgesUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[courseBadgesUpdatedAt] = date.time }
    }

    override suspend fun resetCourseBadgesUpdatedAt() {
        // The value written here is the same fallback the getter uses when the key is absent,
        // stored explicitly.
        val sept1 = Date(context.getString(R.string.last_course_badges_update_date).parseAsISO8601Date() ?: 0)
        context.syncStatusDataStore.edit { it[courseBadgesUpdatedAt] = sept1.time }
    }

    private val hasResetSyncDatesForPaywallChange = booleanPreferencesKey("has_reset_sync_dates_for_paywall_change")
    override suspend fun getHasResetSyncDatesForPaywallChange() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForPaywallChange, false)

    /**
     * clear() wipes every key in the sync status store, including hasRunInitialSync, the other
     * reset markers and the course badges date. The marker is written after the clear inside the
     * same transaction. Written before the clear, it would be erased, and the reset would run
     * again on every launch.
     */
    override suspend fun resetSyncDatesForPaywallChange() {
        context.syncStatusDataStore.edit {
            it.clear()
            it[hasResetSyncDatesForPaywallChange] = true
        }
    }

    private val hasResetSyncDatesForRoundRatings = booleanPreferencesKey("has_reset_sync_dates_for_round_ratings")
    override suspend fun getHasResetSyncDatesForRoundRatings() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForRoundRatings, false)

    /**
     * Only the scorecard and course rating dates are rewound, and the marker is set in the same
     * atomic edit, so the rewind and its marker are saved together or not at all.
     */
    override suspend fun resetSyncDatesForRoundRatings() {
        context.syncStatusDataStore.edit {
            it[scorecardsUpdatedAt] = getStartOfInitialSync().time
            it[courseRatingsUpdatedAt] = getStartOfInitialSync().time
            it[hasResetSyncDatesForRoundRatings] = true
        }
    }

    /**
     * getActiveScorecard emits null while no active scorecard has been stored.
     */
    private val activeScorecardKey = intPreferencesKey("active_scorecard")
    override fun getActiveScorecard() = context.appStateDataStore.data.map { it[activeScorecardKey] }
    override suspend fun setActiveScorecard(scorecard: Int) {
        setInt(context.appStateDataStore, activeScorecardKey, scorecard)
    }

    private val darkModeKey = booleanPreferencesKey("dark_mode")
    override fun getDarkMode() = context.legacySettingsDataStore.data.map { it[darkModeKey] ?: false }
    override suspend fun setDarkMode(darkMode: Boolean) = context.legacySettingsDataStore.edit { it[darkModeKey] = darkMode }

    private val hasRunInitialSync = booleanPreferencesKey("has_run_initial_sync")
    override suspend fun getHasRunInitialSync() = getBoolean(context.syncStatusDataStore, hasRunInitialSync, false)

    /**
     * The flag is saved first. Then the current scorecard and player dates are read and reported;
     * when no date is stored they fall back to getStartOfInitialSync().
     */
    override suspend fun setHasRunInitialSync() {
        with(context.syncStatusDataStore.edit { it[hasRunInitialSync] = true }) {
            getScorecardsUpdatedAt().first().parseTimeMillis().let { setUserProperty(SET_SCORECARDS_SYNCED_AT, mapOf(SCORECARDS to it)) }
            getPlayersUpdatedAt().first().parseTimeMillis().let { setUserProperty(SET_PLAYERS_SYNCED_AT, mapOf(PLAYERS to it)) }
        }
    }

    override suspend fun resetHasRunInitialSync() {
        context.syncStatusDataStore.edit { it[hasRunInitialSync] = false }
    }

    private val hasResetSyncDatesForLeagues = booleanPreferencesKey("has_reset_sync_dates_for_leagues")
    override fun getHasResetSyncDatesForLeagues() = context.syncStatusDataStore.data.map {
        it[hasResetSyncDatesForLeagues] ?: false
    }

    override suspend fun resetSyncDatesForLeagues() {
        context.syncStatusDataStore.edit {
            it[hasResetSyncDatesForLeagues] = true
        }
    }

    companion object {
        /**
         * distinctUntilChanged matters because a DataStore emits again whenever any key in the
         * same store changes. Without it, collectors would receive the same boolean after
         * unrelated edits. The plain map flows elsewhere in this class do re-emit in that case.
         */
        private fun booleanFlow(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, defaultValue: Boolean = false) =
            dataStore.data.map { it[key] ?: defaultValue }.distinctUntilChanged()

        private suspend fun setBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, boolean: Boolean) {
            dataStore.edit { it[key] = boolean }
        }

        private suspend fun setDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, date: Date) {
            dataStore.edit { it[key] = date.time }
        }

        private suspend fun setInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>, int: Int) {
            dataStore.edit { it[key] = int }
        }

        private suspend fun setLong(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, long: Long) {
            dataStore.edit { it[key] = long }
        }

        private suspend fun setString(dataStore: DataStore<Preferences>, key: Preferences.Key<String>, string: String) {
            dataStore.edit { it[key] = string }
        }
    }
}
