/*
 * Checks that the Events tab shows its error screen when no server answers. serversStopped reads
 * three URLs from the app's resources and probes their hosts and ports. If any of them answers, it
 * runs stop.sh, then waits until none do, and runs start.sh after the test only in that case.
 * RuleChain orders the rules as Firebase, then the servers stopped, then the activity launched, so
 * MainActivity starts with the ports already closed.
 */
package com.fenvilin.android.screens.event.search

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.regasoftware.fenvilin.R
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program with its servers down, as a user's run meets them: the server stand-ins are stopped with their own script
 * (stubs/servers/stop.sh, SERVERS_DATA_DIR as they were started with), so nothing listens on the ports the app's
 * settings name; the stand-ins that were up start again after the test.
 */
@RunWith(RobolectricTestRunner::class)
class EventsServersDownTest {

    private val serversStopped = object : ExternalResource() {
        private var wereUp = false

        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val ports = listOf(R.string.base_url, R.string.parse_server_url, R.string.live_scoring_url).map { URI(context.getString(it)) }
            // Records whether anything was listening, so that after() restarts the servers only
            // when this rule stopped them.
            wereUp = ports.any(::listening)
            if (wereUp) script("stop.sh")
            // Waits at most 30 s, polling every 200 ms. check throws IllegalStateException naming
            // the URIs that still answer.
            val end = System.currentTimeMillis() + 30_000
            while (ports.any(::listening)) {
                check(System.currentTimeMillis() < end) { "Still listening after stop.sh: ${ports.filter(::listening)} (started with another SERVERS_DATA_DIR?)" }
                Thread.sleep(200)
            }
        }

        override fun after() {
            if (wereUp) script("start.sh")
        }

        // Tries every address the host resolves to, with a 1 s connect timeout. A single
        // successful connection counts as listening.
        private fun listening(uri: URI) = InetAddress.getAllByName(uri.host).any { address ->
            runCatching { Socket().use { it.connect(InetSocketAddress(address, uri.port), 1_000) } }.isSuccess
        }

        private fun script(name: String) {
            // The script path is relative to the working directory. stderr is merged into the
            // output, which is read to the end before the exit code is checked.
            val process = ProcessBuilder("bash", File("stubs/servers", name).path).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "$name failed: $output" }
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(firebaseStartedWithoutSessions()).around(serversStopped).around(compose)

    @Test
    fun tappingEventsShowsTheErrorScreen() {
        compose.onNodeWithText("Events").performClick()
        // Waits up to 30 s for "Try again", the error screen's action.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Try again")).fetchSemanticsNodes().isNotEmpty() }
    }
}
