/*
 * Checks which network transports make ConnectivityChecker report a network as available. For each
 * case, a capabilities object holding that one transport is set on the active network through
 * Robolectric's shadow, and a new checker is then asked. Last, the active network's capabilities
 * are cleared to null.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerTest {

    @Test
    fun onlyWifiCellularVpnAndEthernetCountAsAvailable() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork
        val cases = listOf(
            NetworkCapabilities.TRANSPORT_WIFI to true,
            NetworkCapabilities.TRANSPORT_CELLULAR to true,
            NetworkCapabilities.TRANSPORT_VPN to true,
            NetworkCapabilities.TRANSPORT_ETHERNET to true,
            NetworkCapabilities.TRANSPORT_BLUETOOTH to false,
        )
        for ((transport, available) in cases) {
            // A fresh object is built for each case because addTransportType adds to what is
            // there; reusing one would keep Wi-Fi set while Bluetooth is checked, and that case
            // would turn true.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(manager).setNetworkCapabilities(network, capabilities)
            assertEquals("transport $transport", available, ConnectivityChecker(context).isNetworkAvailable())
        }
        // With no capabilities on the active network, the checker must report no network.
        shadowOf(manager).setNetworkCapabilities(network, null)
        assertEquals(false, ConnectivityChecker(context).isNetworkAvailable())
    }
}
