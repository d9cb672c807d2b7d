/*
 * Robolectric UI tests for the list and the details of measured throws (RalteRen). Each test
 * stores a disc and two throws through the repositories, then openThrows saves a main player and
 * goes from the You tab through the profile's throws entry into the list. The first test checks
 * each row's distance and type. The second gets the details view model from the current back-stack
 * entry, changes the throw type through the Edit menu, and drives sharing by handing that view
 * model a bitmap, ending at the chooser intent the activity starts.
 */
package com.fenvilin.android.screens.discs.throwss

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ThrowsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to about 30 s; the final assertExists reports a failure only once that time is
     * up.
     */
    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    /** You -> the profile's throws section (shown once the device holds throws) -> the throws list. */
    private fun openThrows() {
        // The device's own player, which the profile waits for.
        val players = ((compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository
        // The main player must exist before the You tab opens, or the profile has nothing to show.
        runBlocking(Dispatchers.IO) { players.updatePlayer(Player(id = 1, name = "Ann", isMain = true)) }
        compose.onNodeWithText("You").performClick()
        // Both tests store exactly two throws, so the profile entry reads "2 throws".
        waitFor(hasText("2 throws"))
        // Scrolls the container that holds the entry, so the click below reaches a visible node.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("2 throws"))).performScrollToNode(hasText("2 throws"))
        compose.onNodeWithText("2 throws").performClick()
    }

    @Test
    fun measuredThrowsAreListedWithTheirDiscDistanceAndType() {
        val component = (compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent
        val discs = component.discRepository.get() as DiscRepository
        val throws = component.ralteRenRepository.get() as RalteRenRepository
        runBlocking(Dispatchers.IO) {
            // insertDisc's result is non-null-asserted and narrowed to the Int disc id that each
            // throw refers to.
            val disc = discs.insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000))!!.toInt()
            val tee = LatLng(44.98, -93.26)
            // Both throws start at the same tee. The stored distances, 100.0 and 50.0, are the
            // values the list is expected to show in feet.
            throws.saveThrow(RalteRen(0, null, disc, Date(1_700_000_000_000), 100.0, tee, LatLng(44.9809, -93.26), RalteRen.ThrowType.BACKHAND, true))
            throws.saveThrow(RalteRen(0, null, disc, Date(1_700_100_000_000), 50.0, tee, LatLng(44.98045, -93.26), RalteRen.ThrowType.FOREHAND, true))
        }

        openThrows()
        waitFor(hasText("2 throws selected"))
        // 100.0 is shown as 328ft and 50.0 as 164ft, matching a metres-to-feet conversion (100 ×
        // 3.2808 ≈ 328).
        compose.onNodeWithText("328ft").assertExists()
        compose.onNodeWithText("164ft").assertExists()
        compose.onNodeWithText("Backhand").assertExists()
        compose.onNodeWithText("Forehand").assertExists()
    }

    @Test
    fun aThrowsDetailsChangeItsTypeAndShareItsMapImage() {
        val component = (compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent
        val throws = component.ralteRenRepository.get() as RalteRenRepository
        val throwId = runBlocking(Dispatchers.IO) {
            val discs = component.discRepository.get() as DiscRepository
            val disc = discs.insertDisc(Disc(name = "Teebird", inBag = true, color = 0x00ff00))!!.toInt()
            val tee = LatLng(44.98, -93.26)
            throws.saveThrow(RalteRen(0, null, disc, Date(1_700_100_000_000), 50.0, tee, LatLng(44.98045, -93.26), RalteRen.ThrowType.FOREHAND, true))
            // Only the second save's returned id is kept: it is the 100.0 backhand throw that the
            // "328ft" row opens.
            throws.saveThrow(RalteRen(0, null, disc, Date(1_700_000_000_000), 100.0, tee, LatLng(44.9809, -93.26), RalteRen.ThrowType.BACKHAND, true)).toInt()
        }
        openThrows()
        waitFor(hasText("328ft"))
        compose.onNodeWithText("328ft").performClick()
        waitFor(hasText("Edit"))
        val entry = compose.activity.navController.currentBackStackEntry!!
        // Using the entry as the owner returns the same view model instance the details screen
        // uses.
        val viewModel = ViewModelProvider(entry, entry.defaultViewModelProviderFactory)[RalteRenDetailsViewModel::class.java]
        // Polls until the view model has loaded its state, for about 30 s at most; the !! below
        // fails if it never did.
        for (i in 1..300) { compose.waitForIdle(); if (viewModel.stateHolder.value != null) break; Thread.sleep(100) }
        val state = viewModel.stateHolder.value!!
        // Start and end come back as the tee and landing points the throw was saved with.
        assertEquals(listOf(LatLng(44.98, -93.26), LatLng(44.9809, -93.26)), listOf(state.startLocation, state.endLocation))

        // Edit -> Change throw type -> Forehand: saved in Room.
        compose.onNodeWithText("Edit").performClick()
        waitFor(hasText("Change throw type"))
        compose.onNodeWithText("Change throw type").performClick()
        waitFor(hasText("Forehand"))
        compose.onNodeWithText("Forehand").performClick()
        for (i in 1..300) {
            compose.waitForIdle()
            // Reads the throw from Room on each round until its type is FOREHAND.
            if (runBlocking(Dispatchers.IO) { throws.getThrowById(throwId)!!.throwType } == RalteRen.ThrowType.FOREHAND) break
            Thread.sleep(100)
        }
        assertEquals(RalteRen.ThrowType.FOREHAND, runBlocking(Dispatchers.IO) { throws.getThrowById(throwId)!!.throwType })

        // The share icon, right of Edit, asks the map for its snapshot; the map engine doesn't run under
        // Robolectric, so the test hands the view model the bitmap the map would.
        waitFor(hasText("Edit"))
        val edit = compose.onNodeWithText("Edit").fetchSemanticsNode()
        val share = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < edit.boundsInRoot.bottom && it.boundsInRoot.left > edit.boundsInRoot.left }.single()
        compose.onNode(SemanticsMatcher("share icon") { it.id == share.id }).performClick()
        compose.waitForIdle()
        // A non-null mapSnapshotTrigger means the view model has asked the map for a snapshot.
        for (i in 1..300) { if (viewModel.stateHolder.value?.mapSnapshotTrigger != null) break; Thread.sleep(100); compose.waitForIdle() }
        assertNotNull(viewModel.stateHolder.value!!.mapSnapshotTrigger)
        // An 8×8 ARGB bitmap, passed in on the UI thread as the map's snapshot result.
        compose.runOnUiThread { viewModel.onMapSnapshot(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) }
        waitFor(hasText("Share"))
        compose.onNodeWithText("Share").performClick()
        var chooser: Intent? = null
        // nextStartedActivity returns the next intent the shadow recorded, or null until the share
        // starts one.
        for (i in 1..300) { compose.waitForIdle(); chooser = shadowOf(compose.activity).nextStartedActivity; if (chooser != null) break; Thread.sleep(100) }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The chooser wraps a SEND intent of type image/png, and that intent must carry a stream
        // Uri.
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }
}
