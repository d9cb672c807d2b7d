package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fenvilin.android.ui.discs.ThrowSortSelectorState
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreRepositoryImpl(private val context: Context) : DataStoreRepository {
    
    /**
     * Each string is the name of the file that backs that store. Renaming one starts an empty
     * store and leaves existing values behind.
     */
    val Context.settingsDataStore by preferencesDataStore("settings")
    val Context.tooltipDataStore by preferencesDataStore("tooltip_settings")
    val Context.syncStatusDataStore by preferencesDataStore("sync_status")

    /**
     * The string passed to each key factory is the name stored on disk. Changing it loses whatever
     * was saved under the old name, even if the property name stays the same.
     */
    private val hasShownMapThisRoundTooltip = booleanPreferencesKey("hasShownMapThisRoundTooltip")
    private val disabledStepTracking = booleanPreferencesKey("disabledStepTracking")
    private val coursesTabShowListView = booleanPreferencesKey("coursesTabShowListView")
    private val eventSearchShowImages = booleanPreferencesKey("eventSearchShowImages")
    private val hasShownMapMyRoundSheet = booleanPreferencesKey("hasShownMapMyRoundSheet")
    private val hasRevealedPlayerRating = booleanPreferencesKey("hasRevealedPlayerRating")
    private val hasDismissedFreeRatingsAprilModule = booleanPreferencesKey("hasDismissedFreeRatingsAprilModule")
    private val retryDemographicsSave = booleanPreferencesKey("retryDemographicsSave")
    private val hasSetInitialHasPhotoBrazeAnalytic = booleanPreferencesKey("hasSetInitialHasPhotoBrazeAnalytic")
    private val hasSetFirstScorecardBrazeAttributes = booleanPreferencesKey("hasSetFirstScorecardBrazeAttributes")
    private val genderKey = stringPreferencesKey("genderKey")
    private val logInOrCreateAccountTimestamp = longPreferencesKey("logInOrCreateAccountTimestamp")
    private val anonAccountSheetPromptTimestamp = longPreferencesKey("anonAccountSheetPromptTimestamp")
    private val numberScorecardsWhenLastPromptedForInAppReview =
        intPreferencesKey("numberScorecardsWhenLastPromptedForInAppReview")
    private val numTimesScoreOnWearOsSheetShown = intPreferencesKey("numTimesScoreOnWearOsSheetShown")
    private val lifetimeViewStartTrialPage = intPreferencesKey("lifetimeViewStartTrialPage")
    private val trackPenaltiesKey = booleanPreferencesKey("trackPenalties")
    private val throwTrackingOptionKey = stringPreferencesKey("throwTracking")
    private val discSortInBagFilterKey = booleanPreferencesKey("discSortInBagFilter")
    private val throwSortKey = stringPreferencesKey("throwSortFilter")
    private val promptToRateCoursesKey = booleanPreferencesKey("promptToRateCourses")
    private val hideRecordThrowOverrideKey = booleanPreferencesKey("hideRecordThrowOverride")
    private val postRoundPhotos = booleanPreferencesKey("postRoundPhotos")
    private val courseRatingsUpdatedAt = longPreferencesKey("courseRatingsUpdatedAt")
    private val coursesUpdatedAt = longPreferencesKey("coursesUpdatedAt")
    private val courseBadgesUpdatedAt = longPreferencesKey("courseBadgesUpdatedAt")
    private val hasResetSyncDatesForCourseForms = booleanPreferencesKey("hasResetSyncDatesForCourseForms")
    private val hasResetSyncDatesForGpsTracks = booleanPreferencesKey("hasResetSyncDatesForGpsTracks")

    override suspend fun getHasSetInitialHasPhotoBrazeAnalytic(): Boolean =
        context.generalDataStore.getBoolean(hasSetInitialHasPhotoBrazeAnalytic, false)

    override suspend fun setCoursesUpdatedAt(date: Date) =
        context.syncStatusDataStore.setDate(coursesUpdatedAt, date)

    override suspend fun resetHasShownMapMyRoundSheet(): Boolean =
        context.generalDataStore.getBoolean(hasShownMapMyRoundSheet, false)

    override suspend fun updateAnonAccountSheetPromptTimestamp() =
        context.generalDataStore.getLongOrNull(anonAccountSheetPromptTimestamp)

    override fun getDisabledStepTracking() =
        context.generalDataStore.booleanFlow(disabledStepTracking)

    // Falls back to [default] when the key has never been written.
    suspend fun DataStore<Preferences>.getString(key: Preferences.Key<String>, default: String): String {
        return data.first()[key] ?: default
    }

    override fun getPromptToRateCoursesFlow(): Flow<Boolean> =
        context.legacySettingsDataStore.data.map { it[promptToRateCoursesKey] ?: true }.distinctUntilChanged()

    override suspend fun incrementNumTimesScoreOnWearOsSheetShown() {
        context.generalDataStore.setInt(numTimesScoreOnWearOsSheetShown, getNumTimesScoreOnWearOsSheetShown() + 1)
    }

    override suspend fun getLogInOrCreateAccountTimestamp() =
        context.generalDataStore.getLongOrNull(logInOrCreateAccountTimestamp)

    override suspend fun setCoursesTabShowListView(showListView: Boolean) {
        context.generalDataStore.setBoolean(coursesTabShowListView, showListView)
    }

    override suspend fun setPostRoundPhotos(enabled: Boolean) {
        context.communityDataStore.setBoolean(postRoundPhotos, enabled)
    }

    /**
     * Returns null when the key has never been written, unlike getString, which substitutes a
     * default.
     */
    suspend fun DataStore<Preferences>.getStringOrNull(key: Preferences.Key<String>): String? =
        data.first()[key]

    override suspend fun setHasShownMapThisRoundTooltip(): Boolean =
        context.tooltipDataStore.getBoolean(hasShownMapThisRoundTooltip, true)

    override fun getScorecardSettingsFlow() = context.legacySettingsDataStore.data
        .map { preferences -> getScorecardSettings(preferences) }
        .distinctUntilChanged()

    override suspend fun setTrackPenalties(new: Boolean) {
        context.legacySettingsDataStore.setBoolean(trackPenaltiesKey, new)
    }

    override suspend fun setHasResetSyncDatesForGpsTracks() {
        // This only ever writes true, so once set the flag stays set.
        context.syncStatusDataStore.setBoolean(hasResetSyncDatesForGpsTracks, true)
    }

    override suspend fun setNumberScorecardsWhenLastPromptedForInAppReview(number: Int) =
        context.generalDataStore.setInt(numberScorecardsWhenLastPromptedForInAppReview, number)

    override suspend fun resetRetryDemographicsSave(): Boolean =
        context.generalDataStore.getBoolean(retryDemographicsSave, false)

    override suspend fun setHasDismissedFreeRatingsAprilModule() =
        context.generalDataStore.setBoolean(hasDismissedFreeRatingsAprilModule, true)

    override suspend fun resetHasShownMapThisRoundTooltip() =
        context.tooltipDataStore.setBoolean(hasShownMapThisRoundTooltip, false)

    override suspend fun setThrowSort(sort: ThrowSortSelectorState.Sort) =
        context.legacySettingsDataStore.setString(throwSortKey, sort.name)

    override suspend fun getScoringType(): DataStoreRepository.ScoringType {
        // Reads a single snapshot of the store rather than observing it.
        return getScoringType(context.legacySettingsDataStore.data.first())
    }

    // Defaults to scoring after each hole when no option has been stored.
    fun getThrowTrackingOption(preferences: Preferences): DataStoreRepository.ThrowTrackingOption {
        val name = preferences[throwTrackingOptionKey]
        if (name != null) {
            // valueOf throws IllegalArgumentException when the stored name matches no constant,
            // for example after a ThrowTrackingOption constant is renamed.
            return DataStoreRepository.ThrowTrackingOption.valueOf(name)
        }
        return DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_HOLE
    }

    override suspend fun setHasSetFirstScorecardBrazeAttributes() {
        context.generalDataStore.setBoolean(hasSetFirstScorecardBrazeAttributes, true)
    }

    override suspend fun setCourseBadgesUpdatedAt(date: Date) {
        context.syncStatusDataStore.setDate(courseBadgesUpdatedAt, date)
    }

    override suspend fun resetDiscSortInBagFilter(): Boolean =
        context.legacySettingsDataStore.getBoolean(discSortInBagFilterKey, false)

    override suspend fun setHideRecordThrowOverride(hide: Boolean) =
        context.legacySettingsDataStore.setBoolean(hideRecordThrowOverrideKey, hide)

    override suspend fun resetCourseRatingsUpdatedAt() =
        context.syncStatusDataStore.getDate(courseRatingsUpdatedAt, 0L)

    override fun getActiveScorecardIdFlow() =
        context.appStateDataStore.data
            .map { preferences -> getActiveScorecardId(preferences) }
            .distinctUntilChanged()

    override suspend fun incrementLifetimeViewStartTrialPage(): Int {
        // A stored count of 4 writes and returns 5. The attribute is sent after the write, so it
        // carries the persisted value.
        val newValue = context.generalDataStore.getInt(lifetimeViewStartTrialPage) + 1
        context.generalDataStore.setInt(lifetimeViewStartTrialPage, newValue)
        setAnalyticsAttribute("lifetime_view_start_trial_page", newValue)
        return newValue
    }

    override suspend fun resetHasResetSyncDatesForCourseForms(): Boolean =
        context.syncStatusDataStore.getBoolean(hasResetSyncDatesForCourseForms, false)

    override suspend fun setHasRevealedPlayerRating() {
        // The flag is persisted before the analytics attribute is set.
        context.generalDataStore.setBoolean(hasRevealedPlayerRating, true)
        setAnalyticsAttribute("player_rating_revealed", true)
    }

    override suspend fun getGender(): String? =
        context.generalDataStore.getStringOrNull(genderKey)

    override suspend fun setShowEventImages(show: Boolean) {
        context.generalDataStore.setBoolean(eventSearchShowImages, show)
        // The preference is written first, and the attribute mirrors the value just stored.
        setAnalyticsAttribute("show_cover_images_on_events_list", show)
    }

}
