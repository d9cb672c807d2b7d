/*
 * Negotiates ALPN through Android's own SSLSockets and SSLParameters APIs. isAvailable limits it
 * to Dalvik on API 29 or later. configureProtocols advertises the protocol names before the
 * handshake, and getSelectedProtocol reads the agreed protocol after it.
 */
package app.ssl

import android.net.ssl.SSLSockets
import android.os.Build
import app.compat.AppHelpers
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/** A source of TLS extensions for Android API 29 or later. */
public class AndroidSslPlatform : SslPlatform {
    public override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    public override fun isAvailable(): Boolean {
        return AppHelpers.isDalvik() && android.os.Build.VERSION.SDK_INT >= 29
    }

    public override fun getSelectedProtocol(socket: SSLSocket): String? {
        val alpnResult: String? = socket.applicationProtocol
        // An empty string means no protocol was negotiated, so it is reported as null.
        return alpnResult?.takeIf { it != "" }
    }

    @Throws(IOException::class)
    public override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol?>,
    ) {
        try {
            android.net.ssl.SSLSockets.setUseSessionTickets(socket, true)
            // The parameters returned here are a copy, so they must be written back with
            // setSSLParameters for the new protocol list to take effect.
            val parameters: SSLParameters = socket.getSSLParameters()
            parameters.applicationProtocols =
                AppHelpers.filterProtocolNames(protocols).toTypedArray() as Array<String?>?
            socket.setSSLParameters(parameters)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the platform calls is turned into the IOException
            // that this method declares.
            throw IOException("Android internal error", e)
        }
    }
}
