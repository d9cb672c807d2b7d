/*
 * Cleans a server certificate chain by passing it to the platform trust manager extensions, which
 * verify it for the hostname and return the chain they trusted.
 */
package app.ssl

import android.net.http.X509TrustManagerExtensions
import app.context.AppHelpers
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate chain cleaner that uses [X509TrustManagerExtensions].
 */
public class AndroidCertificateChainCleaner(
    public val trustManager: X509TrustManager,
    public val extensions: X509TrustManagerExtensions,
) : AppHelpers() {
    public override fun resolveList(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        try {
            // The auth type is fixed to "RSA", and the result is the chain the extensions built
            // for verification rather than the input list.
            return extensions.checkServerTrusted(
                chain.toTypedArray(),
                "RSA",
                hostname)
        } catch (e: CertificateException) {
            // The failure is rethrown as SSLPeerUnverifiedException so callers see a
            // peer-verification error, and the original exception is kept as its cause.
            val exception = SSLPeerUnverifiedException(e.message)
            exception.initCause(e)
            throw exception
        }
    }

    /**
     * Equality and hashCode look only at the identity of trustManager and ignore extensions, so
     * two cleaners over the same trust manager are equal.
     */
    public override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner &&
                other.trustManager === trustManager
    }

    public override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
