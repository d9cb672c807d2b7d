/*
 * Builds web URLs for the app's endpoint, adding the current session token and a theme query
 * parameter. addSessionAndThemeToUrl rewrites an existing URL. buildUrl assembles one from a
 * FenviLinUrl pattern plus optional source, spotlight and redirect values. Both finish through
 * addTheme, which maps the stored dark-mode choice to dark or light.
 */
package com.fenvilin.android.config

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import app.course.map2.RouteKey
import com.fenvilin.android.R
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.datastore.DataStoreRepository.DarkModeSelection
import settings.FenviLinUrlBuilder

class FenviLinUrlBuilderImpl(
    private val context: Context,
    private val dataStoreRepository: DataStoreRepository,
) : FenviLinUrlBuilder {

    override suspend fun addSessionAndThemeToUrl(url: String): String {
        var finalUrl = url
        if (url.contains("s=%s")) {
            val user = ParseAccount.getCurrent()
            // With no current user the placeholder takes an empty token, so s=%s becomes s=.
            val sessionToken = user?.sessionToken ?: ""
            finalUrl = url.replace("s=%s", "s=$sessionToken")
        }
        val urlBuilder = Uri.parse(finalUrl).buildUpon()
        addTheme(urlBuilder)
        return urlBuilder.build().toString()
    }

    suspend fun addTheme(urlBuilder: Uri.Builder) {
        val themeId = dataStoreRepository.getDarkModeSelection(context)
        val theme = when (themeId) {
            DarkModeSelection.DARK -> "dark"
            DarkModeSelection.SYSTEM -> {
                // From Android R the configuration reports night mode directly. Earlier versions
                // mask uiMode for the night bits, and anything other than NIGHT_YES counts as
                // light.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (context.resources.configuration.isNightModeActive) "dark" else "light"
                } else {
                    when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> "dark"
                        else -> "light"
                    }
                }
            }
            DarkModeSelection.LIGHT -> "light"
        }
        urlBuilder.appendQueryParameter("theme", theme)
    }

    override suspend fun buildUrl(
        url: FenviLinUrl,
        eventSource: RouteKey?,
        spotlight: String?,
        args: Array<String>
    ): String {
        // The args fill the pattern's format specifiers in order; for example, pattern users/%s
        // with args ["42"] gives path users/42.
        val path = String.format(url.pattern, *args)
        val urlBuilder = Uri.Builder()
            .scheme("https")
            .encodedAuthority(context.getString(R.string.fenvilinEndpoint))
            .path(path)
        if (url.isApp) {
            urlBuilder.appendQueryParameter("isApp", "1")
        }
        // The s parameter is added only when a user is signed in; otherwise the URL is built
        // without it.
        if (url.needsSession) {
            val user = ParseAccount.getCurrent()
            if (user != null) {
                urlBuilder.appendQueryParameter("s", user.sessionToken)
            }
        }
        eventSource?.let {
            urlBuilder.appendQueryParameter("source", eventSource.name)
        }
        spotlight?.let {
            urlBuilder.appendQueryParameter("spotlight", it)
        }
        url.redirectTo?.let {
            urlBuilder.appendQueryParameter("redirectTo", it)
        }
        // The theme parameter is appended after all the other query parameters.
        addTheme(urlBuilder)
        return urlBuilder.build().toString()
    }
}
