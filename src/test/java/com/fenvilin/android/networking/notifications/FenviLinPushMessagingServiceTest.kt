/*
 * Drives a Robolectric-built push service with one RemoteMessage per kind, then reads back what it
 * posted from the shadow NotificationManager. deliver waits for each post by idling the main
 * looper until the count grows or a deadline passes. That keeps posts in delivery order, so
 * shown() can be matched by index. Pushes that should post nothing get a short wait, since their
 * loop can only end at the deadline.
 */
package com.fenvilin.android.networking.notifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes the service turns into notifications: its "t" routing and the keys each type requires. */
@RunWith(RobolectricTestRunner::class)
class FenviLinPushMessagingServiceTest {

    /**
     * Applied as a rule, so Firebase is started around each test before the lazy service is first
     * built.
     */
    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    /**
     * Lazy so the service and its onCreate run inside the test, after the Firebase rule has
     * started.
     */
    private val service by lazy { Robolectric.buildService(FenviLinPushMessagingService::class.java).create().get() }
    private val notifications by lazy { shadowOf(service.getSystemService(NotificationManager::class.java)) }

    /** One push at a time, as they arrive: each is shown (or dropped) before the next comes in. */
    private fun deliver(waitMillis: Long, vararg data: Pair<String, String>) {
        // The count before the push is the baseline. The loop stops as soon as one more
        // notification appears or the wait runs out, idling the main looper every 20 ms so queued
        // work can post.
        val before = notifications.allNotifications.size
        service.onMessageReceived(RemoteMessage.Builder("device").setData(mapOf(*data)).build())
        val deadline = System.currentTimeMillis() + waitMillis
        while (notifications.allNotifications.size == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Title and text are joined by " | ", so checks can take the title alone with substringBefore.
     */
    private fun shown() = notifications.allNotifications.map {
        it.extras.getString(Notification.EXTRA_TITLE) + " | " + it.extras.getCharSequence(Notification.EXTRA_TEXT)
    }

    @Test
    fun eachKindOfPushBecomesItsNotification() {
        // Shared by the event pushes; the openUrl here is what the final-results notification's
        // content intent is checked to carry.
        val event = arrayOf("eventName" to "Spring Open", "openUrl" to "https://example.org/e")
        val start = arrayOf("startTime" to "2026-05-01T09:30:00Z", "holeName" to "7", "courseName" to "Maple Hill")
        deliver(10_000, "t" to "tdTeeTimesNeeded", "poolName" to "MPO", "roundNumber" to "2", *event)
        deliver(10_000, "t" to "tdEventFull", "divisionKey" to "MPO", *event)
        deliver(10_000, "t" to "tdEventListed", *event)
        deliver(10_000, "t" to "tdOneWeekWarning", *event)
        deliver(10_000, "t" to "tdFeedbackProvided", *event)
        deliver(10_000, "t" to "celebrationPersonalBest", "title" to "New best!", "message" to "-5 at Maple Hill", "scorecardId" to "s1")
        deliver(10_000, "t" to "ambassadorApproved", "courseName" to "Maple Hill", "openUrl" to "https://example.org/c")
        deliver(10_000, "t" to "eventAddedToWaitlist", "eventListingId" to "l1", *event)
        deliver(10_000, "t" to "eventRoundStarted", "courseName" to "Maple Hill", "scorecardId" to "s2")
        deliver(10_000, "t" to "eventAllScoresIn", *event)
        deliver(10_000, "t" to "eventPromotedFromWaitlist", "eventListingId" to "l1", *event)
        deliver(10_000, "t" to "eventScorecard", "title" to "Your card", "message" to "Card 3", "id" to "s3")
        deliver(10_000, "t" to "eventTeeTimeSet", *start)
        deliver(10_000, "t" to "eventStartingHoleSet", *start)
        deliver(10_000, "t" to "eventAlert", "title" to "Rain delay", "message" to "Round 2 starts at noon")
        deliver(10_000, "t" to "eventComplete", *event)
        deliver(10_000, "t" to "livescorecard", "username" to "ace", "courseName" to "Maple Hill", "id" to "s4")
        deliver(10_000, "t" to "scorecardFinished", "userDisplayName" to "Ace", "scorecardId" to "s5", "isOptedIntoCommunity" to "true")
        deliver(10_000, "title" to "Hello", "message" to "World")
        deliver(10_000, "t" to "somethingNew", "title" to "New", "message" to "Kind")
        // A harmless mistake: pushes missing a key their type needs show nothing.
        deliver(1_500, "t" to "tdEventFull", "divisionKey" to "MPO", "openUrl" to "https://example.org/e")
        // Has neither t nor title, unlike the titled push that was shown.
        deliver(1_500, "message" to "no title")
        // Twenty titles in delivery order, with none from the two malformed pushes. So index 9 is
        // eventAllScoresIn, 16 is livescorecard and 17 is scorecardFinished.
        assertEquals(
            listOf("Tee times needed", "Event full", "Spring Open is listed", "One week to go", "Feedback received", "New best!",
                "Welcome, ambassador of Maple Hill!", "Added to waitlist", "Round started", "Final results are in for Spring Open",
                "Off the waitlist", "Your card", "Tee time set", "Starting hole set", "Rain delay", "Event complete",
                "Added to a scorecard", "Scorecard finished", "Hello", "New"),
            shown().map { it.substringBefore(" | ") },
        )
        // The live scorecard text follows the remote config's useLiveScoring (off with no config fetched).
        assertEquals("Added to a scorecard | ace added you to a scorecard at Maple Hill.", shown()[16])
        // scorecardFinished names the sender by userDisplayName; the text does not contain the
        // course.
        assertEquals("Scorecard finished | Ace finished a round with you.", shown()[17])
        // Tapping the final results opens the event's leaderboard link.
        assertEquals("https://example.org/e", shadowOf(notifications.allNotifications[9].contentIntent).savedIntent.dataString)
    }
}
