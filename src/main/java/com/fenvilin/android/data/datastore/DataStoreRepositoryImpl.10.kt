package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.fenvilin.android.networking.events.search.EventSearchFilters
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// This file shows part of the class DataStoreRepositoryImpl: the preference getters and setters
// that read and write the app's datastores, with the helpers they rely on from the other parts.
// Members used here, declared in other parts:
//   fun booleanFlow(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean>
//   suspend fun setBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, value: Boolean)
//   suspend fun setDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, date: Date)
//   suspend fun setInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>, value: Int)
//   suspend fun setString(dataStore: DataStore<Preferences>, key: Preferences.Key<String>, value: String)
//   suspend fun getBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, defaultValue: Boolean): Boolean
//   val Context.appStateDataStore: DataStore<Preferences>
//   val Context.courseSearchDataStore: DataStore<Preferences>
//   suspend fun getDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, value: Long): Long
//   val Context.generalDataStore: DataStore<Preferences>
//   val Context.installationDataStore: DataStore<Preferences>
//   val Context.legacySettingsDataStore: DataStore<Preferences>
//   suspend fun getStringOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<String>): String?
//   val Context.syncStatusDataStore: DataStore<Preferences>
//   suspend fun setLegacySetting(key: String, value: Any?)
class DataStoreRepositoryImpl(
    private val context: Context
) : DataStoreRepository {

    /**
     * These strings are the stored key names. Renaming one leaves existing values under the old
     * name unread. This group goes to generalDataStore, and the distance filter key to
     * courseSearchDataStore.
     */
    private val disabledStepTracking = booleanPreferencesKey("disabledStepTracking")
    private val bushnellRemoteMacAddress = stringPreferencesKey("bushnellRemoteMacAddress")
    private val hasPromptedForTizen = booleanPreferencesKey("hasPromptedForTizen")
    private val eventSearchDistanceFilter = intPreferencesKey("eventSearchDistanceFilter")
    private val hasDismissedLeaguesInfoBanner = booleanPreferencesKey("hasDismissedLeaguesInfoBanner")
    private val hasSetFirstScorecardBrazeAttributes = booleanPreferencesKey("hasSetFirstScorecardBrazeAttributes")
    private val hasSetInitialHasPhotoBrazeAnalytic = booleanPreferencesKey("hasSetInitialHasPhotoBrazeAnalytic")
    private val hasSetIntercomUser = booleanPreferencesKey("hasSetIntercomUser")
    private val hasTappedLayoutInformationCard = booleanPreferencesKey("hasTappedLayoutInformationCard")
    private val hasInteractedWithDistanceFilterKey = booleanPreferencesKey("hasInteractedWithDistanceFilterKey")

    /**
     * Keys for legacySettingsDataStore.
     */
    private val announceTeeOrderKey = booleanPreferencesKey("announceTeeOrderKey")
    private val useMetricKey = booleanPreferencesKey("useMetricKey")
    private val throwSortReversedKey = booleanPreferencesKey("throwSortReversedKey")
    private val discSortInBagFilterKey = booleanPreferencesKey("discSortInBagFilterKey")
    private val promptToRateCoursesKey = booleanPreferencesKey("promptToRateCoursesKey")
    private val promptToUpdateConditionsKey = booleanPreferencesKey("promptToUpdateConditionsKey")
    private val showFullStatsLearnMoreKey = booleanPreferencesKey("showFullStatsLearnMoreKey")
    private val solraVelDefault = booleanPreferencesKey("solraVelDefault")
    private val disabledNotificationsSetKey = stringSetPreferencesKey("disabledNotificationsSetKey")

    /**
     * The id goes to appStateDataStore, and the referrer flag to installationDataStore.
     */
    private val installationIdKey = stringPreferencesKey("installationIdKey")
    private val hasRunInstallReferrerCheckKey = booleanPreferencesKey("hasRunInstallReferrerCheckKey")

    /**
     * Keys for syncStatusDataStore. The times are stored as Long through setDate and getDate.
     */
    private val storesUpdatedAt = longPreferencesKey("storesUpdatedAt")
    private val relationshipsUpdatedAt = longPreferencesKey("relationshipsUpdatedAt")
    private val discManufacturersUpdatedAt = longPreferencesKey("discManufacturersUpdatedAt")
    private val mobileSettingsUpdatedAt = longPreferencesKey("mobileSettingsUpdatedAt")
    private val hasResetSyncDatesForAvgHoleScore = booleanPreferencesKey("hasResetSyncDatesForAvgHoleScore")
    private val hasResetSyncDatesForLeagues = booleanPreferencesKey("hasResetSyncDatesForLeagues")

    override suspend fun setRelationshipsUpdatedAt(date: Date) = setDate(
        context.syncStatusDataStore,
        relationshipsUpdatedAt,
        date
    )

    /**
     * A one-way flag: only true is ever written here.
     */
    override suspend fun setHasPromptedForTizen() = setBoolean(
        context.generalDataStore,
        hasPromptedForTizen,
        true
    )

    override suspend fun setHasResetSyncDatesForAvgHoleScore() = setBoolean(
        context.syncStatusDataStore,
        hasResetSyncDatesForAvgHoleScore,
        true
    )

    override suspend fun getHasSetFirstScorecardBrazeAttributes(): Boolean {
        return getBoolean(context.generalDataStore, hasSetFirstScorecardBrazeAttributes, false)
    }

    override suspend fun getDisabledNotifications(): Set<String> {
        // Reads one snapshot; a missing key yields an empty set rather than null.
        return context.legacySettingsDataStore.data.first()[disabledNotificationsSetKey] ?: emptySet()
    }

    override suspend fun setHasDismissedLeagueInfoBanner() {
        setBoolean(
            context.generalDataStore,
            hasDismissedLeaguesInfoBanner,
            true
        )
        // The legacy setting is written as well, so readers of either store see the banner as
        // dismissed.
        setLegacySetting("has_interacted_with_league_info_banner", true)
    }

    override suspend fun setHasTappedLayoutInformationCard() {
        setBoolean(
            context.generalDataStore,
            hasTappedLayoutInformationCard,
            true
        )
        // Mirrored into the legacy settings store like the league banner flag above.
        setLegacySetting("has_interacted_with_layout_info_banner", true)
    }

    /**
     * Reads the legacy "dark_mode_selection" string. A missing key or any text other than "Light"
     * or "Dark" maps to SystemDefault. distinctUntilChanged stops edits to other keys in this
     * store from re-emitting the same selection.
     */
    override fun getDarkModeSelectionFlow(): Flow<DarkModeSelection> =
        context.legacySettingsDataStore.data.map { preferences ->
            when (preferences[stringPreferencesKey("dark_mode_selection")]) {
                "Light" -> DarkModeSelection.Light
                "Dark" -> DarkModeSelection.Dark
                else -> DarkModeSelection.SystemDefault
            }
        }.distinctUntilChanged()

    override suspend fun getHasRunInstallReferrerCheck(): Boolean {
        return getBoolean(context.installationDataStore, hasRunInstallReferrerCheckKey, defaultValue = false)
    }

    /**
     * Only the mile count is stored, so reading it back means matching an Int to a Distance value.
     */
    override suspend fun setEventSearchDistanceFilter(distance: EventSearchFilters.Distance) = setInt(
        context.generalDataStore,
        eventSearchDistanceFilter,
        distance.miles
    )

    override suspend fun getPromptToRateCourses(): Boolean {
        // Defaults to true, so prompting stays on until the user turns it off.
        return getBoolean(context.legacySettingsDataStore, promptToRateCoursesKey, defaultValue = true)
    }

    override suspend fun setThrowSortReversed(value: Boolean) = setBoolean(
        context.legacySettingsDataStore,
        throwSortReversedKey,
        value
    )

    override suspend fun setHasSetInitialHasPhotoBrazeAnalytic() = setBoolean(
        context.generalDataStore,
        hasSetInitialHasPhotoBrazeAnalytic,
        true
    )

    /**
     * The first call generates a random UUID and stores it. Later calls return that stored value,
     * so the id stays the same until appStateDataStore loses the key.
     */
    override suspend fun getInstallationId(): String =
        getStringOrNull(context.appStateDataStore, installationIdKey)
            ?: run {
                val id = UUID.randomUUID().toString()
                setString(context.appStateDataStore, installationIdKey, id)
                id
            }

    override suspend fun getHasResetSyncDatesForLeagues(): Boolean {
        return getBoolean(context.syncStatusDataStore, hasResetSyncDatesForLeagues, defaultValue = false)
    }

    override suspend fun setStoresUpdatedAt(date: Date) =
        setDate(context.syncStatusDataStore, storesUpdatedAt, date)

    override suspend fun setDisabledStepTracking(value: Boolean) =
        setBoolean(context.generalDataStore, disabledStepTracking, value)

    override suspend fun getUseMetric(): Boolean {
        return getBoolean(context.legacySettingsDataStore, useMetricKey, defaultValue = false)
    }

    /**
     * Despite the name, this only reads; nothing is written. Resource text that is not a whole
     * number falls back to 0.
     */
    override suspend fun resetStoresUpdatedAt(): Long {
        // Default date comes from a string resource holding epoch millis
        val buildDate = context.getString(2131886943).toLongOrNull() ?: 0L
        return getDate(
            context.syncStatusDataStore,
            storesUpdatedAt,
            buildDate
        )
    }

    /**
     * Reads only, with the same 0 fallback for resource text that does not parse.
     */
    override suspend fun resetDiscManufacturersUpdatedAt(): Long {
        // Default date comes from a string resource holding epoch millis
        val buildDate = context.getString(2131886938).toLongOrNull() ?: 0L
        return getDate(
            context.syncStatusDataStore,
            discManufacturersUpdatedAt,
            buildDate
        )
    }

    /**
     * This always writes false; nothing here sets the flag back to true.
     */
    override suspend fun setShowFullStatsLearnMore() = setBoolean(
        context.legacySettingsDataStore,
        showFullStatsLearnMoreKey,
        false
    )

    override suspend fun setBushnellRemoteMacAddress(macAddress: String) = setString(
        context.generalDataStore,
        bushnellRemoteMacAddress,
        macAddress
    )

    override suspend fun setDiscSortInBagFilter(value: Boolean) = setBoolean(
        context.legacySettingsDataStore,
        discSortInBagFilterKey,
        value
    )

    /**
     * Unlike the stores and manufacturers readers, this one passes 0 rather than a resource value.
     */
    override suspend fun resetMobileSettingsUpdatedAt(): Long {
        return getDate(
            context.syncStatusDataStore,
            mobileSettingsUpdatedAt,
            0L
        )
    }

    override fun getSolraVelDefault(): Flow<Boolean> =
        booleanFlow(context.legacySettingsDataStore, solraVelDefault)

    override suspend fun getPromptToUpdateConditions(): Boolean {
        // Defaults to true like the course rating prompt.
        return getBoolean(context.legacySettingsDataStore, promptToUpdateConditionsKey, defaultValue = true)
    }

    override suspend fun clearActiveScorecardId() {
        // Both keys are removed in one edit, so the scorecard id and active flag are cleared
        // together.
        context.appStateDataStore.edit {
            it.remove(stringPreferencesKey("active_round_scorecard_id"))
            it.remove(booleanPreferencesKey("scorecard_active"))
        }
    }

    override suspend fun setAnnounceTeeOrder(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, announceTeeOrderKey, value)
        // The legacy key is inverted: announcing tee order true writes
        // "scorecard_talking_disabled" as false, and the reverse.
        setLegacySetting("scorecard_talking_disabled", !value)
    }

    override suspend fun setHasSetIntercomUser() = setBoolean(
        context.generalDataStore,
        hasSetIntercomUser,
        true
    )

    override fun getHasInteractedWithDistanceFilter(): Flow<Boolean> =
        booleanFlow(context.courseSearchDataStore, hasInteractedWithDistanceFilterKey)
}
