package httpclient

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

/** Builds an HttpClient on the given engine, with setup applying its configuration. */
object HttpClientFactory {
    fun <T : HttpClientEngineConfig> create(
        engineFactory: HttpClientEngineFactory<T>,
        setup: (HttpClientConfig<T>) -> Any?
    ): HttpClient = HttpClient(engineFactory) { setup(this) }
}
