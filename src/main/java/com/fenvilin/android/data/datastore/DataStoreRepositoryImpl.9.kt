package com.fenvilin.android.data.datastore

import U1.a_2
import android.content.Context
import androidx.datastore.preferences.core.edit
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.flow.map
import app.settings.MobileSettings
import java.util.Date

/**
 * Each key is read and written only through the data store named at its call site, so the same key
 * is never shared across stores.
 */
class DataStoreRepositoryImpl(private val context: Context) : DataStoreRepository {
    private val hasInteractedWithWatchApp: a_2<Boolean>

    private val hasClaimedFreeWatchRound: a_2<Boolean>

    private val showActivityRoundScorecardTooltip: a_2<Boolean>

    private val hasBeenPromptedForPlayerRatingsTour: a_2<Boolean>

    private val showEventAdminToolsScoringTooltip: a_2<Boolean>

    private val eventSearchShowImages: a_2<Boolean>

    private val hasDismissedLeaguesInfoBanner: a_2<Boolean>

    private val hasRevealedPlayerRating: a_2<Boolean>

    private val preferedHomeSummaryPagerStartingPage: a_2<Int>

    private val lastProAutoPromptTimestamp: a_2<Long>

    private val hideOverallScoreKey: a_2<Boolean>

    private val orderPlayersByTeeOrderKey: a_2<Boolean>

    private val announceTeeOrderKey: a_2<Boolean>

    private val useMetricKey: a_2<Boolean>

    private val useImperialHoleDistancesKey: a_2<Boolean>

    private val discSortReversedKey: a_2<Boolean>

    private val promptToRateCoursesKey: a_2<Boolean>

    private val promptToUpdateConditionsKey: a_2<Boolean>

    private val sharePostWithCommunity: a_2<Boolean>

    private val notificationIdKey: a_2<Int>

    private val lastKnownLocationKey: a_2<String>

    private val playersUpdatedAt: a_2<Long>

    private val miraTroUpdatedAt: a_2<Long>

    private val hasResetSyncDatesForRoundRatings: a_2<Boolean>

    private val hasResetSyncDatesForAvgHoleScore: a_2<Boolean>

    private val hasResetSyncDatesForDiscManufacturer: a_2<Boolean>

    private val hasResetSyncDatesForCommunity: a_2<Boolean>

    override suspend fun setHomeSummaryPagerStartingPage(page: Int) =
        setInt(context.generalDataStore, preferedHomeSummaryPagerStartingPage, page)

    override suspend fun clearLegacySettingsDataStore() {
        context.legacySettingsDataStore.edit {
            it.clear()
        }
    }

