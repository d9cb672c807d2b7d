package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.fenvilin.android.ui.discs.DiscSortSelectorState
import com.fenvilin.android.ui.scorecard.ScorecardSortSelectorState
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DataStoreRepositoryImpl(
    private val context: Context,
) : DataStoreRepository {

    override suspend fun setPromptedForInAppReview() {
        return setBoolean(context.generalDataStore, promptedForInAppReview, true)
    }

    override suspend fun getCoursesTabShowListView(): Boolean {
        // With no stored choice, the courses tab defaults to list view.
        return getBoolean(context.generalDataStore, coursesTabShowListView, true)
    }

    override suspend fun getNumberScorecardsWhenLastPromptedForInAppReview(): Int {
        return getInt(context.generalDataStore, numberScorecardsWhenLastPromptedForInAppReview)
    }

    override suspend fun getBirthYear(): Int? {
        return getIntOrNull(context.generalDataStore, birthYearKey)
    }

    override suspend fun setBirthYear(birthYear: Int?) {
        // A null birth year leaves any stored year in place. It is not removed.
        birthYear?.let { setInt(context.generalDataStore, birthYearKey, birthYear) }
    }

    override suspend fun getNumTimesScoreOnWearOsSheetShown(): Int {
        return getInt(context.generalDataStore, numTimesScoreOnWearOsSheetShown)
    }

    override suspend fun setScoringType(type: DataStoreRepository.ScoringType) {
        context.legacySettingsDataStore.edit {
            it[scoringTypeKey] = type.toString()
        }
    }

    override suspend fun getOrderPlayersByTeeOrder(): Boolean {
        return getBoolean(context.legacySettingsDataStore, orderPlayersByTeeOrderKey, true)
    }

    override suspend fun getDisplayImperialHoleDistances(): Boolean {
        // When getUseMetric() is false, imperial distances are always shown and the stored flag is
        // never read. The flag only matters while metric is in use.
        if (!getUseMetric()) return true
        return getBoolean(context.legacySettingsDataStore, useImperialHoleDistancesKey, false)
    }

    override suspend fun getDiscSort(): DiscSortSelectorState.Sort {
        // A missing key falls back to NAME.
        val sortString = context.legacySettingsDataStore.data.first()[discSortKey] ?: return DiscSortSelectorState.Sort.NAME
        // A stored string that matches no Sort constant, such as a renamed one, makes valueOf
        // throw. That falls back to NAME too.
        return try {
            DiscSortSelectorState.Sort.valueOf(sortString)
        } catch (e: IllegalArgumentException) {
            DiscSortSelectorState.Sort.NAME
        }
    }

    override suspend fun getDiscSortReversed(): Boolean {
        return getBoolean(context.legacySettingsDataStore, discSortReversedKey, false)
    }

    override suspend fun getScorecardSort(): ScorecardSortSelectorState.Sort {
        // A missing key falls back to DATE. An unknown stored string also ends at DATE through the
        // catch below.
        val sortString = context.legacySettingsDataStore.data.first()[scorecardSortKey] ?: return ScorecardSortSelectorState.Sort.DATE
        return try {
            ScorecardSortSelectorState.Sort.valueOf(sortString)
        } catch (e: IllegalArgumentException) {
            ScorecardSortSelectorState.Sort.DATE
        }
    }

    override suspend fun getScorecardSortReversed(): Boolean {
        return getBoolean(context.settingsDataStore, scorecardSortReversedKey, false)
    }

    override suspend fun setFinishedIntroAndSetup(value: Boolean) {
        // The flag and its counter change in one edit transaction, so readers never see one
        // updated without the other.
        context.generalDataStore.edit {
            it[finishedIntroAndSetupProfileScreen] = value
            // The counter grows on every call, whether value is true or false. For example, absent
            // becomes 1, then 1 becomes 2.
            it[finishedIntroAndSetupProfileScreenCounter]?.let { counter ->
                it[finishedIntroAndSetupProfileScreenCounter] = counter + 1
            } ?: run {
                it[finishedIntroAndSetupProfileScreenCounter] = 1
            }
        }
    }

    override suspend fun getFinishedIntroAndSetupProfileScreen(): Boolean {
        return getBoolean(context.generalDataStore, finishedIntroAndSetupProfileScreen, false)
    }

    override suspend fun getFinishedIntroAndSetupProfileScreenCounter(): Int {
        return getInt(context.generalDataStore, finishedIntroAndSetupProfileScreenCounter)
    }

    override suspend fun setHasShownMapMyRoundSheet() {
        setBoolean(context.generalDataStore, hasShownMapMyRoundSheet, true)
    }

    override suspend fun setCoursesTabShowListView(showListView: Boolean) {
        setBoolean(context.generalDataStore, coursesTabShowListView, showListView)
    }

    override suspend fun getPreferedHomeSummaryPagerStartingPage(): Int {
        return getInt(context.generalDataStore, preferedHomeSummaryPagerStartingPage)
    }

    override suspend fun setPreferedHomeSummaryPagerStartingPage(startingPage: Int) {
        setInt(context.generalDataStore, preferedHomeSummaryPagerStartingPage, startingPage)
    }

    override suspend fun hasShownReadyToUpgrade(): Boolean {
        return getBoolean(context.generalDataStore, hasShownReadyToUpgrade, false)
    }

    override suspend fun setHasShownReadyToUpgrade() {
        setBoolean(context.generalDataStore, hasShownReadyToUpgrade, true)
    }

    override suspend fun setOrderPlayersByTeeOrder(orderPlayersByTeeOrder: Boolean) {
        setBoolean(context.courseSearchDataStore, orderPlayersByTeeOrderKey, orderPlayersByTeeOrder)
    }

    override suspend fun setDisplayImperialHoleDistances(useImperial: Boolean) {
        setBoolean(context.settingsDataStore, useImperialHoleDistancesKey, useImperial)
    }

    override suspend fun setDiscSort(discSort: DiscSortSelectorState.Sort) {
        context.settingsDataStore.edit { it[discSortKey] = discSort.toString() }
    }

    override suspend fun setDiscSortReversed(discSortReversed: Boolean) {
        setBoolean(context.settingsDataStore, discSortReversedKey, discSortReversed)
    }

    override suspend fun setScorecardSort(scorecardSort: ScorecardSortSelectorState.Sort) {
        context.settingsDataStore.edit { it[scorecardSortKey] = scorecardSort.toString() }
    }

    override suspend fun setScorecardSortReversed(scorecardSortReversed: Boolean) {
        setBoolean(context.legacySettingsDataStore, scorecardSortReversedKey, scorecardSortReversed)
    }

    override suspend fun getThrowTrackingOption(): DataStoreRepository.ThrowTrackingOption {
        return getThrowTrackingOption(preferences = context.legacySettingsDataStore.data.first())
    }

    override suspend fun setThrowTrackingOption(option: DataStoreRepository.ThrowTrackingOption) {
        context.settingsDataStore.edit { preferences ->
            preferences[throwTrackingOptionKey] = option.toString()
        }
    }

    override suspend fun setInstallationRegisteredUrl(url: String?) {
        // A null url removes the key instead of storing a value, so getInstallationRegisteredUrl
        // returns null afterwards.
        context.installationDataStore.edit { preferences ->
            url?.let { preferences[installationRegisteredUrlKey] = url } ?:  run { preferences.remove(installationRegisteredUrlKey) }
        }
    }

    override suspend fun getInstallationRegisteredUrl(): String? {
        val preferences = context.installationDataStore.data.first()
        return preferences[installationRegisteredUrlKey]
    }

    override fun getRequiredHasReviewedWaiverVersion(): Int? {
        // This is not a suspend function, so runBlocking holds the calling thread until the first
        // snapshot is read.
        return runBlocking {
            context.installationDataStore.data.first()[requiredHasReviewedWaiverVersionKey]
        }
    }

    override suspend fun setRequiredHasReviewedWaiverVersion(requiredWaiverVersion: Int?) {
        context.installationDataStore.edit {
            // A null version removes the key, so later reads return null rather than an old
            // version.
            requiredWaiverVersion?.let { version -> it[requiredHasReviewedWaiverVersionKey] = version } ?:  run { it.remove(requiredHasReviewedWaiverVersionKey) }
        }
    }

    override suspend fun getHasRevealedPlayerRating(): Boolean {
        return getBoolean(context.generalDataStore, hasRevealedPlayerRating, false)
    }

    override fun getHasRevealedPlayerRatingFlow(): Flow<Boolean> {
        return context.generalDataStore.booleanFlow(hasRevealedPlayerRating)
    }

    override suspend fun getDiscsUpdatedAt(): Date {
        // A missing timestamp becomes Date(0), the epoch, so anything with a real date counts as
        // newer.
        return context.syncStatusDataStore.getDate(discsUpdatedAt, 0)
    }

    override suspend fun setDiscsUpdatedAt(date: Date) {
        context.syncStatusDataStore.setDate(discsUpdatedAt, date)
    }

    override suspend fun getMiraTroUpdatedAt(): Date {
        return context.syncStatusDataStore.getDate(miraTroUpdatedAt, 0)
    }

    override suspend fun setMiraTroUpdatedAt(date: Date) {
        context.syncStatusDataStore.setDate(miraTroUpdatedAt, date)
    }

    override suspend fun setRulesUpdatedAt(date: Date) {
        context.syncStatusDataStore.setDate(rulesUpdatedAt, date)
    }

    override suspend fun setCourseRatingsUpdatedAt(date: Date) {
        context.syncStatusDataStore.setDate(courseRatingsUpdatedAt, date)
    }

    override suspend fun setLastProAutoPromptTimestamp(timestamp: Long) {
        setLong(context.generalDataStore, lastProAutoPromptTimestamp, timestamp)
    }

    override suspend fun setHasRunInitialBrazeSetup() {
        setBoolean(context.generalDataStore, hasRunInitialBrazeSetup, true)
    }

    override suspend fun clearCommunityDataStore() {
        // This removes every key in the community store, not a single entry.
        context.communityDataStore.edit { it.clear() }
    }

    override suspend fun getHasResetSyncDatesForActivityMode(): Boolean {
        return getBoolean(context.syncStatusDataStore, hasResetSyncDatesForActivityMode, false)
    }

    override suspend fun setHasResetSyncDatesForActivityMode(hasReset: Boolean) {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForActivityMode, hasReset)
    }

    override suspend fun setHasInteractedWithWatchApp() {
        val hasAlreadyInteracted = getBoolean(context.settingsDataStore, hasInteractedWithWatchApp, false)
        // The first-open event is sent only while the flag is still unset, which limits it to the
        // first recorded interaction.
        if (!hasAlreadyInteracted) {
            // The event is launched fire-and-forget and is not awaited. The flag below is written
            // whether or not the event completes.
            MainScope().launch(Dispatchers.IO) {
                firebaseAnalyticsService.logDidFirstOpWatchAppEvent()
            }
            setBoolean(context.settingsDataStore, hasInteractedWithWatchApp, true)
        }
    }

    /**
     * This returns null when the key was never written, which lets callers tell "unset" apart from
     * false.
     */
    suspend fun getBooleanOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>): Boolean? {
        return dataStore.data.first()[key]
    }

    suspend fun getInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>): Int {
        // A key that was never written reads as 0. Counters such as
        // numTimesScoreOnWearOsSheetShown therefore start from zero.
        return dataStore.data.first()[key] ?: 0
    }

    suspend fun DataStore<Preferences>.getDate(key: Preferences.Key<Long>, defaultValue: Long): Date {
        // The stored Long is milliseconds since the epoch, as taken by Date(Long). For example, 0
        // is 1970-01-01T00:00:00Z.
        val timestamp = data.first()[key] ?: defaultValue
        return Date(timestamp)
    }
}
