package com.fenvilin.android.screens.event.search

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import java.net.ServerSocket
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command's program with the servers down: every request of the app goes to a closed port. */
@RunWith(RobolectricTestRunner::class)
class EventsServersDownTest {

    private val serversDown = object : ExternalResource() {
        private val keys = listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts")
        private val before = keys.associateWith { System.getProperty(it) }

        // The JVM's proxy selector reads these at each connection: all of the app's HTTP, this machine's too, goes
        // through a port that nothing listens on.
        override fun before() {
            val closedPort = ServerSocket(0).use { it.localPort }
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", closedPort.toString())
            System.setProperty("http.nonProxyHosts", "")
        }

        override fun after() = before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(firebaseStartedWithoutSessions()).around(serversDown).around(compose)

    @Test
    fun tappingEventsShowsTheErrorScreen() {
        compose.onNodeWithText("Events").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Try again")).fetchSemanticsNodes().isNotEmpty() }
    }
}
