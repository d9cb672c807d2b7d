package settings

/** Builds the app's web URLs; FenviLinUrlBuilderImpl implements it. */
interface FenviLinUrlBuilder {
    suspend fun addSessionAndThemeToUrl(url: String): String
}