    override suspend fun setResetSyncDatesForRoundRatings() =
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForRoundRatings, true)

    suspend fun updateGeneralDataStore(mobileSettings: MobileSettings) {
        mobileSettings.playerRatingRevealed?.let {
            setBoolean(context.generalDataStore, hasRevealedPlayerRating, it)
        }

        mobileSettings.showCoverImagesOnEventsList?.let {
            setBoolean(context.generalDataStore, eventSearchShowImages, it)
        }

        mobileSettings.hasInteractedWithLeagueInfoBanner?.let {
            setBoolean(context.generalDataStore, hasDismissedLeaguesInfoBanner, it)
        }
    }

    /**
     * The stored value is the last id handed out, so ids run 1..1000 and then 0. For example, a
     * stored 999 returns 1000, and a stored 1000 returns 0.
     */
    override suspend fun getNotificationId(): Int {
        val lastNotificationId = getInt(context.appStateDataStore, notificationIdKey)

        // Ids wrap back to 0 after 1000
        val nextId = if (lastNotificationId == 1000) 0 else lastNotificationId + 1

        // The new id is persisted before it is returned so that the next call counts on from it
        // instead of repeating it.
        setInt(context.appStateDataStore, notificationIdKey, nextId)

        return nextId
    }

    /**
     * 0L is passed as the fallback when no sync date has been stored yet.
     */
    override suspend fun getPlayersUpdatedAt() =
        getDate(context.syncStatusDataStore, playersUpdatedAt, 0L)

    /**
     * There is no fallback here, so a missing timestamp comes back as null rather than 0.
     */
    override suspend fun getLastProAutoPromptTimestamp() =
        getLongOrNull(context.generalDataStore, lastProAutoPromptTimestamp)

    override suspend fun getResetSyncDatesForAvgHoleScore() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForAvgHoleScore, false)

    /**
     * Fields left null in mobileSettings are skipped, so the value already stored is kept rather
     * than being overwritten.
     */
    suspend fun updateLegacySettingsDatastore(mobileSettings: MobileSettings) {
        mobileSettings.hideOverallScore?.let {
            setBoolean(context.legacySettingsDataStore, hideOverallScoreKey, it)
        }

        mobileSettings.orderPlayersByTeeOrder?.let {
            setBoolean(context.legacySettingsDataStore, orderPlayersByTeeOrderKey, it)
        }

        // The incoming settings are phrased as "disabled" while the stored keys mean "enabled", so
        // these three values are negated. For example, scorecardTalkingDisabled = true stores
        // announceTeeOrderKey = false.
        mobileSettings.scorecardTalkingDisabled?.let { scorecardTalkingDisabled ->
            setBoolean(context.legacySettingsDataStore, announceTeeOrderKey, !scorecardTalkingDisabled)
        }

        mobileSettings.ratingPromptDisabled?.let { ratingPromptDisabled ->
            setBoolean(context.legacySettingsDataStore, promptToRateCoursesKey, !ratingPromptDisabled)
        }

        mobileSettings.conditionPromptDisabled?.let {  conditionPromptDisabled ->
            setBoolean(context.legacySettingsDataStore, promptToUpdateConditionsKey, !conditionPromptDisabled)
        }

        mobileSettings.useMetricSystem?.let { useMetricSystem ->
            setBoolean(context.legacySettingsDataStore, useMetricKey, useMetricSystem)
        }

        mobileSettings.showHoleDistancesInFeet?.let {
            setBoolean(context.legacySettingsDataStore, useImperialHoleDistancesKey, it)
        }
    }

    override suspend fun getResetSyncDatesForCommunity() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForCommunity, false)

    /**
     * The location is stored as a Gson JSON string, and any reader has to parse it back with the
     * same field names.
     */
    override suspend fun setLastKnownLocation(latLng: LatLng) {
        setString(context.installationDataStore, lastKnownLocationKey, Gson().toJson(latLng))
    }

    override suspend fun setDiscSortReversed(discSortReversed: Boolean) =
        setBoolean(context.legacySettingsDataStore, discSortReversedKey, discSortReversed)

    override suspend fun setSharePostWithCommunity(share: Boolean) =
        setBoolean(context.communityDataStore, sharePostWithCommunity, share)

    suspend fun updateSettingsDataStore(mobileSettings: MobileSettings) {
        mobileSettings.hasInteractedWithWatchApp?.let {
            setBoolean(context.settingsDataStore, hasInteractedWithWatchApp, it)
        }
        mobileSettings.hasClaimedFreeWatchRound?.let {
            setBoolean(context.settingsDataStore, hasClaimedFreeWatchRound, it)
        }
    }

    /**
     * Only the enum ordinal is stored, so reordering or inserting ThrowTrackingOption entries
     * changes what existing stored values mean.
     */
    override suspend fun setThrowTrackingOption(option: DataStoreRepository.ThrowTrackingOption) {
        context.legacySettingsDataStore.edit {
            it[throwTrackingOptionKey] = option.ordinal
        }
    }

    /**
     * Clearing this store resets every tooltip flag to the default given at its getter.
     */
    override suspend fun clearTooltipsData() {
        context.tooltipDataStore.edit {
            it.clear()
        }
    }

    /**
     * The default is true, so the tooltip shows until it is stored as false. clearTooltipsData
     * brings that default back.
     */
    override suspend fun getShowActivityRoundScorecardTooltip() =
        getBoolean(context.tooltipDataStore, showActivityRoundScorecardTooltip, true)

    /**
     * showNightModeOptions depends only on whether the key exists, so a stored false still counts
     * as true.
     */
    override fun getViewPreferencesFlow() = kotlinx.coroutines.flow.d_2.i(
        context.courseSearchDataStore
            .data
            .map { preferences ->
                ViewPreferences(
                    showNightModeOptions = preferences.contains(eventsListNightMode)
                )
            }
    )

    suspend fun updateTooltipDataStore(mobileSettings: MobileSettings) {
        mobileSettings.hasSeenPlayerRatingsWalkthroughPrompt?.let {
            setBoolean(context.tooltipDataStore, hasBeenPromptedForPlayerRatingsTour, it)
        }
        mobileSettings.showEventAdminsTooltip?.let {
            setBoolean(context.tooltipDataStore, showEventAdminToolsScoringTooltip, it)
        }
    }

    override suspend fun setMiraTroUpdatedAt(date: Date) =
        setDate(context.syncStatusDataStore, miraTroUpdatedAt, date)

    override suspend fun getResetSyncDatesForDiscManufacturer() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForDiscManufacturer, false)
}
