package com.fenvilin.android.networking

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import app.network.SetupLambda
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.MockRequestHandleScope
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf

/** The app's HttpClient set-up (SetupLambda mode 0, as DI index 5 builds it) on Ktor's MockEngine. */
class MockApi(private val handler: suspend MockRequestHandleScope.(HttpRequestData) -> HttpResponseData) {
    val requests = mutableListOf<HttpRequestData>()

    init {
        // Robolectric starts no content provider by itself: the manifest's FirebaseInitProvider
        // (which Crashlytics, used on the clients' error paths, needs) is started as Android would.
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.regasoftware.fenvilin.firebaseinitprovider")
        }
    }

    val client = HttpClient(MockEngine { request -> requests += request; handler(request) }) {
        SetupLambda(ApplicationProvider.getApplicationContext(), 0).invoke(this)
    }

    companion object {
        fun json(body: String, status: HttpStatusCode = HttpStatusCode.OK) = MockApi {
            respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
        }
    }
}
