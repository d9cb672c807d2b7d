/*
 * Uses Conscrypt's static helpers to negotiate ALPN. It acts only on sockets that
 * Conscrypt.isConscrypt recognises and takes its availability from ConscryptAvailability.
 */
package app.ssl

import app.compat.AppHelpers
import app.platform.ConscryptAvailability
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

public class ConscryptSslPlatform : SslPlatform {
    public override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    public override fun isAvailable(): Boolean {
        return ConscryptAvailability.AVAILABLE
    }

    public override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Sockets that are not Conscrypt sockets yield null rather than an exception.
        return if (isSupportedSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    public override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol?>,
    ) {
        // Other sockets are left untouched. For Conscrypt sockets, session tickets are enabled and
        // the filtered protocol names are set directly on the socket.
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            val namesArray =
                AppHelpers
                    .filterProtocolNames(
                        protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(socket, namesArray)
        }
    }

    public companion object
}
