/*
 * Checks the player selection step before a round. Three players are stored, one of them hidden,
 * along with course 5 and its layout 7. The view model is built with the course and layout ids as
 * arguments. The test polls until all three players are counted, then checks the course and layout
 * names, the split of visible and hidden players and that confirming is blocked with no player
 * selected. After players 1 and 2 are selected, confirming must send a Finalize event for a casual
 * round on layout 7 with those players.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di2.AppComponent
import app.selectplayers.SelectPlayersScreenState
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.screens.base.ContentState
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.fenvilin.android.navigation.ComposeScreens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectPlayersViewModelTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theStoredPlayersAreOfferedWithHiddenOnesApartAndTheRoundStartsOnlyWithAPlayerSelected() {
        val activity = compose.activity
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        val database = component.appDatabase.get() as AppDatabase
        val players = component.playerRepository.get() as PlayerRepository
        // The inserts run in runBlocking on the test thread, so they finish before the view model
        // is created.
        runBlocking {
            database.courseDao().insertCourses(course(5))
            database.courseLayoutDao().upsertLayout(CourseLayout(7, null, "Long tees", 5, null, false, false, null, 0, true,
                null, null, null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null))
            players.updatePlayer(Player(id = 1, parseId = "a", name = "Ann"))
            players.updatePlayer(Player(id = 2, parseId = "b", name = "Bob"))
            // Player 3 is stored hidden, so it must end up in the hidden rows instead of the
            // selectable ones.
            players.updatePlayer(Player(id = 3, parseId = "c", name = "Cid", isHidden = true))
        }
        // The course and layout names are passed as null, so the names the test expects come from
        // the stored course and layout.
        val args = bundleOf("courseId" to 5, "courseName" to null, "layoutId" to 7, "layoutName" to null,
            "customCourseName" to null, "customCourseHoleCount" to null)
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, args) }
        val viewModel = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[SelectPlayersViewModel::class.java]

        // The view model loads on Dispatchers.IO: wait in real time, letting the main looper deliver postValue.
        for (i in 1..100) { compose.waitForIdle(); if (((viewModel.uiState.value as? ContentState<*>)?.content as? SelectPlayersScreenState)?.totalNumPlayers == 3) break; Thread.sleep(100) }
        // If the poll ended without content, the test fails with the state it found.
        val state = (viewModel.uiState.value as? ContentState<*>)?.content as? SelectPlayersScreenState ?: error("state: " + viewModel.uiState.value)
        assertEquals("Course 5", state.courseName)
        assertEquals("Long tees", state.layoutName)
        // Only the players who are not hidden are offered as selectable rows.
        assertEquals(setOf(1, 2), state.selectPlayerRowStates.map { it.playerId }.toSet())
        assertEquals(listOf(3), state.selectPlayerHiddenRowStates.map { it.playerId })
        // Confirming is disabled while no player is selected.
        assertEquals(false, state.confirmPlayerButtonState.isEnabled)

        // Continue with no player selected: the code's answer is to go nowhere.
        viewModel.onConfirmClicked()
        // An empty channel means the confirm sent no navigation event.
        assertNull(viewModel.eventFlow.channel.tryReceive().getOrNull())

        // Clicking players 1 and 2 selects them.
        viewModel.onPlayerClicked(1)
        viewModel.onPlayerClicked(2)
        // This polls until the state enables the confirm button, because the update may arrive on
        // a later looper pass.
        for (i in 1..50) { compose.waitForIdle(); if (((viewModel.uiState.value as ContentState<*>).content as SelectPlayersScreenState).confirmPlayerButtonState.isEnabled) break; Thread.sleep(50) }
        viewModel.onConfirmClicked()
        // The event must be a Finalize screen; any other type fails this cast.
        val finalize = viewModel.eventFlow.channel.tryReceive().getOrNull() as ComposeScreens.ScorecardSetup.Finalize
        val round = finalize.args as ComposeScreens.ScorecardSetup.FinalizeArgs.RecRound
        assertEquals(7, round.layoutId)
        // The round carries the two selected players, in this order.
        assertEquals(listOf("Ann", "Bob"), round.entryPlayersList.map { it.name })
    }

    private fun course(id: Int) = Course(
        id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        45.0, 10.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY), true, null, null,
        Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
        null, null, "US", 90, null, null, null,
    )
}
