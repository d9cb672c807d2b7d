/*
 * Sets up Robolectric's Bluetooth shadows so the app's BLE scan returns chosen devices, then opens
 * the nearby lobby from the Friends screen or from the round setup and waits for the players to
 * show. The nearby accounts are signed up in the rule block before the Compose rule launches
 * MainActivity, so their usernames exist before the app starts. The fake scan results must be in
 * place before the lobby opens, which is why the scanning tests call twoPhonesNearby first. The
 * no-Bluetooth test instead checks the activity's request to turn Bluetooth on.
 */
package com.fenvilin.android.screens.players

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ble.IxveLioScanner
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.openSetupFromPlay
import com.fenvilin.android.activities.seedPlayedCourseWithALayout
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import java.nio.ByteBuffer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

/**
 * The nearby-players lobby from the add-player dialog (the players screen's, the round setup's), listing the players the
 * BLE scan finds; one picked in the round setup's lobby joins the round.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyPlayersLobbyTest {
    /**
     * Bob then Cy, in sign-up order, so the last test's nearby[0] is Bob.
     */
    private lateinit var nearby: List<CommunityStandIn.Account>

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val signedIn = CommunityStandIn.signedIn {
        nearby = listOf(CommunityStandIn.signUp("Bob Birdie"), CommunityStandIn.signUp("Cy Chains"))
        CommunityStandIn.logIn(CommunityStandIn.signUp("Ann Ace"))
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Bluetooth on and granted; two phones nearby advertise the lobby's service under "0" (finding friends) and their usernames, then phones under [otherNames]. */
    private fun twoPhonesNearby(vararg otherNames: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true)
        // Writes the service UUID's 16 bytes big-endian and then reverses them, because BLE
        // advertising data carries multi-byte values little-endian.
        val uuid = ByteBuffer.allocate(16).putLong(IxveLioScanner.SERVICE_UUID.mostSignificantBits).putLong(IxveLioScanner.SERVICE_UUID.leastSignificantBits).array().reversedArray()
        // A single advertising field whose first byte, 17, is its length: the type byte plus the
        // 16 UUID bytes. Every device below shares this record and differs only by name.
        val record = ScanRecord.parseFromBytes(byteArrayOf(17, 0x07) + uuid)
        (nearby.map { "0${it.username}" } + otherNames).forEachIndexed { i, name ->
            val device = adapter.getRemoteDevice("00:11:22:33:44:5$i")
            shadowOf(device).setName(name)
            // Queued on the shadow scanner with RSSI -50 and timestamp 0, so the lobby's scan is
            // served these results.
            shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, 0L))
        }
    }

    // The bar's add button, the one action without a label.
    private val unlabeled = SemanticsMatcher("no label") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    // More, Friends, the bar's add button, Find nearby players.
    private fun openTheLobbyFromFriends() {
        compose.onNodeWithText("More").performClick()
        waitForText("Friends")
        compose.onNodeWithText("Friends").performClick()
        waitForText("Ann Ace")
        compose.onNode(hasClickAction() and unlabeled).performClick()
        compose.onNodeWithText("Find nearby players").performClick()
        waitForText("Friend lobby")
    }

    @Test
    fun theLobbyListsThePlayersItsScanFinds() {
        twoPhonesNearby()
        openTheLobbyFromFriends()
        waitForText("Bob Birdie")
        waitForText("Cy Chains")
    }

    @Test
    fun aPhoneAdvertisingAnEmptyNameLeavesTheOthersListed() {
        twoPhonesNearby("")
        openTheLobbyFromFriends()
        waitForText("Bob Birdie")
        waitForText("Cy Chains")
    }

    @Test
    fun theLobbyOnAPhoneWithoutBluetoothAsksToTurnItOn() {
        // The shadow reports no Bluetooth support, and twoPhonesNearby is not called, so there are
        // no scan results either.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        openTheLobbyFromFriends()
        // Passes once the activity has started an activity for result with the enable-Bluetooth
        // action; Robolectric records that intent instead of showing a system dialog.
        compose.waitUntil(30_000) {
            shadowOf(compose.activity).peekNextStartedActivityForResult()?.intent?.action == BluetoothAdapter.ACTION_REQUEST_ENABLE
        }
    }

    @Test
    fun aPlayerPickedInTheRoundSetupsLobbyJoinsTheRound() {
        twoPhonesNearby()
        seedPlayedCourseWithALayout()
        openSetupFromPlay(compose)
        compose.clickWhenShown("Recent")
        compose.clickWhenShown("Course 5")
        compose.clickWhenShown("Long tees")
        compose.clickWhenShown("Confirm layout")
        // Ann's name on the setup shows that it has loaded before its add button is looked for.
        compose.waitForText("Ann")
        // Unlike the Friends path, this collects all matches and clicks the first. The matches are
        // narrowed to unlabeled clickables that have an ancestor containing the Round setup text.
        compose.onAllNodes(hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Round setup")))).onFirst().performClick()
        compose.clickWhenShown("Find nearby players")
        waitForText("Friend lobby")
        waitForText("Bob Birdie")
        waitForText("Cy Chains")
        // Bob's row's Add button: the one level with his name.
        val bob = compose.onNodeWithText("Bob Birdie").fetchSemanticsNode().boundsInRoot.center.y
        // Every lobby row shows an Add text. The fetched nodes and the interaction collection
        // share index order, so the index found among the nodes picks the same button.
        val adds = compose.onAllNodes(hasText("Add"))
        adds[adds.fetchSemanticsNodes().indexOfFirst { bob in it.boundsInRoot.top..it.boundsInRoot.bottom }].performClick()
        // The sheet closes and Bob (stored under his username) is among the round's players, selected.
        compose.waitUntil(30_000) {
            // Both conditions must hold: the lobby text is gone, and some node with Bob's username
            // has a child in the on state.
            compose.onAllNodes(hasText("Friend lobby")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText(nearby[0].username) and hasAnyChild(isOn())).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
