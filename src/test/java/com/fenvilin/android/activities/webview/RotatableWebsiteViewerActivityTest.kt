/*
 * Builds RotatableWebsiteViewerActivity under Robolectric with its address, title and
 * open-in-browser option, after setting the active network's capabilities through shadows. Online,
 * the viewer loads the address into its WebView, shows the title in the action bar and hides the
 * no-connection view. Offline, no URL is loaded and that view shows instead. Opening in the
 * browser before any page has loaded sends the viewer's own address in an ACTION_VIEW intent.
 */
package com.fenvilin.android.activities.webview

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.regasoftware.fenvilin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RotatableWebsiteViewerActivityTest {

    /**
     * The application context is used both for the intent and for the ConnectivityManager whose
     * shadow sets the network state.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * setup drives the activity through create, start and resume. allowOpenInBrowser is true,
     * which the browser test depends on.
     */
    private fun open(url: String) = Robolectric.buildActivity(
        RotatableWebsiteViewerActivity::class.java,
        RotatableWebsiteViewerActivity.newIntent(context, url, "Payments", allowOpenInBrowser = true),
    ).setup().get()

    @Test
    fun theViewerLoadsItsAddressUnderItsTitleAndWithoutANetworkShowsNoConnection() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // A new ShadowNetworkCapabilities has no transports; adding Wi-Fi makes the network look
        // connected.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The capabilities are attached to the active network, and they must be set before open so
        // that the viewer sees them from creation.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        val viewer = open("https://example.org/account/billing")
        val page = viewer.requireViewById<WebView>(R.id.webview)
        // The shadow records the last URL passed to loadUrl.
        assertEquals("https://example.org/account/billing", shadowOf(page).lastLoadedUrl)
        assertEquals("Payments", viewer.supportActionBar?.title.toString())
        assertEquals(View.GONE, viewer.requireViewById<View>(R.id.no_connection_view).visibility)

        // Offline, the page is not loaded: the no-connection view shows instead.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // A second viewer is built after the capabilities change, so this offline case applies
        // from that viewer's start.
        val offline = open("https://example.org/help")
        // A null here means loadUrl was never called.
        assertNull(shadowOf(offline.requireViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(View.VISIBLE, offline.requireViewById<View>(R.id.no_connection_view).visibility)
    }

    @Test
    fun openInBrowserBeforeAnyPageHasLoadedOpensTheViewersAddress() {
        // Offline, no page loads; open in browser hands the viewer's own address to the browser.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities, with no transport at all, stand for no connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = open("https://example.org/help")
        // The shadow's clickMenuItem dispatches the menu item with this id to the activity.
        shadowOf(offline).clickMenuItem(R.id.open_in_browser_btn)
        val browser = shadowOf(offline).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // With no page loaded, the address handed to the browser is the one the viewer was opened
        // with.
        assertEquals("https://example.org/help", browser.dataString)
    }
}
