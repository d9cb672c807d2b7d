package setup

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

/**
 * The configuration blocks SetupLambda hands to the HttpClient, picked by index: 26 configures
 * request retries, 27 the OkHttp engine and 28 JSON content negotiation.
 */
class ClientSetupLambda(private val index: Int) : (Any?) -> Unit {

    override fun invoke(config: Any?) {
        when (index) {
            26 -> with(config as HttpRequestRetryConfig) {
                // Only server errors (5xx) are retried, with growing delays between attempts.
                retryOnServerErrors()
                exponentialDelay()
            }
            27 -> (config as OkHttpConfig).config {
                readTimeout(70, TimeUnit.SECONDS)
                writeTimeout(70, TimeUnit.SECONDS)
                connectTimeout(20, TimeUnit.SECONDS)
                pingInterval(30, TimeUnit.SECONDS)
            }
            28 -> (config as ContentNegotiationConfig).json(
                // Unknown keys are dropped, nulls and unknown enum values in non-nullable fields
                // fall back to defaults, and null properties are left out when encoding.
                Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                    explicitNulls = false
                    coerceInputValues = true
                }
            )
        }
    }
}
