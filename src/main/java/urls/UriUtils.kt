package urls

/** Address helpers for links that arrive without a scheme or over plain http. */
object UriUtils {

    /** Gives the address with the https scheme: "http://" becomes "https://", and one with no scheme gets "https://" in front. */
    fun ensureHttpsScheme(url: String): String = when {
        url.startsWith("https://", ignoreCase = true) -> url
        url.startsWith("http://", ignoreCase = true) -> "https://" + url.substring("http://".length)
        else -> "https://$url"
    }
}
