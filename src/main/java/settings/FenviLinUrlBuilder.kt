package settings

import app.course.map2.RouteKey
import com.fenvilin.android.config.FenviLinUrl

/** Builds the app's web URLs; FenviLinUrlBuilderImpl implements it. */
interface FenviLinUrlBuilder {
    suspend fun addSessionAndThemeToUrl(url: String): String

    suspend fun buildUrl(
        url: FenviLinUrl,
        eventSource: RouteKey? = null,
        spotlight: String? = null,
        args: Array<String> = emptyArray(),
    ): String
}
