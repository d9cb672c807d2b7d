/*
 * Defers to a platform that delegateFactory builds lazily for the first socket its predicate
 * matches. That single delegate then serves every later call.
 */
package app.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * [SslPlatform] that defers calls to an existing, matched [SslPlatform].
 */
public class DelegatingSslPlatform(public val delegateFactory: SocketPredicate) : SslPlatform {
    /**
     * Stays null until a matching socket arrives. While it is null, getSelectedProtocol returns
     * null and configureProtocols does nothing.
     */
    public var delegate: SslPlatform? = null

    public override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return delegateFactory.matchesSocket(socket)
    }

    public override fun isAvailable(): Boolean {
        return true
    }

    public override fun getSelectedProtocol(socket: SSLSocket): String? {
        return getDelegate(socket)?.getSelectedProtocol(socket)
    }

    public override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol?>,
    ) {
        getDelegate(socket)?.configureProtocols(socket, hostname, protocols)
    }

    /**
     * Synchronized so that concurrent first calls create only one delegate. Once set, the delegate
     * is returned even for sockets the predicate does not match.
     */
    @Synchronized
    public fun getDelegate(socket: SSLSocket): SslPlatform? {
        if (delegate == null && delegateFactory.matchesSocket(socket)) {
            delegate = delegateFactory.create(socket)
        }
        return delegate
    }
}
