package httpengine

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/** The engine the app's HttpClient runs on: Ktor's OkHttp engine. */
object HttpEngineHolder : HttpClientEngineFactory<OkHttpConfig> by OkHttp
