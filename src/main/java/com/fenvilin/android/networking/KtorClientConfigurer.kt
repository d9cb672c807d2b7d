/*
 * Configures a Ktor client on OkHttp for the app's backend. Error statuses throw, server errors
 * are retried with growing delays, and JSON is parsed leniently. By default each request gets a
 * JSON content type, the base URL from string resources, version headers and, when a user is
 * logged in, a bearer token.
 */
package com.fenvilin.android.networking

import android.content.Context
import com.parse.ParseUser
import com.regasoftware.fenvilin.R
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class KtorClientConfigurer(private val context: Context) : Function1<HttpClientConfig<OkHttpConfig>, Unit> {
    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        with(config) {
            // A response with an error status throws instead of being returned, so callers must
            // catch failures.
            expectSuccess = true
            install(HttpRequestRetry) {
                retryOnServerErrors()
                exponentialDelay()
            }
            engine {
                addInterceptor(
                    HttpLoggingInterceptor().apply {
                        // NONE keeps request and response contents out of the log.
                        level = HttpLoggingInterceptor.Level.NONE
                        // Keeps the session token out of logged requests
                        redactHeader("Authorization")
                    }
                )
                config {
                    // A read or write may sit idle for 70 seconds, and a connection attempt gives
                    // up after 20 seconds.
                    readTimeout(70, TimeUnit.SECONDS)
                    writeTimeout(70, TimeUnit.SECONDS)
                    connectTimeout(20, TimeUnit.SECONDS)
                    pingInterval(30, TimeUnit.SECONDS)
                }
            }
            install(ContentNegotiation) {
                // Unknown fields are skipped. A null or unknown enum value for a non-null field
                // with a default falls back to that default. Null properties are left out of
                // encoded output.
                val json = Json {
                    prettyPrint = true
                    isLenient = true
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                    explicitNulls = false
                    coerceInputValues = true
                }
                json(json)
            }
            defaultRequest {
                headers[HttpHeaders.ContentType] = ContentType.Application.Json.toString()
                // The defaults apply per request, so the token belongs to whoever is logged in at
                // send time. With no user or no token, no Authorization header is sent.
                ParseUser.getCurrentUser()?.sessionToken?.let {
                    headers["Authorization"] = "Bearer $it"
                }
                val baseUrl = context.getString(R.string.base_url)
                url(baseUrl)
                headers.append("android-version-name", "20.0.11")
                headers.append("android-version-code", "9512")
            }
        }
    }
}
