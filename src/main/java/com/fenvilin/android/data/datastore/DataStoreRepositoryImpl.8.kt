package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import api.UserApi
import com.fenvilin.android.R
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.fenvilin.android.ui.discs.DiscSortSelectorState.Sort
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonPrimitive
import oc.SetMobileSettingsRequest
import app.settings.MobileSettings

/**
 * Spreads settings over several DataStores (settings, general, course search, legacy settings,
 * community, installation, sync status), and pushes a few of them to the server.
 */
class DataStoreRepositoryImpl(
    private val context: Context,
    private val userApi: UserApi
) : DataStoreRepository {

    private val freeWatchScorecardId: Preferences.Key<Int>
    private val hasClaimedFreeWatchRound: Preferences.Key<Boolean>
    private val numTimesFreeWatchRoundOffered: Preferences.Key<Int>
    private val finishedIntroAndSetupProfileScreen: Preferences.Key<Boolean>
    private val hasRunInitialBrazeSetup: Preferences.Key<Boolean>
    private val promptedForInAppReview: Preferences.Key<Boolean>
    private val eventSearchShowImages: Preferences.Key<Boolean>
    private val hasShownInstallWearOsAppSheet: Preferences.Key<Boolean>
    private val hasInteractedWithWearOs: Preferences.Key<Boolean>
    private val initialSyncFinishedKey: Preferences.Key<Boolean>
    private val hasSetTalsanoInitAttributes: Preferences.Key<Boolean>
    private val hideObjectCoursesKey: Preferences.Key<Boolean>
    private val hideUnavailableCoursesKey: Preferences.Key<Boolean>
    private val hideSpecialEventCoursesKey: Preferences.Key<Boolean>
    private val hideLimitedAccessCoursesKey: Preferences.Key<Boolean>
    private val hideStoresFromMapKey: Preferences.Key<Boolean>
    private val hideCoursesImagesFromListKey: Preferences.Key<Boolean>
    private val hasInteractedWithDistanceFilterKey: Preferences.Key<Boolean>
    private val hideOverallScoreKey: Preferences.Key<Boolean>
    private val orderPlayersByTeeOrderKey: Preferences.Key<Boolean>
    private val discSortKey: Preferences.Key<String>
    private val notificationsEnabledKey: Preferences.Key<Boolean>
    private val sharePostWithCommunity: Preferences.Key<Boolean>
    private val postRoundPhotos: Preferences.Key<Boolean>
    private val hasRunInstallReferrerCheckKey: Preferences.Key<Boolean>
    private val rulesUpdatedAt: Preferences.Key<Long>
    private val coursesUpdatedAt: Preferences.Key<Long>
    private val scorecardsUpdatedAt: Preferences.Key<Long>
    private val hasResetSyncDatesForCourseForms: Preferences.Key<Boolean>
    private val hasResetSyncDatesForCourses: Preferences.Key<Boolean>

    /* Settings */
    override suspend fun setFreeWatchScorecardId(scorecardId: Int) {
        // The id and the claimed flag are written first, so they are stored on the device even if
        // the server call below throws.
        setInt(context.settingsDataStore, freeWatchScorecardId, scorecardId)
        setBoolean(context.settingsDataStore, hasClaimedFreeWatchRound, true)
        updateRemoteSetting("has_claimed_free_watch_round", true)
    }

    override suspend fun getNumTimesFreeWatchRoundOffered(): Int {
        return getInt(context.settingsDataStore, numTimesFreeWatchRoundOffered)
    }

    override fun getFinishedIntroAndSetupProfileScreen(): Flow<Boolean> {
        return booleanFlow(context.generalDataStore, finishedIntroAndSetupProfileScreen)
    }

    override suspend fun getHasRunInitialBrazeSetup(): Boolean {
        return getBoolean(context.generalDataStore, hasRunInitialBrazeSetup, false)
    }

    override suspend fun getPromptedForInAppReview(): Boolean {
        return getBoolean(context.generalDataStore, promptedForInAppReview, false)
    }

    override fun getEventSearchShowImages(): Flow<Boolean> {
        return booleanFlow(context.generalDataStore, eventSearchShowImages)
    }

    override suspend fun setHasShownInstallWearOsAppSheet() {
        setBoolean(context.generalDataStore, hasShownInstallWearOsAppSheet, true)
    }

    override suspend fun getHasInteractedWithWearOs(): Boolean {
        return getBoolean(context.generalDataStore, hasInteractedWithWearOs, false)
    }

    override suspend fun setHasInteractedWithWearOs() {
        setBoolean(context.generalDataStore, hasInteractedWithWearOs, true)
    }

    override suspend fun setInitialSyncFinished(value: Boolean) {
        setBoolean(context.generalDataStore, initialSyncFinishedKey, value)
    }

    override suspend fun getHasSetTalsanoInitAttributes(): Boolean {
        return getBoolean(context.generalDataStore, hasSetTalsanoInitAttributes, false)
    }

    override suspend fun setHasInteractedWithDistanceFilter() {
        setBoolean(context.courseSearchDataStore, hasInteractedWithDistanceFilterKey, true)
    }

    /* Legacy settings */
    override suspend fun setEnabledNotifications(set: Set<String>) {
        // Reading and writing inside one edit block keeps this update atomic, so a concurrent
        // change to the set is not lost. A missing key counts as an empty set. Example: disabled
        // {a, b}, enabling {b, c} leaves {a}.
        context.legacySettingsDataStore.edit { preferences ->
            val disabledSet = preferences[stringSetPreferencesKey("disabled_notifications")]?.toMutableSet() ?: mutableSetOf()
            disabledSet.removeAll(set)
            preferences[stringSetPreferencesKey("disabled_notifications")] = disabledSet
        }
    }

    /**
     * Adding to a set means disabling an already disabled name changes nothing.
     */
    override suspend fun setDisabledNotifications(set: Set<String>) {
        context.legacySettingsDataStore.edit { preferences ->
            val disabledSet = preferences[stringSetPreferencesKey("disabled_notifications")]?.toMutableSet() ?: mutableSetOf()
            disabledSet.addAll(set)
            preferences[stringSetPreferencesKey("disabled_notifications")] = disabledSet
        }
    }

    override suspend fun setHideOverallScore(value: Boolean) {
        // The local value is stored before the server call, so it persists even if that call
        // fails.
        setBoolean(context.legacySettingsDataStore, hideOverallScoreKey, value)
        updateRemoteSetting("hide_overall_score", value)
    }

    override suspend fun setNotificationsEnabled(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, notificationsEnabledKey, value)
    }

    override suspend fun setOrderPlayersByTeeOrder(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, orderPlayersByTeeOrderKey, value)
        updateRemoteSetting("order_players_by_tee_order", value)
    }

    override suspend fun setDiscSort(sort: Sort) {
        // Stored by enum constant name, so renaming a constant of Sort changes the stored string.
        setString(context.legacySettingsDataStore, discSortKey, sort.name)
    }

    /* Community */
    override suspend fun getSharePostWithCommunity(): Boolean? {
        // Null means the user has never chosen, which callers can tell apart from an explicit
        // false.
        return getBooleanOrNull(context.communityDataStore, sharePostWithCommunity)
    }

    override suspend fun getPostRoundPhotos(): Boolean {
        // Defaults to true when nothing has been stored.
        return getBoolean(context.communityDataStore, postRoundPhotos, true)
    }

    /* Installation */
    override suspend fun setHasRunInstallReferrerCheck() {
        setBoolean(context.installationDataStore, hasRunInstallReferrerCheckKey, true)
    }

    /* Sync status */
    override suspend fun getRulesUpdatedAt(): Date {
        // The fallback comes from a bundled string resource. A value that does not parse as a Long
        // falls back to 0L.
        val default = context.getString(R.string.rules_updated_at).toLongOrNull() ?: 0L
        return getDate(context.syncStatusDataStore, rulesUpdatedAt, default)
    }

    override suspend fun getCoursesUpdatedAt(): Date {
        val default = context.getString(R.string.courses_updated_at).toLongOrNull() ?: 0L
        return getDate(context.syncStatusDataStore, coursesUpdatedAt, default)
    }

    override suspend fun getScorecardsUpdatedAt(): Date {
        // Scorecards have no bundled fallback, so a missing value means 0L.
        return getDate(context.syncStatusDataStore, scorecardsUpdatedAt, 0L)
    }

    override suspend fun setScorecardsUpdatedAt(date: Date) {
        setDate(context.syncStatusDataStore, scorecardsUpdatedAt, date)
    }

    override suspend fun getHasResetSyncDatesForCourses(): Boolean {
        return getBoolean(context.syncStatusDataStore, hasResetSyncDatesForCourses, false)
    }

    override suspend fun setHasResetSyncDatesForCourseForms() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForCourseForms, true)
    }

    /**
     * With these keys removed, the getters fall back to their defaults: courses to the bundled
     * resource value, scorecards to 0L. The rules date is left alone.
     */
    override suspend fun resetAccountSyncDates() {
        context.syncStatusDataStore.edit { preferences ->
            preferences.remove(coursesUpdatedAt)
            preferences.remove(scorecardsUpdatedAt)
        }
    }

    // Sends a single mobile setting to the server; values other than booleans and numbers are ignored.
    suspend fun updateRemoteSetting(key: String, value: Any) {
        // The casts require userApi to be a UserApiImpl at runtime; any other UserApi throws
        // ClassCastException. Int is matched before the general Number branch.
        when(value) {
            is Boolean -> {
                (userApi as UserApiImpl).setMobileSettings(
                    SetMobileSettingsRequest(
                        mapOf(key to JsonPrimitive(value))
                    )
                )
            }
            is Int -> {
                (userApi as UserApiImpl).setMobileSettings(
                    SetMobileSettingsRequest(
                        mapOf(key to JsonPrimitive(value))
                    )
                )
            }
            is Number -> {
                (userApi as UserApiImpl).setMobileSettings(
                    SetMobileSettingsRequest(
                        mapOf(key to JsonPrimitive(value))
                    )
                )
            }
        }
    }

    /**
     * Only non-null fields are written. Null leaves the stored value unchanged. Each field is a
     * separate DataStore write, so a failure partway keeps the earlier writes.
     */
    suspend fun updateCourseSearchPreferencesDataStore(settings: MobileSettings) {
        settings.hideStoresOnCoursesMap?.let { setBoolean(context.courseSearchDataStore, hideStoresFromMapKey, it) }
        settings.hideObjectCourses?.let { setBoolean(context.courseSearchDataStore, hideObjectCoursesKey, it) }
        settings.hideUnavailableCourses?.let { setBoolean(context.courseSearchDataStore, hideUnavailableCoursesKey, it) }
        settings.hideSpecialEventCourses?.let { setBoolean(context.courseSearchDataStore, hideSpecialEventCoursesKey, it) }
        settings.hideLimitedAccessCourses?.let { setBoolean(context.courseSearchDataStore, hideLimitedAccessCoursesKey, it) }
        settings.hideCourseImagesFromList?.let { setBoolean(context.courseSearchDataStore, hideCoursesImagesFromListKey, it) }
    }
}
