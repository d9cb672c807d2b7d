package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fenvilin.android.data.datastore.DataStoreRepository.DarkModeSelection
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.prompting.ProPromptingManager.PromptTypes
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreRepositoryImpl(
    private val context: Context,
) : DataStoreRepository {

    /**
     * Each member delegate makes its own DataStore for the file, and DataStore allows only one
     * active instance per file in a process. So keep a single instance of this class per process.
     * On first access, the migration copies every entry from the SharedPreferences file of the
     * same name into this store.
     */
    private val Context.settingsDataStore by preferencesDataStore(
        name = "settings",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "settings"
                )
            )
        }
    )

    private val Context.generalDataStore by preferencesDataStore(
        name = "general",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "general"
                )
            )
        }
    )

    private val Context.tooltipDataStore by preferencesDataStore(
        name = "tooltip",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "tooltip"
                )
            )
        }
    )

    private val Context.legacySettingsDataStore by preferencesDataStore(
        name = "legacy_settings",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "legacy_settings"
                )
            )
        }
    )

    /**
     * No migration is given, so this store starts empty on a fresh install.
     */
    private val Context.appStateDataStore by preferencesDataStore(
        name = "app_state"
    )

    private val Context.syncStatusDataStore by preferencesDataStore(
        name = "sync_status"
    )

    /**
     * These names are the persisted keys. Renaming one orphans the stored value. In the migrated
     * stores, a name must also match the old SharedPreferences key for that value to carry over.
     */
    private val hasClaimedFreeWatchRound = booleanPreferencesKey(name = "user_has_claimed_free_watch_round")
    private val numTimesFreeWatchRoundOffered = intPreferencesKey(name = "num_times_free_watch_round_offered")
    private val showEventAdminToolsScoringTooltip = booleanPreferencesKey(name = "show_event_admin_tools_scoring_tooltip")
    private val hasShownMyEventsTooltip = booleanPreferencesKey(name = "has_shown_my_events_tooltip")
    private val disabledStepTracking = booleanPreferencesKey(name = "disabled_step_tracking_key")
    private val eventSearchDistanceFilter = intPreferencesKey(name = "event_search_distance_filter")
    private val birthYearKey = intPreferencesKey(name = "birth_year")
    private val anonAccountSheetPromptTimestamp = longPreferencesKey(name = "anon_account_sheet_prompt_timestamp")

    private val lastProAutoPromptOnLaunchTimestamp = longPreferencesKey(name = "last_pro_auto_prompt_on_launch_timestamp")
    private val lastCourseDetailsProAutoPromptTimestamp = longPreferencesKey(name = "last_course_details_pro_auto_prompt_timestamp")
    private val lastRoundRecapProAutoPromptTimestamp = longPreferencesKey(name = "last_round_recap_pro_auto_prompt_timestamp")
    private val lastRoundRecapRatingProAutoPromptTimestamp = longPreferencesKey(name = "last_round_recap_rating_pro_auto_prompt_timestamp")
    private val profileBestScoreProAutoPromptTimestamp = longPreferencesKey(name = "profile_best_scores_pro_auto_prompt_timestamp")
    private val watchScoringProAutoPromptTimestamp = longPreferencesKey(name = "watch_scoring_pro_auto_prompt_timestamp")
    private val lifetimeViewPurchasePage = intPreferencesKey(name = "lifetime_view_purchase_page")

    private val useMetricKey = booleanPreferencesKey(name = "use_metric")
    private val displayImperialHoleDistancesKey = booleanPreferencesKey(name = "show_hole_distances")
    private val darkModeKey = stringPreferencesKey(name = "dark_mode")
    private val throwSortReversedKey = booleanPreferencesKey(name = "throw_sort_reversed")
    private val promptToRateCoursesKey = booleanPreferencesKey(name = "prompt_to_rate_courses")

    private val discsUpdatedAt = longPreferencesKey(name = "discs_updated_at")
    private val hasResetSyncDatesForPaywallChange = booleanPreferencesKey(name = "has_reset_sync_dates_for_paywall_change")
    private val hasResetSyncDatesForTeamEvents = booleanPreferencesKey(name = "has_reset_sync_dates_for_team_events")
    private val hasResetSyncDatesForDiscManufacturer = booleanPreferencesKey(name = "has_reset_sync_dates_for_disc_manufacturer")
    private val hasResetSyncDatesForGpsTracks = booleanPreferencesKey(name = "has_reset_sync_dates_for_gps_tracks")

    override suspend fun getHasClaimedFreeWatchRound(): Boolean {
        return getBoolean(dataStore = context.settingsDataStore, key = hasClaimedFreeWatchRound, default = false)
    }

    override suspend fun setHasClaimedFreeWatchRound(hasClaimed: Boolean) {
        setBoolean(dataStore = context.settingsDataStore, key = hasClaimedFreeWatchRound, value = hasClaimed)
    }

    override suspend fun getNumTimesFreeWatchRoundOffered(): Int {
        return getInt(dataStore = context.settingsDataStore, key = numTimesFreeWatchRoundOffered)
    }

    /**
     * A missing count reads as 0, so the first call stores 1. The read and the write are separate
     * DataStore transactions.
     */
    override suspend fun incrementNumTimesFreeWatchRoundOffered() {
        setInt(dataStore = context.settingsDataStore, key = numTimesFreeWatchRoundOffered, value = getNumTimesFreeWatchRoundOffered() + 1)
    }

    override suspend fun getShowEventAdminToolsScoringTooltip(): Boolean {
        return getBoolean(dataStore = context.tooltipDataStore, key = showEventAdminToolsScoringTooltip, default = true)
    }

    override suspend fun getHasShownMyEventsTooltip(): Boolean {
        return getBoolean(dataStore = context.tooltipDataStore, key = hasShownMyEventsTooltip, default = true)
    }

    /**
     * Only ever sets true; nothing in this class clears the flag.
     */
    override suspend fun setDisabledStepTracking() {
        setBoolean(dataStore = context.generalDataStore, key = disabledStepTracking, value = true)
    }

    override suspend fun getDisabledStepTracking(): Boolean {
        return getBoolean(dataStore = context.generalDataStore, key = disabledStepTracking, default = false)
    }

    override suspend fun setEventSearchDistanceFilter(distance: Distance) {
        setInt(dataStore = context.generalDataStore, key = eventSearchDistanceFilter, value = distance.value)
    }

    /**
     * Both a missing value and a stored number that no Distance matches fall back to TWENTY_FIVE,
     * so removing a Distance entry never fails a read.
     */
    override suspend fun getEventSearchDistanceFilter(): Distance {
        val value = getIntOrNull(dataStore = context.generalDataStore, key = eventSearchDistanceFilter)
        return if (value != null) {
            Distance.values().find { it.value == value } ?: Distance.TWENTY_FIVE
        } else {
            Distance.TWENTY_FIVE
        }
    }

    /**
     * Null removes the key rather than storing a sentinel, so getBirthYear returns null again
     * afterwards.
     */
    override suspend fun setBirthYear(birthYear: Int?) {
        if (birthYear != null) {
            setInt(dataStore = context.generalDataStore, key = birthYearKey, value = birthYear)
        } else {
            context.generalDataStore.edit { prefs ->
                prefs.remove(birthYearKey)
            }
        }
    }

    override suspend fun getBirthYear(): Int? {
        return getIntOrNull(dataStore = context.generalDataStore, key = birthYearKey)
    }

    override suspend fun setAnonAccountSheetPromptTimestamp(timestamp: Long) {
        setLong(dataStore = context.generalDataStore, key = anonAccountSheetPromptTimestamp, value = timestamp)
    }

    override suspend fun setProAutoPromptTimestamp(promptType: PromptTypes, timestamp: Long) {
        when (promptType) {
            PromptTypes.LaunchApp -> setLong(context.generalDataStore, lastProAutoPromptOnLaunchTimestamp, timestamp)
            PromptTypes.CourseDetails -> setLong(context.generalDataStore, lastCourseDetailsProAutoPromptTimestamp, timestamp)
            PromptTypes.RoundRecap -> setLong(context.generalDataStore, lastRoundRecapProAutoPromptTimestamp, timestamp)
            PromptTypes.RoundRecapRating -> setLong(context.generalDataStore, lastRoundRecapRatingProAutoPromptTimestamp, timestamp)
            PromptTypes.ProfileBestScores -> setLong(context.generalDataStore, profileBestScoreProAutoPromptTimestamp, timestamp)
            PromptTypes.WatchScoring -> setLong(context.generalDataStore, watchScoringProAutoPromptTimestamp, timestamp)
        }
    }

    /**
     * Null means no timestamp was ever stored for that prompt type. This when is an expression, so
     * a new PromptTypes value fails to compile until it is given its own key here and in
     * setProAutoPromptTimestamp.
     */
    override suspend fun getProAutoPromptTimestamp(promptType: PromptTypes): Long? {
        return when (promptType) {
            PromptTypes.LaunchApp -> getLongOrNull(context.generalDataStore, lastProAutoPromptOnLaunchTimestamp)
            PromptTypes.CourseDetails -> getLongOrNull(context.generalDataStore, lastCourseDetailsProAutoPromptTimestamp)
            PromptTypes.RoundRecap -> getLongOrNull(context.generalDataStore, lastRoundRecapProAutoPromptTimestamp)
            PromptTypes.RoundRecapRating -> getLongOrNull(context.generalDataStore, lastRoundRecapRatingProAutoPromptTimestamp)
            PromptTypes.ProfileBestScores -> getLongOrNull(context.generalDataStore, profileBestScoreProAutoPromptTimestamp)
            PromptTypes.WatchScoring -> getLongOrNull(context.generalDataStore, watchScoringProAutoPromptTimestamp)
        }
    }

    /**
     * A missing key reads as 0, so the first call stores and returns 1, the next 2.
     */
    override suspend fun incrementLifetimeViewPurchasePage(): Int {
        val nextPage = getInt(context.generalDataStore, lifetimeViewPurchasePage) + 1
        setInt(context.generalDataStore, lifetimeViewPurchasePage, nextPage)
        setPreferenceValue("lifetime_view_purchase_page", nextPage)
        return nextPage
    }

    override suspend fun setUseMetric(useMetric: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = useMetricKey, value = useMetric)
        setPreferenceValue("use_metric", useMetric)
    }

    /**
     * Unset reads as false. Without distinctUntilChanged, the flow can repeat the same value
     * whenever any other key in legacy_settings changes.
     */
    override fun getUseMetricFlow(): Flow<Boolean> {
        return getBooleanFlow(dataStore = context.legacySettingsDataStore, key = useMetricKey)
    }

    override suspend fun setDisplayImperialHoleDistances(displayHoleYardage: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = displayImperialHoleDistancesKey, value = displayHoleYardage)
        // The name passed here differs from the DataStore key ("show_hole_distances").
        setPreferenceValue("display_distances_in_yards", displayHoleYardage)
    }

    override suspend fun getDisplayImperialHoleDistances(): Boolean {
        return getBoolean(dataStore = context.legacySettingsDataStore, key = displayImperialHoleDistancesKey, default = true)
    }

    /**
     * The default of true must match getDisplayImperialHoleDistances, or the flow and the one-shot
     * read disagree on a fresh install. distinctUntilChanged drops re-emissions caused by edits to
     * other keys.
     */
    override fun getDisplayImperialHoleDistancesFlow(): Flow<Boolean> {
        return context.legacySettingsDataStore.data.map { prefs ->
            prefs[displayImperialHoleDistancesKey] ?: true
        }.distinctUntilChanged()
    }

    /**
     * The constant's name is persisted, so renaming a DarkModeSelection constant makes earlier
     * stored values unreadable by getDarkModeSelection.
     */
    override suspend fun setDarkModeSelection(selection: DarkModeSelection) {
        context.legacySettingsDataStore.edit { prefs ->
            prefs[darkModeKey] = selection.name
        }
    }

    /**
     * The context parameter shadows the class property, so the store is looked up through the
     * caller's context. valueOf throws IllegalArgumentException if the stored name matches no
     * constant. A missing value is written back as SYSTEM, so later reads find it stored.
     */
    override suspend fun getDarkModeSelection(context: Context): DarkModeSelection {
        val value = context.legacySettingsDataStore.data.first()[darkModeKey]
        return if (value != null) {
            DarkModeSelection.valueOf(value)
        } else {
            val selection = DarkModeSelection.SYSTEM
            setDarkModeSelection(selection)
            selection
        }
    }

    override suspend fun setThrowSortReversed(throwSortReversed: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = throwSortReversedKey, value = throwSortReversed)
    }

    override suspend fun getThrowSortReversed(): Boolean {
        return getBoolean(dataStore = context.legacySettingsDataStore, key = throwSortReversedKey, default = false)
    }

    override suspend fun setPromptToRateCourses(isPromptingToRateCourses: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = promptToRateCoursesKey, value = isPromptingToRateCourses)
        // The value is inverted here: promptToRateCourses = true is passed on as
        // rating_prompt_disabled = false.
        setPreferenceValue("rating_prompt_disabled", !isPromptingToRateCourses)
    }

    /**
     * Exposed directly, so callers define and own the keys in app_state.
     */
    override fun getAppStateDataStore(): DataStore<Preferences> {
        return context.appStateDataStore
    }

    /**
     * Stored as epoch milliseconds via setDate.
     */
    override suspend fun updateDiscsUpdatedAt(date: Date) {
        setDate(dataStore = context.syncStatusDataStore, key = discsUpdatedAt, value = date)
    }

    /**
     * These only record a marker as true; nothing here sets one back to false.
     */
    override suspend fun resetSyncDatesForPaywallChange() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForPaywallChange, value = true)
    }

    override suspend fun resetSyncDatesForTeamEvents() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForTeamEvents, value = true)
    }

    override suspend fun resetSyncDatesForDiscManufacturer() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForDiscManufacturer, value = true)
    }

    override suspend fun resetSyncDatesForGpsTracks() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForGpsTracks, value = true)
    }

    override suspend fun getHasResetSyncDatesForTeamEvents(): Boolean {
        return getBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForTeamEvents, default = false)
    }

    override suspend fun getHasResetSyncDatesForDiscManufacturer(): Boolean {
        return getBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForDiscManufacturer, default = false)
    }

    override suspend fun getHasResetSyncDatesForGpsTracks(): Boolean {
        return getBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForGpsTracks, default = false)
    }

    /**
     * first() takes one snapshot and suspends until the file is loaded. Nothing here catches read
     * errors, so they reach the caller.
     */
    private suspend fun getBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, default: Boolean): Boolean {
        return dataStore.data.first()[key] ?: default
    }

    private fun Flow<Preferences>.mapBoolean(key: Preferences.Key<Boolean>, default: Boolean): Flow<Boolean> {
        return map { it[key] ?: default }
    }

    private fun getBooleanFlow(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean> {
        return dataStore.data.mapBoolean(key = key, default = false)
    }

    private suspend fun setBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    /**
     * An unset key reads as 0. Use getIntOrNull where unset must be told apart from 0.
     */
    private suspend fun getInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>): Int {
        return dataStore.data.first()[key] ?: 0
    }

    private suspend fun getIntOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>): Int? {
        return dataStore.data.first()[key]
    }

    private suspend fun setInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>, value: Int) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    private suspend fun getLongOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>): Long? {
        return dataStore.data.first()[key]
    }

    private suspend fun setLong(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, value: Long) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    // Dates are stored as epoch milliseconds
    private suspend fun getDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>): Date? {
        return dataStore.data.first()[key]?.let { Date(it) }
    }

    /**
     * Writes value.time, for example Date(1000) is stored as 1000L, and getDate rebuilds the same
     * Date.
     */
    private suspend fun setDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, value: Date) {
        dataStore.edit { prefs ->
            prefs[key] = value.time
        }
    }
}
