package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import api.UserApi
import com.fenvilin.android.networking.api.user.UserApiImpl
import app.date.DateFormatter
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.network.ApiSuccess

class DataStoreRepositoryImpl constructor(
    private val context: Context,
    private val userApi: UserApi,
) : DataStoreRepository {

    suspend fun getIntOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>): Int? {
        // Reads only the current snapshot and returns null when the key was never written.
        return dataStore.data.first()[key]
    }

    override suspend fun getHasPromptedForTizen(): Boolean {
        return getBoolean(getGeneralDataStore2(context), hasPromptedForTizen, false)
    }

    override suspend fun setLogInOrCreateAccountTimestamp(timestamp: Long) {
        setLong(getGeneralDataStore2(context), logInOrCreateAccountTimestamp, timestamp)
    }

    override suspend fun setHasResetSyncDatesForCommunity() {
        setBoolean(getSyncStatusDataStore2(context), hasResetSyncDatesForCommunity, true)
    }

    override suspend fun setCourseListUpdatedAt(date: Date) {
        setDate(getSyncStatusDataStore2(context), courseListUpdatedAt, date)
    }

    private val Context.legacySettingsDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "settings"
    )

    fun getLegacySettingsDataStore2(context: Context): DataStore<Preferences> {
        return context.legacySettingsDataStore
    }

    override suspend fun getExperimentsUpdatedAt(): Date {
        return getDate(getSyncStatusDataStore2(context), experimentsUpdatedAt, 0L)
    }

    // Fetches the mobile settings unless they were already fetched today, or when forced
    override suspend fun syncMobileSettings(force: Boolean) {
        val dates = getSyncStatusDataStore2(context)
        // A missing date falls back to epoch 0, which is never the current day, so the first call
        // always fetches.
        val lastUpdatedAt = getDate(dates, mobileSettingsUpdatedAt, 0L)

        if (DateFormatter.isOnCurrentDay(lastUpdatedAt) && !force) return

        // This cast assumes userApi is a UserApiImpl; any other UserApi implementation throws
        // ClassCastException here.
        when (val apiResult = (userApi as UserApiImpl).getMobileSettings()) {
            is ApiSuccess -> {
                // The sync date is saved before the settings are checked, so a success with null
                // settings still counts as today's sync. Non-success results leave the date alone,
                // so the next call tries again.
                setDate(getSyncStatusDataStore2(context), mobileSettingsUpdatedAt, Date())
                val settings = apiResult.response.data.mobileSettings
                // When settings is null, no store is updated and both page values below are null,
                // so neither page branch writes anything.
                if (settings != null) {
                    updateSettingsDataStore(settings)
                    updateGeneralDataStore(settings)
                    updateTooltipDataStore(settings)
                    updateSyncStatusDataStore(settings)
                    updateLegacySettingsDataStore(settings)
                }

                // Sync lifetime view start trial page
                val remoteLifetimeStartTrialPage = settings?.lifetimeViewStartTrialPage
                val localLifetimeStartTrialPage = getInt(getGeneralDataStore2(context), lifetimeViewStartTrialPage)

                // A higher remote value is stored locally; a lower one goes through setUntypedPreference
                if (remoteLifetimeStartTrialPage != null && remoteLifetimeStartTrialPage > localLifetimeStartTrialPage) {
                    setInt(getGeneralDataStore2(context), lifetimeViewStartTrialPage, remoteLifetimeStartTrialPage)
                } else if (remoteLifetimeStartTrialPage != null && remoteLifetimeStartTrialPage < localLifetimeStartTrialPage) {
                    setUntypedPreference("lifetime_view_start_trial_page", remoteLifetimeStartTrialPage)
                }

                // Sync lifetime view purchase page
                val remoteLifetimeViewPurchasePage = settings?.lifetimeViewPurchasePage
                val localLifetimeViewPurchasePage = getInt(getGeneralDataStore2(context), lifetimeViewPurchasePage)

                // Repeat the logic for purchase page
                if (remoteLifetimeViewPurchasePage != null && remoteLifetimeViewPurchasePage > localLifetimeViewPurchasePage) {
                    setInt(getGeneralDataStore2(context), lifetimeViewPurchasePage, remoteLifetimeViewPurchasePage)
                } else if (remoteLifetimeViewPurchasePage != null && remoteLifetimeViewPurchasePage < localLifetimeViewPurchasePage) {
                    setUntypedPreference("lifetime_view_purchase_page", remoteLifetimeViewPurchasePage)
                }
            }
            else -> {}
        }
    }

    override suspend fun getShowFullStatsLearnMore(): Boolean {
        return getBoolean(getLegacySettingsDataStore2(context), showFullStatsLearnMoreKey, true)
    }

    override suspend fun setPromptToUpdateConditions(promptToUpdateConditions: Boolean) {
        // The typed key is written before the untyped one. For example, passing false stores false
        // here and true under conditions_prompt_disabled.
        setBoolean(getLegacySettingsDataStore2(context), promptToUpdateConditionsKey, promptToUpdateConditions)
        // The untyped preference stores the inverted value
        setUntypedPreference("conditions_prompt_disabled", !promptToUpdateConditions)
    }

    suspend fun getLongOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>): Long? {
        return dataStore.data.first()[key]
    }

    override suspend fun getHasBeenPromptedForPlayerRatingsTour(): Boolean {
        return getBoolean(getTooltipDataStore2(context), hasBeenPromptedForPlayerRatingsTour, false)
    }

    override suspend fun getCourseListUpdatedAt(): Date {
        return getDate(getSyncStatusDataStore2(context), courseListUpdatedAt, 0L)
    }

    override fun getHasDismissedLeaguesInfoBanner(): Flow<Boolean> {
        return booleanFlow(getGeneralDataStore2(context), hasDismissedLeaguesInfoBanner)
    }


    override suspend fun setHasInitNotificationsData() {
        setBoolean(getLegacySettingsDataStore2(context), hasInitNotificationsDataKey, true)
    }


    override fun getInitialSyncFinished(): Flow<Boolean> {
        val data = getGeneralDataStore2(context).data
        // A missing key counts as true. distinctUntilChanged stops re-emitting when other keys in
        // this store change and this value stays the same.
        return data.map { preferences -> preferences[initialSyncFinishedKey] ?: true }.distinctUntilChanged()
    }

    fun getScoringType(preferences: Preferences): DataStoreRepository.ScoringType {
        val scoringType = preferences[scoringTypeKey]
        return if (scoringType != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no ScoringType
            // constant. A missing key gives STROKES_ONLY.
            DataStoreRepository.ScoringType.valueOf(scoringType)
        } else {
            DataStoreRepository.ScoringType.STROKES_ONLY
        }
    }

    override suspend fun getEnabledNotifications(): Set<String> {
        val preferences = getLegacySettingsDataStore2(context).data.first()
        // Returns an empty set when nothing has been stored.
        return preferences[enabledNotificationsSetKey] ?: setOf()
    }

    override suspend fun getBushnellRemoteMacAddress(): String {
        // Returns an empty string when no address has been stored.
        return getStringOrDefault(getGeneralDataStore2(context), bushnellRemoteMacAddress, "")
    }

    override suspend fun getRelationshipsUpdatedAt(): Date {
        return getDate(getSyncStatusDataStore2(context), relationshipsUpdatedAt, 0L)
    }

    override suspend fun getNotificationsEnabled(): Boolean {
        return getBoolean(getLegacySettingsDataStore2(context), notificationsEnabledKey, false)
    }

    override suspend fun setLastTrackedViewCourseDetailsTimestamp(timestamp: Long) {
        setLong(getGeneralDataStore2(context), lastTrackedViewCourseDetailsTimestamp, timestamp)
    }

}
