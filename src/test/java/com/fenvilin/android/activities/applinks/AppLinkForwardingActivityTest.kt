/*
 * Tests that AppLinkForwardingActivity passes a view intent to MainActivity with the same data,
 * action and extras and with FLAG_ACTIVITY_CLEAR_TOP set. It does the same for an intent that
 * arrives through onNewIntent, and it finishes itself once the link is handed on.
 */
package com.fenvilin.android.activities.applinks

import android.content.Intent
import android.net.Uri
import com.fenvilin.android.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLinkForwardingActivityTest {

    @Test
    fun anAppLinkIsHandedToTheMainActivityWithItsAddressAndExtras() {
        val link = Uri.parse("https://example.org/applink/community/profile?profileId=p42")
        // setup() runs create, start and resume, so the forward has already happened when it
        // returns.
        val controller = Robolectric.buildActivity(
            AppLinkForwardingActivity::class.java,
            Intent(Intent.ACTION_VIEW, link).putExtra("source", "mail"),
        ).setup()

        // Reading nextStartedActivity removes that intent from the record, so the later read after
        // newIntent sees only the second start.
        val forwarded = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals(link, forwarded.data)
        assertEquals(Intent.ACTION_VIEW, forwarded.action)
        assertEquals("mail", forwarded.getStringExtra("source"))
        // Checks only that the CLEAR_TOP bit is set; other flags may be set as well.
        assertTrue(forwarded.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // A link delivered to the forwarder by onNewIntent is handed over the same way.
        val second = Uri.parse("https://example.org/latest-round")
        // newIntent sends the intent to the same running forwarder rather than building a new one.
        controller.newIntent(Intent(Intent.ACTION_VIEW, second))
        assertEquals(second, shadowOf(controller.get()).nextStartedActivity.data)
    }

    // Once the link is handed on, back from the main screen leaves the app: no empty forwarder is left below.
    @Test
    fun theForwarderFinishesOnceItHasHandedTheLinkOn() {
        val forwarder = Robolectric.buildActivity(AppLinkForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/latest-round"))).setup().get()
        assertTrue(forwarder.isFinishing)
    }
}
