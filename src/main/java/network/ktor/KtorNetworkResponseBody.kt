package network.ktor

import io.ktor.utils.io.k_2
import io.ktor.utils.io.l_2

/**
 * Callers can release this with use; close passes the channel to l_2.b.
 */
data class KtorNetworkResponseBody(val channel: k_2) : AutoCloseable {
    override fun close() {
        l_2.b(channel)
    }
}
