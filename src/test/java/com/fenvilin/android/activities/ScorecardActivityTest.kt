/*
 * Two Robolectric tests that drive MainActivity through the shared steps (seed, Play, the setup's
 * screens, Create scorecard), take the intent the setup starts and build ScorecardActivity from it
 * themselves. Each waits for the first hole's heading before acting. The first taps the clickable
 * control beside Ann and waits for her empty score to read 1. The second saves a button address
 * and grants the Bluetooth permissions before the round opens, then toggles the adapter and waits
 * for a low-energy scan filtered on that address.
 */
package com.fenvilin.android.activities

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A round played from the program's start: Play, the setup's steps, Create scorecard, then a score. */
@RunWith(RobolectricTestRunner::class)
class ScorecardActivityTest {

    /**
     * Order 0 makes this the outer rule, so Firebase is started before the compose rule launches
     * MainActivity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aRoundSetUpFromPlayOpensAtItsScoringAndAPlusShowsOnIt() {
        // Must run before the setup opens: the setup finds course 5 under Recent and Ann among the
        // players only if Room already holds them.
        seedPlayedCourseWithALayout()
        // Robolectric only records activity starts, so this returns the scoring intent and the
        // next line builds that activity.
        val started = createRoundFromPlay(compose)
        assertEquals(ScorecardActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(ScorecardActivity::class.java, started).setup()
        // The seeded layout's holes are all par 3, so this heading shows that the scorecard has
        // loaded its first hole.
        compose.waitForText("Hole 1 · Par 3")
        // The dash is Ann's unset score; onLast is used because more than one node can match
        // beside her name.
        compose.onAllNodes(hasText("-") and hasAnySibling(hasText("Ann"))).onLast().assertExists()
        // The last clickable node beside Ann is tapped once, so her score should go from the dash
        // to 1.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ann"))).onLast().performClick()

        // The stroke is written on the main looper, the screen drawn anew from what Room holds: the wait runs both.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText("1") and hasAnySibling(hasText("Ann"))).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aSavedTellaRixButtonIsLookedForAgainWhenBluetoothComesBackOnDuringARound() {
        val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
        // Any address works, as long as the wait at the end checks the same one.
        val address = "00:11:22:AA:BB:CC"
        // The button paired before (its address is what the device keeps), and the Bluetooth permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        // Blocking on IO keeps the address saved before ScorecardActivity starts and reads it.
        runBlocking(Dispatchers.IO) { ((app.generatedComponent() as AppComponent).dataStoreRepository.get() as DataStoreRepository).setTellaRixAddress(address) }
        seedPlayedCourseWithALayout()
        Robolectric.buildActivity(ScorecardActivity::class.java, createRoundFromPlay(compose)).setup()
        compose.waitForText("Hole 1 · Par 3")

        // Bluetooth switched off and on again: the adapter's state and the system's broadcast of each.
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Off first, then on, so the adapter ends enabled, as after the user turns Bluetooth back
        // on.
        for (state in listOf(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON)) {
            // State and the enabled flag are set before the broadcast, so a receiver that queries
            // the adapter sees the new state.
            shadowOf(adapter).setState(state)
            shadowOf(adapter).setEnabled(state == BluetoothAdapter.STATE_ON)
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        }
        // Passes once any active scan has a filter for the saved address; idling the looper runs
        // the work the broadcast posted.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(adapter.bluetoothLeScanner).activeScans.any { scan -> scan.scanFilters().any { it.deviceAddress == address } }
        }
    }
}
