/*
 * Exercises DataStoreRepositoryImpl on a data store opened from the Robolectric application
 * context. Its UserApiImpl runs over a MockApi that records requests and replies with fixed JSON,
 * and its Braze manager does nothing. Each test builds its repository from scratch, writes through
 * a setter and reads back through a getter, a flow or a wrapper, often under a different member
 * name. The server-bound tests check the last recorded request body with its whitespace removed,
 * so only the JSON content is compared.
 */
package com.fenvilin.android.data.datastore

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.discs.selectors.DiscSortSelectorState
import braze.BrazeManager
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.datastore.DataStoreRepository.DarkModeSelection
import com.fenvilin.android.data.datastore.DataStoreRepository.ScoringType
import com.fenvilin.android.data.datastore.DataStoreRepository.ThrowTrackingOption
import com.fenvilin.android.networking.MockApi
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.prompting.ProPromptingManager.PromptTypes
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.TextContent
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test opens its own settings data store, which the program's DI would hold open too.
@Config(application = Application::class)
class DataStoreRepositoryImplTest {
    /**
     * The repository opens its data store from this context.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Braze is an outside engagement service: its manager only records here.
    private val brazeManager = object : BrazeManager {
        override suspend fun addedScorecard() {}
        override fun logEvent(event: BrazeEvent) {}
        override fun setUserAttribute(value: Any, key: String) {}
        override suspend fun updateScorecardCount() {}
    }

    /**
     * By default the MockApi replies with an empty JSON object, which is enough for tests that
     * never need server data.
     */
    private fun repository(api: MockApi = MockApi.json("{}")) = DataStoreRepositoryImpl(context, UserApiImpl(api.client), brazeManager)

    /**
     * Reads the JSON text the API sent. A body that is not TextContent would make the cast throw.
     */
    private fun HttpRequestData.text() = (body as TextContent).text

    @Test
    fun valuesWrittenAreReadBackThroughTheMembersTheirReadersCall() = runBlocking {
        val repository = repository()
        // FenviLinUrlBuilderImpl reads the theme through getDarkModeSelection(context)
        repository.setDarkModeSelection(DarkModeSelection.LIGHT)
        assertEquals(DarkModeSelection.LIGHT, repository.getDarkModeSelection(context))
        // Both the one-shot getter and the flow see the written value.
        assertEquals(DarkModeSelection.LIGHT, repository.getDarkModeSelectionFlow().first())
        // EventsApiImpl reads the unit system through getShouldUseMetricSystem
        repository.saveShouldUseMetricSystem(true)
        assertTrue(repository.getShouldUseMetricSystem())
        assertTrue(repository.getUseMetricFlow().first())
        repository.setThrowTrackingOption(ThrowTrackingOption.SCORE_AFTER_THROW)
        // Written through one member and read back through the scorecard settings wrapper.
        assertEquals(ThrowTrackingOption.SCORE_AFTER_THROW, repository.getScorecardSettingsWrapper().throwTrackingOption)
        repository.saveScoringType(ScoringType.FULL_STATS)
        assertEquals(ScoringType.FULL_STATS, repository.getScoringType())
        repository.saveDiscSortOrder(DiscSortSelectorState.Sort.SPEED)
        assertEquals(DiscSortSelectorState.Sort.SPEED, repository.getDiscSort())
        repository.saveHideObjectCourses(true)
        assertTrue(repository.viewPreferencesDataWrapperFlow.first().hideObjectCourses)
        repository.setFinishedIntoAndSetupProfileScreen(true)
        assertTrue(repository.getFinishedIntroAndSetupProfileScreen().first())
        repository.saveSelectedDistanceFilter(Distance.FIFTY)
        assertEquals(Distance.FIFTY, repository.getSelectedDistanceFilter())
        // the data part's repositories keep their sync cursors under the same keys
        repository.setDiscsLastUpdatedAt(Date(1_000))
        assertEquals(Date(1_000), repository.getDiscsLastUpdatedAt())
        repository.setSyncDate(Date(2_000))
        // setSyncDate is read back through getScorecardsUpdatedAt, so both use the same stored
        // date.
        assertEquals(Date(2_000), repository.getScorecardsUpdatedAt())
    }

    @Test
    fun defaultsWhenNothingIsStored() = runBlocking {
        val repository = repository()
        assertEquals(DarkModeSelection.SYSTEM, repository.getDarkModeSelection(context))
        // the default is written back, so the flow sees it too
        assertEquals(DarkModeSelection.SYSTEM, repository.getDarkModeSelectionFlow().first())
        assertFalse(repository.getShouldUseMetricSystem())
        assertEquals(ThrowTrackingOption.SCORE_AFTER_HOLE, repository.getThrowTrackingOption())
        assertEquals(ScoringType.STROKES_ONLY, repository.getScoringType())
        assertTrue(repository.getDisplayImperialDistances())
        assertTrue(repository.getHideLimitedAccessCourses())
        assertEquals(Distance.TWENTY_FIVE, repository.getSelectedDistanceFilter())
        // Date(0), the epoch, is what an empty store reports as the last sync date.
        assertEquals(Date(0), repository.getLastSyncDate())
        assertEquals(DiscSortSelectorState.Sort.NAME, repository.getDiscSortOrder())
    }

