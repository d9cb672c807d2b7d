package com.fenvilin.android.networking.notifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes the service turns into notifications: its "t" routing and the keys each type requires. */
@RunWith(RobolectricTestRunner::class)
class FenviLinPushMessagingServiceTest {

    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("device").setData(mapOf(*data)).build()

    @Test
    fun eachTypeNeedsItsKeysAndUnknownTypesShowTheirTitle() {
        // Firebase Sessions throws on its own thread under Robolectric (see ScoringViewModelTest).
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (!t.name.startsWith("Firebase")) previous?.uncaughtException(t, e) }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.regasoftware.fenvilin.firebaseinitprovider")
        val service = Robolectric.buildService(FenviLinPushMessagingService::class.java).create().get()

        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // One push at a time, as they arrive: each is shown (or dropped) before the next comes in.
        fun deliver(message: RemoteMessage, waitMillis: Long) {
            val before = notifications.allNotifications.size
            service.onMessageReceived(message)
            val deadline = System.currentTimeMillis() + waitMillis
            while (notifications.allNotifications.size == before && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        deliver(push("t" to "eventAllScoresIn", "eventName" to "Spring Open", "openUrl" to "https://example.org/results"), 10_000)
        deliver(push("t" to "tdEventFull", "divisionKey" to "MPO", "openUrl" to "https://example.org/e"), 1_500)
        deliver(push("message" to "no title"), 1_500)
        deliver(push("t" to "somethingNew", "title" to "Hello", "message" to "World"), 10_000)
        val shown = notifications.allNotifications.associate {
            it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        }
        // Without a round number the title names the event; a full event without its name and a push
        // without a title show nothing; each shown push has its own id.
        assertEquals(
            mapOf("Final results are in for Spring Open" to "Tap to see the results.", "Hello" to "World"),
            shown,
        )
    }
}
