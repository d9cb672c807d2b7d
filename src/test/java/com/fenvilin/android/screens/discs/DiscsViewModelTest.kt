/*
 * Robolectric test that drives DiscsViewModel without any UI. It inserts two discs through the
 * app's DiscRepository, gets the view model from the activity's ViewModelProvider, and reads the
 * listed names out of its contentState. Deletion is driven by toggleSelection followed by a YES
 * answer on the delete dialog key. The result is then checked in both the state and the
 * repository.
 */
package com.fenvilin.android.screens.discs

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.dialog2.YesNoDialogState
import app.discs.list.DiscsScreenState
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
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
class DiscsViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun theBagIsListedAndASelectedDiscIsDeletedOnConfirm() {
        // setup() takes the activity through create, start and resume, so its injected graph is
        // ready.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discs = ((activity.application as FenviLinApplication).generatedComponent() as AppComponent).discRepository.get() as DiscRepository
        runBlocking(Dispatchers.IO) {
            discs.insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000, speed = 5.0))
            discs.insertDisc(Disc(name = "Aviar", inBag = false, color = 0x00ff00, speed = 2.0))
        }
        val viewModel = ViewModelProvider(activity)[DiscsViewModel::class.java]
        // Null until contentState holds a ContentState whose content is a DiscsScreenState, so any
        // other state reads as not loaded.
        fun names() = ((viewModel.contentState.value as? ContentState<*>)?.content as? DiscsScreenState)?.discs?.map { it.name }
        // Runs the main looper's queued work every 20 ms for up to 30 s. It then idles once more
        // and never fails by itself; the assertions after it decide.
        fun waitUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitUntil { names() != null }
        // Aviar is listed although it is out of the bag, and it comes first although it was
        // inserted second.
        assertEquals(listOf("Aviar", "Buzzz"), names())

        val buzzz = runBlocking(Dispatchers.IO) { discs.getAllDiscs() }.first { it.name == "Buzzz" }
        viewModel.toggleSelection(buzzz.id)
        // The selection must be made before the YES answer. The key string must equal the one the
        // view model handles.
        viewModel.onYesNoDialogSelection("CONFIRM_DELETE_REQUEST_KEY", YesNoDialogState.Selection.YES)
        waitUntil { names() == listOf("Aviar") }
        assertEquals(listOf("Aviar"), names())
        assertEquals(listOf("Aviar"), runBlocking(Dispatchers.IO) { discs.getAllDiscs() }.map { it.name })
    }
}