    @Test
    fun choosingAThrowTrackingOptionClearsTheRecordThrowOverride() = runBlocking {
        val repository = repository()
        repository.setHideRecordThrowOverride(true)
        // Saving SCORE_AFTER_HOLE, the default option, still clears the override, so the clearing
        // happens on every save and not only on a change.
        repository.saveThrowTrackingOption(ThrowTrackingOption.SCORE_AFTER_HOLE)
        assertFalse(repository.getHideRecordThrowOverride())
    }

    @Test
    fun oneTimeSyncResetsRunOnce() = runBlocking {
        val repository = repository()
        repository.setSyncDate(Date(5_000))
        assertFalse(repository.isPaywallSynced())
        // the paywall reset clears every sync date and keeps only its own mark
        repository.resetPaywallSync()
        assertTrue(repository.isPaywallSynced())
        // The 5,000 ms date written above reads back as Date(0) after the reset.
        assertEquals(Date(0), repository.getLastSyncDate())
        // The round-ratings mark is kept apart from the paywall mark, so the reset leaves it
        // unset.
        assertFalse(repository.isRoundRatingsSynced())
        repository.setRoundRatingsSynced()
        assertTrue(repository.isRoundRatingsSynced())
    }

    @Test
    fun eachPromptTypeKeepsItsOwnTimes() = runBlocking {
        val repository = repository()
        repository.setPromptedAt(PromptTypes.COURSE_DETAILS, 5L)
        assertEquals(5L, repository.getLastPromptedAt(PromptTypes.COURSE_DETAILS))
        // An unset prompt time reads as null here, whereas an unset close date below reads as 0L.
        assertNull(repository.getLastPromptedAt(PromptTypes.ON_LAUNCH))
        repository.saveLastClosedPromptDate(PromptTypes.ROUND_RECAP, 7L)
        assertEquals(7L, repository.getLastClosedPromptDate(PromptTypes.ROUND_RECAP))
        assertEquals(0L, repository.getLastClosedPromptDate(PromptTypes.WATCH_SCORING))
        // Picks up the close time of 7 saved for ROUND_RECAP.
        assertEquals(7L, repository.getLastDismissedAt())
    }

    @Test
    fun idsHandedOut() = runBlocking {
        val repository = repository()
        val installationId = repository.getInstallationId()
        // A second call returns the same installation id instead of making a new one.
        assertEquals(installationId, repository.getInstallationId())
        // notification ids run 1..1000, then start again at 0
        val ids = (1..1001).map { repository.getNotificationId() }
        // The 1,001 calls give 1 through 1000 and then 0.
        assertEquals((1..1000).toList() + 0, ids)
    }

    @Test
    fun finishingIntroAndSetupCountsEachTime() = runBlocking {
        val repository = repository()
        repository.setFinishedIntroAndSetup(false)
        repository.setFinishedIntroAndSetup(true)
        // Both calls count, including the one that passed false, while the flag ends up true.
        assertEquals(2, repository.getFinishedIntroAndSetupProfileScreenCounter())
        assertTrue(repository.getFinishedIntroAndSetupProfileScreen().first())
    }

    @Test
    fun settingsGoToAndComeFromTheServer() = runBlocking {
        val api = MockApi.json("""{"data": {"mobile_settings": {"hide_overall_score": true, "use_metric_system": true, "hide_object_courses": true, "scorecard_talking_disabled": true}}}""")
        val repository = repository(api)
        // force = true fetches even if a fetch happened within the day.
        repository.syncMobileSettings(force = true)
        // fetched at most once a day unless forced
        val fetches = api.requests.size
        repository.syncMobileSettings(force = false)
        // The request count is unchanged, so the unforced sync made no request.
        assertEquals(fetches, api.requests.size)
        // Each mobile_settings flag from the reply is stored and read back through its own getter.
        assertTrue(repository.getHideOverallScore())
        assertTrue(repository.getShouldUseMetricSystem())
        assertTrue(repository.getHideObjectCourses())
        assertTrue(repository.getIsScorecardTalkingDisabled())
        repository.saveOrderPlayersByTeeOrder(false)
        // A single setting change is sent as one snake_case key inside a settings object.
        assertEquals("""{"settings":{"order_players_by_tee_order":false}}""", api.requests.last().text().filterNot { it.isWhitespace() })
        // the server gets both notification lists as they stand after the change
        repository.updateDisabledNotificationsSet(setOf("event_reminders"))
        assertEquals("""{"enables":[],"disables":["event_reminders"]}""", api.requests.last().text().filterNot { it.isWhitespace() })
    }
}
