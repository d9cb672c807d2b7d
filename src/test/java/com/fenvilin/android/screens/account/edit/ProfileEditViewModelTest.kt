/*
 * Checks, under Robolectric, that the profile editor loads the device's main player and saves
 * edits to the local player store, with nobody signed in. The test starts MainActivity and takes
 * the PlayerRepository from the app's generated component. It seeds a main player, then gets
 * ProfileEditViewModel from the activity's ViewModel store so the view model shares the app's
 * graph. Each check polls the view model while draining the main looper, because its work
 * completes through posted tasks.
 */
package com.fenvilin.android.screens.account.edit

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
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
import profileedit.ProfileEditContent

@RunWith(RobolectricTestRunner::class)
class ProfileEditViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun loggedOutTheMainPlayersProfileIsShownAndSavedLocally() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val players = ((activity.application as FenviLinApplication).generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository
        // Seeded before the view model exists, so its first load sees this player; the write runs
        // on Dispatchers.IO, off the main thread.
        runBlocking(Dispatchers.IO) { players.updatePlayer(Player(id = 1, name = "Annie", fullName = "Ann Lee", isMain = true)) }
        val viewModel = ViewModelProvider(activity)[ProfileEditViewModel::class.java]
        fun waitUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            // Idles the paused main looper on each pass so posted work runs. It gives up after 10
            // seconds without failing and leaves the assertion below to report the state.
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitUntil { viewModel.screenState.value is ContentState<*> }
        assertEquals("Annie", ((viewModel.screenState.value as? ContentState<*>)?.content as? ProfileEditContent)?.nickname)

        // Empty second argument: the asserted fields show that name and fullName keep their stored
        // values and only username becomes "annlee".
        viewModel.onSaveProfileClicked("annlee", "")
        waitUntil { viewModel.events.value == ProfileEditEvent.Saved }
        assertEquals(ProfileEditEvent.Saved, viewModel.events.value)
        val saved = runBlocking(Dispatchers.IO) { players.getMainPlayer() }!!
        assertEquals(listOf("annlee", "Annie", "Ann Lee"), listOf(saved.username, saved.name, saved.fullName))
    }
}
