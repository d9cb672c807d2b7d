/*
 * Reads and sets ALPN protocols on BouncyCastle JSSE sockets through BCSSLParameters. It reports
 * itself available whenever BouncyCastleAvailability.AVAILABLE is true.
 */
package app.ssl

import app.compat.AppHelpers
import app.platform.BouncyCastleAvailability
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

public class BouncyCastleSslPlatform : SslPlatform {
    public override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return false
    }

    public override fun isAvailable(): Boolean {
        return BouncyCastleAvailability.AVAILABLE
    }

    public override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast is unchecked, so a socket that is not a BCSSLSocket throws ClassCastException.
        // An empty protocol string becomes null.
        val alpnResult: String? = (socket as BCSSLSocket).applicationProtocol
        return alpnResult?.takeIf { it != "" }
    }

    public override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol?>,
    ) {
        if (isSupportedSocket(socket)) {
            val sslSocket: BCSSLSocket = socket as BCSSLSocket
            // The fetched parameters are updated and passed back through setParameters, which
            // applies the filtered protocol names to the socket.
            val parameters: BCSSLParameters = sslSocket.parameters
            parameters.setApplicationProtocols(
                AppHelpers.filterProtocolNames(protocols).toTypedArray() as Array<String?>?
            )
            sslSocket.setParameters(parameters)
        }
    }

    public companion object
}
