package com.fenvilin.android.screens.settings

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.garminConnectWithNoWatch
import com.garmin.android.connectiq.IQDevice
import com.regasoftware.fenvilin.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** More -> Settings -> Accessories: the Disc Jockey settings with no speaker paired, and without the Bluetooth permissions until they are granted, the Garmin watches with none paired, then one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccessoriesSettingsTest {

    init {
        // Before the rules below ask for the Application.
        garminConnectWithNoWatch(listOf(IQDevice(WATCH_ID, WATCH)))
    }

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun openSettingsRow(text: String) {
        compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isSuccess }
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun theDiscJockeyRowShowsNoSpeaker() {
        shadowOf(FenviLinApplication.getInstance()).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
        )
        compose.onNodeWithText("More").performClick()
        openSettingsRow("Settings")
        openSettingsRow("Disc Jockey")
        // No Disc Jockey is bonded: the speaker shows as not connected.
        waitForText("Not connected")
        // None is paired either: the Bluetooth section offers to pair one.
        waitForText("Pair")
    }

    @Test
    fun theDiscJockeyRowAsksForBluetoothUntilItIsGranted() {
        compose.onNodeWithText("More").performClick()
        openSettingsRow("Settings")
        openSettingsRow("Disc Jockey")
        // Without the Bluetooth permissions the speaker's status asks for them; once granted, the next check finds no speaker.
        waitForText(FenviLinApplication.getInstance().getString(R.string.accessories_bushnell_permissions_message))
        shadowOf(FenviLinApplication.getInstance()).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
        )
        waitForText("Not connected")
    }

    @Test
    fun theGarminWatchRowShowsNoWatch() {
        compose.onNodeWithText("More").performClick()
        openSettingsRow("Settings")
        openSettingsRow("Garmin watch")
        // No watch is paired: the screen offers the watch app's help and the Bluetooth settings.
        waitForText("No watches found")
        // The top bar's options (the one unlabelled button beside back) list the known watch; picked, it is paired
        // but not connected: its card's communication-issue button opens the sheet of what to try.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher("unlabelled") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }).onLast().performClick()
        waitForText(WATCH)
        compose.onNodeWithText(WATCH).performClick()
        val issue = FenviLinApplication.getInstance().getString(R.string.accessories_garmin_update_required)
        waitForText(issue)
        compose.onNodeWithText(WATCH).assertExists()
        compose.onNodeWithText(issue).performClick()
        waitForText("We could not reach your watch.")
    }

    private companion object {
        const val WATCH_ID = 3_991_234_567L
        const val WATCH = "Fenix 7"
    }
}
