package network.ktor

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

/**
 * Callers can release this with use; close cancels the channel.
 */
data class KtorNetworkResponseBody(val channel: ByteReadChannel) : AutoCloseable {
    override fun close() {
        channel.cancel()
    }
}
