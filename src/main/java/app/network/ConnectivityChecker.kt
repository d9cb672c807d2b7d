/*
 * Reports whether the active network offers Wi-Fi, cellular, VPN or Ethernet transport, asking the
 * system ConnectivityManager on every call.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityChecker(val context: Context) :
    NetworkStatus {
    override fun isNetworkAvailable(): Boolean {


        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities mean there is no active network or it is unknown, and that counts
            // as unavailable.
            if (networkCapabilities != null) {
                // Any one of the four transports is enough, so a network with only another
                // transport type reports false.
                return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
            return false
    }
}
