package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.fenvilin.android.data.course.util.CourseSearchFilters
import com.fenvilin.android.ui.discs.ThrowSortSelectorState.Sort
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.settingValueOf

/**
 * Flags are split across several DataStores by purpose. Every getter passes a default that applies
 * when the key was never written, so a fresh install reads that default.
 */
class DataStoreRepositoryImpl(
    private val context: Context,
) : DataStoreRepository {

    // General DataStore

    private val hasTappedLayoutInformationCard = booleanPreferencesKey("has_tapped_layout_info_card")
    private val hasShownInstallWearOsAppSheet = booleanPreferencesKey("has_shown_install_wear_os_app_sheet")
    private val hasSetTalsanoInitAttributes = booleanPreferencesKey("has_set_talsano_init_attributes")
    private val hasDismissedFreeRatingsAprilModule = booleanPreferencesKey("has_dismissed_free_ratings_april_module")

    override suspend fun getHasShownInstallWearOsAppSheet(): Boolean {
        return getBoolean(context.generalDataStore, hasShownInstallWearOsAppSheet, false)
    }

    override suspend fun setHasSetTalsanoInitAttributes() {
        setBoolean(context.generalDataStore, hasSetTalsanoInitAttributes, true)
    }

    override suspend fun getHasDismissedFreeRatingsAprilModule(): Boolean {
        return getBoolean(context.generalDataStore, hasDismissedFreeRatingsAprilModule, false)
    }

    override suspend fun getHasTappedLayoutInformationCard(): Boolean {
        return getBoolean(context.generalDataStore, hasTappedLayoutInformationCard, false)
    }

    /**
     * Only the general store is cleared. Tooltip, sync and settings stores keep their values.
     */
    override suspend fun clearGeneralDataStore() {
        context.generalDataStore.edit { it.clear() }
    }

    // Installation DataStore

    private val lastKnownLocationKey = stringPreferencesKey("last_known_location")

    override suspend fun getLastKnownLatLng(): LatLng? {
        // Null when no location has ever been stored. The result is nullable for that case.
        val locationJson = getStringOrNull(context.installationDataStore, lastKnownLocationKey)
        return Gson().c(LatLng::class.java, locationJson)
    }

    // Tooltip DataStore

    private val showActivityRoundScorecardTooltip = booleanPreferencesKey("show_activity_round_scorecard_tooltip")
    private val showEventAdminToolsScoringTooltip = booleanPreferencesKey("show_event_admin_tools_scoring_tooltip")
    private val showHoleAveragesHighlight = booleanPreferencesKey("show_hole_averages_highlight")

    /**
     * Defaults to true, so the highlight shows until something writes false.
     */
    override suspend fun getShowHoleAveragesHighlight(): Boolean {
        return getBoolean(context.tooltipDataStore, showHoleAveragesHighlight, true)
    }

    /**
     * Writes false despite the name, which turns this tooltip off.
     */
    override suspend fun setShowActivityRoundScorecardTooltip() {
        setBoolean(context.tooltipDataStore, showActivityRoundScorecardTooltip, false)
    }

    /**
     * Hides the tip in two places: the local DataStore key and the separate
     * "show_event_admin_tools_tip" setting.
     */
    override suspend fun setHideEventAdminToolsScoringTooltip() {
        setBoolean(context.tooltipDataStore, showEventAdminToolsScoringTooltip, false)
        setPreference("show_event_admin_tools_tip", false)
    }

    // Course Search DataStore

    private val hideObjectCoursesKey = booleanPreferencesKey("hide_object_courses")
    private val hideUnavailableCoursesKey = booleanPreferencesKey("hide_unavailable_courses")
    private val hideSpecialEventCoursesKey = booleanPreferencesKey("hide_special_event_courses")
    private val hideLimitedAccessCoursesKey = booleanPreferencesKey("hide_limited_access_courses")
    private val hideStoresFromMapKey = booleanPreferencesKey("hide_stores_on_courses_map")
    private val hideCoursesImagesFromListKey = booleanPreferencesKey("hide_courses_list_images")

    override suspend fun setCourseSearchPreferences(
        newFilters: CourseSearchFilters,
        hideCoverImages: Boolean,
        hideStoresFromMap: Boolean,
    ) {
        // All six keys are written in one edit, so readers never see a partly applied filter set.
        context.courseSearchDataStore.edit {
            it[hideStoresFromMapKey] = hideStoresFromMap
            it[hideCoursesImagesFromListKey] = hideCoverImages
            it[hideObjectCoursesKey] = newFilters.hideObjectCourses
            it[hideUnavailableCoursesKey] = newFilters.hideUnavailableCourses
            it[hideSpecialEventCoursesKey] = newFilters.hideSpecialEventCourses
            it[hideLimitedAccessCoursesKey] = newFilters.hideLimitedAccessCourses
        }

        // Collect the legacy setting keys whose values differ from the stored ones
        val changedSettings = mutableMapOf<String, Any>()

        val hideStoresFromMapChanged =
            getBoolean(context.courseSearchDataStore, hideStoresFromMapKey, false) != hideStoresFromMap
        if (hideStoresFromMapChanged) {
            changedSettings["hide_stores_on_courses_map"] = settingValueOf(hideStoresFromMap)
        }

        val hideObjectCoursesChanged =
            getBoolean(context.courseSearchDataStore, hideObjectCoursesKey, false) != newFilters.hideObjectCourses
        if (hideObjectCoursesChanged) {
            changedSettings["hide_object_courses"] = settingValueOf(newFilters.hideObjectCourses)
        }

        val hideUnavailableCoursesChanged =
            getBoolean(context.courseSearchDataStore, hideUnavailableCoursesKey, false) != newFilters.hideUnavailableCourses
        if (hideUnavailableCoursesChanged) {
            changedSettings["hide_unavailable_courses"] = settingValueOf(newFilters.hideUnavailableCourses)
        }

        val hideSpecialEventCoursesChanged =
            getBoolean(
                context.courseSearchDataStore,
                hideSpecialEventCoursesKey,
                false
            ) != newFilters.hideSpecialEventCourses
        if (hideSpecialEventCoursesChanged) {
            changedSettings["hide_special_event_courses"] =
                settingValueOf(newFilters.hideSpecialEventCourses)
        }

        val hideLimitedAccessCoursesChanged =
            getBoolean(context.courseSearchDataStore, hideLimitedAccessCoursesKey, false) != newFilters.hideLimitedAccessCourses
        if (hideLimitedAccessCoursesChanged) {
            changedSettings["hide_limited_access_courses"] =
                settingValueOf(newFilters.hideLimitedAccessCourses)
        }

        val hideCoursesImagesChanged =
            getBoolean(context.courseSearchDataStore, hideCoursesImagesFromListKey, false) != hideCoverImages
        if (hideCoursesImagesChanged) {
            changedSettings["hide_cover_image_on_courses_list"] = settingValueOf(hideCoverImages)
        }

        if (changedSettings.isNotEmpty()) {
            // Runs in the background without being awaited
            MainScope().launch(Dispatchers.IO) {
                setPreferences(changedSettings)
            }
        }
    }

    /**
     * The key is declared further down. Property initializers run at construction, so it is set
     * before any call.
     */
    override suspend fun setPlayersUpdatedAt(date: Date) {
        setDate(context.syncStatusDataStore, playersUpdatedAt, date)
    }

    override suspend fun setExperimentsUpdatedAt(date: Date) {
        setDate(context.syncStatusDataStore, experimentsUpdatedAt, date)
    }

    // Sync Status DataStore
    private val hasRunInitialSync = booleanPreferencesKey("has_run_initial_sync_legacy")
    private val hasResetSyncDatesForTeamEvents = booleanPreferencesKey("has_reset_sync_dates_team_events")
    private val hasResetSyncDatesForCourses = booleanPreferencesKey("has_reset_sync_dates_courses")
    private val hasResetSyncDatesForActivityMode = booleanPreferencesKey("has_reset_sync_dates_activity_mode")
    private val playersUpdatedAt = longPreferencesKey("players_updated_at_date")
    private val experimentsUpdatedAt = longPreferencesKey("experiments_updated_at_date")

    /**
     * These sync flags are only ever set to true here. Each marks a step that has already run.
     */
    override suspend fun setHasRunInitialSync() {
        setBoolean(context.syncStatusDataStore, hasRunInitialSync, true)
    }

    override suspend fun setHasResetSyncDatesForTeamEvents() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForTeamEvents, true)
    }

    override suspend fun setHasResetSyncDatesForCourses() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForCourses, true)
    }

    override suspend fun setHasResetSyncDatesForActivityMode() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForActivityMode, true)
    }

    // Legacy Settings DataStore
    private val solraVelDefault = booleanPreferencesKey("map_my_rounds_default")
    private val useImperialHoleDistancesKey = booleanPreferencesKey("use_imperial_hole_distances")
    private val scorecardSortReversedKey = booleanPreferencesKey("scorecard_sort_reversed")
    private val hideOverallScoreKey = booleanPreferencesKey("hide_overall_score")
    private val throwSortKey = stringPreferencesKey("throw_sort")
    /**
     * The stored key name differs from the property name. Keep the string as is to preserve
     * existing values.
     */
    private val hasInitNotificationsDataKey = booleanPreferencesKey("show_pre_event_notifications_setting")

    override suspend fun getSolraVelDefault(): Boolean {
        return getBoolean(context.legacySettingsDataStore, solraVelDefault, false)
    }

    /**
     * Writes the local key, then mirrors the value to the "show_hole_distances_in_feet" setting.
     * The two key names differ, so change both calls together.
     */
    override suspend fun setUseImperialHoleDistances(imperial: Boolean) {
        val dataStore = context.legacySettingsDataStore
        setBoolean(dataStore, useImperialHoleDistancesKey, imperial)
        setPreference("show_hole_distances_in_feet", imperial)
    }

    override suspend fun getScorecardSortReversed(): Boolean {
        return getBoolean(context.legacySettingsDataStore, scorecardSortReversedKey, false)
    }

    override suspend fun getHideOverallScore(): Boolean {
        return getBoolean(context.legacySettingsDataStore, hideOverallScoreKey, false)
    }

    /**
     * Falls back to DATE when nothing is stored. It also falls back when the stored text names no
     * current Sort constant: for example, a value saved before a constant was renamed makes
     * valueOf throw IllegalArgumentException, and that is caught.
     */
    override suspend fun getThrowSort(): Sort {
        return context.legacySettingsDataStore.data.first()[throwSortKey]
            ?.let {
                try {
                    Sort.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    Sort.DATE
                }
            }
            ?: Sort.DATE
    }

    override suspend fun getHasInitNotificationsData(): Boolean {
        return getBoolean(context.legacySettingsDataStore, hasInitNotificationsDataKey, false)
    }
}
