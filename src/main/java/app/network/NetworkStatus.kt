package app.network

/** Whether the device has a usable network connection now. */
interface NetworkStatus {
    fun isNetworkAvailable(): Boolean
}
