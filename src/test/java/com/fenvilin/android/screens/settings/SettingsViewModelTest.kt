/*
 * Checks that SettingsViewModel builds its screen state from values saved beforehand in the
 * DataStore and from the main player's defaults. The test starts MainActivity so the app's
 * component exists, then writes the settings and a main player through the repositories. It then
 * gets the view model scoped to that activity and pumps the main looper until the state holder
 * reaches ContentState. Finally it compares each switch with the value written, or with its
 * default where nothing was written.
 */
package com.fenvilin.android.screens.settings

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.compose.screens.SettingsScreenState
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun theStoredSettingsAndTheMainPlayersDefaultsAreShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (activity.application as FenviLinApplication).generatedComponent() as AppComponent
        val dataStore = component.dataStoreRepository.get() as DataStoreRepository
        val players = component.playerRepository.get() as PlayerRepository
        // runBlocking returns only after all four writes finish, so the view model created below
        // loads them on its first read.
        runBlocking(Dispatchers.IO) {
            dataStore.saveShouldUseMetricSystem(true)
            dataStore.saveShouldShowImperialHoleDistances(true)
            dataStore.saveIsRatingPromptDisabled(true)
            players.updatePlayer(Player(name = "Ann", isMain = true, statsTrackingDefault = false, scoringModeDefault = ScoringMode.ACTIVITY))
        }
        val viewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]
        val deadline = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds. Idling the main looper runs posted work, and the sleep gives
        // background coroutines time. If the deadline passes, the next line fails and reports the
        // state it found.
        while (viewModel.stateHolder.value !is ContentState<*> && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val state = (viewModel.stateHolder.value as? ContentState<*>)?.content as? SettingsScreenState ?: error("state: " + viewModel.stateHolder.value)
        assertEquals(true, state.useMetricSwitchSettingState.isChecked)
        assertEquals(true, state.useImperialForHoleDistancesState?.isChecked)
        // Disabling the rating prompt turns the ask-to-rate switch off. The update-conditions
        // setting was never written here and reads true.
        assertEquals(false, state.askToRateCoursesState.isChecked)
        assertEquals(true, state.askToUpdateConditionsState.isChecked)
        assertEquals(false, state.statsToggleState.isChecked)
        // ScoringMode.ACTIVITY as the main player's default turns this switch on, while
        // statsTrackingDefault = false turned the stats toggle off above.
        assertEquals(true, state.defaultToActivityModeState.isChecked)
    }
}
