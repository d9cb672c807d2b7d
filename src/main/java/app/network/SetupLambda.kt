/*
 * Sets up the Ktor client and restores navigation, with mode selecting the task. Mode 0 configures
 * the client, mode 1 fills in the default request, and any other mode rebuilds a NavHostController
 * from a Bundle. Mode 0 installs DefaultRequest with a nested SetupLambda in mode 1 that shares
 * the same context, so the base URL and headers come from that context's resources and the current
 * session.
 */
package app.network

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.parse.ParseUser
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.takeFrom
import setup.ClientSetupLambda
import java.util.Locale
import java.util.TimeZone

class SetupLambda(
    val context: Context,
    val mode: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> configureClient(input as HttpClientConfig<HttpClientEngineConfig>)
        1 -> configureDefaultRequest(input as DefaultRequest.DefaultRequestBuilder)
        else -> restoreNavController(input as Bundle?)
    }

    private fun configureClient(config: HttpClientConfig<HttpClientEngineConfig>) {
        // With expectSuccess on, Ktor throws for non-2xx responses instead of returning them.
        config.expectSuccess = true
        config.install(HttpRequestRetry, ClientSetupLambda(26))

        // Runs the previous engine block before the new one
        val engineBlock = ClientSetupLambda(27)
        config.engine(engineBlock)

        config.install(ContentNegotiation, ClientSetupLambda(28))
        config.install(DefaultRequest) { SetupLambda(context, 1).invoke(this) }
    }

    private fun configureDefaultRequest(builder: DefaultRequest.DefaultRequestBuilder) {
        // The base URL comes from a string resource, and takeFrom copies its parts into the
        // request URL builder.
        val baseUrl = context.getString(2131886434)
        builder.url.takeFrom(baseUrl)
        builder.header("Content-Type", ContentType.Application.Json)

        // The bearer header is added only when a user is logged in and has a session token, so
        // anonymous requests go out without authorization.
        val currentUser = ParseUser.getCurrentUser()
        if (currentUser != null) {
            val sessionToken = currentUser.sessionToken
            if (sessionToken != null) {
                builder.header("authorization", "Bearer $sessionToken")
            }
        }

        builder.header("fenvilin-locale", Locale.getDefault().toLanguageTag())
        // The language comes from the first configured resource locale, which can differ from the
        // Locale.getDefault tag sent above.
        builder.header("fenvilin-language",
            context.resources.configuration.locales[0].language
        )
        // The app version and build number are fixed values, not read from the package at runtime.
        builder.header("fenvilin-app-version", "23.0.14")
        builder.header("fenvilin-os", "Android")
        builder.header("fenvilin-os-version", Build.VERSION.RELEASE)
        builder.header("fenvilin-build-number", 9750)
        builder.header("fenvilin-device-model", Build.MODEL)
        builder.header("fenvilin-device-manufacturer", Build.MANUFACTURER)
        builder.header("fenvilin-timezone", TimeZone.getDefault().id)

        val country = Locale.getDefault().country
        // The country can be empty for a language-only locale, and then the header is omitted.
        if (country.length > 0) {
            builder.header("fenvilin-country-code", country)
        }
    }

    // The saved navigation state (back stack, navigator states, deep-link flag) goes back in
    // through NavController.restoreState.
    private fun restoreNavController(bundle: Bundle?): NavHostController {
        val navController = NavHostController(context)
        // Both navigators are registered before restoreState, so the saved entries can be matched
        // to their navigators.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.restoreState(bundle)
        return navController
    }
}
