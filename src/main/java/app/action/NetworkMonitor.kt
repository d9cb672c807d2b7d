/*
 * Keeps a connected flag for the default network and reports its changes. Construction seeds the
 * flag from the active network, then registers for default-network callbacks; each actual flip
 * posts a ToggleRunnable to the main looper, while isActive() reads the flag.
 */
package app.action

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import app.cache.Cache

class NetworkMonitor(context: Context) : ConnectivityManager.NetworkCallback(), Observable {
    private val cache: Cache = Cache(6)
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var connected = false

    init {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // False when the manager, the active network or its capabilities are missing, or when the
        // internet capability is absent.
        connected = manager?.activeNetwork?.let {
            manager.getNetworkCapabilities(it)
        }?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        manager?.registerDefaultNetworkCallback(this)
    }

    override fun getObservable(): Cache
        = cache

    override fun isActive(): Boolean
        = connected

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        // Repeated events that do not change the flag post nothing.
        if (connected) return

        connected = true
        // Deliver the change on the main thread
        handler.post(ToggleRunnable(this, true, 0))
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        if (!connected) return

        connected = false
        handler.post(ToggleRunnable(this, false, 0))
    }
}
