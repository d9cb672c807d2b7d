/*
 * Intercepts WebView navigations and sends three kinds of links outside the page, checked in
 * order: the app.scoring.example host goes to urlHandler, mailto links to a send intent, and
 * google.com maps links to a navigation intent built from parsed coordinates. Returning true marks
 * a link as handled here.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import m6.b_2
import java.util.Locale

class ExternalLinkWebViewClient(
    private val urlHandler: (Uri) -> Unit,
    private val context: Context
) : b_2() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Custom handling of webcontent deep link
        request?.url?.host?.let {
            // compareTo is 0 only for an identical string, so the match is case-sensitive and
            // subdomains miss.
            if (request.url?.host?.compareTo("app.scoring.example") == 0) {
                urlHandler(request.url)
                return true
            }
        }

        // Custom handling of mail links
        request?.url?.let {
            if (it.scheme.equals("mailto", ignoreCase = true)) {
                val sendIntent = Intent(Intent.ACTION_SENDTO, request.url)
                try {
                    context.startActivity(sendIntent)
                    return true
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    // With no mail app, returning false leaves the link to the WebView as before.
                    return false
                }
            }
        }

        // Custom handling of google maps links
        request?.url?.host?.let { host ->
            if (host.contains("google.com")) {
                // Both tests are substring matches, so any host merely containing google.com
                // qualifies.
                request.url.path?.let { path ->
                    if (path.contains("maps")) {
                        // A path ending in /40.5,-3.25 yields 40.5,-3.25.
                        var location = request.url?.path?.substringAfterLast("/")
                        // Paths containing daddr take the text after the last equals sign instead,
                        // so daddr=40.5,-3.25 also yields 40.5,-3.25.
                        if (request.url?.path?.contains("daddr") == true) {
                            location = request.url?.path?.substringAfterLast("=")
                        }
                        location?.let {
                            val locationSplit = location.split(",")
                            val latitude = locationSplit[0].toFloatOrNull()
                            // getOrNull keeps text with no comma from throwing; a missing or
                            // non-numeric part returns false.
                            val longitude = locationSplit.getOrNull(1)?.toFloatOrNull()
                            if (latitude == null || longitude == null) return false
                            // Locale.US forces a dot as decimal separator and %f prints six
                            // decimals, so 40.5 becomes 40.500000.
                            val gmmIntentUri =
                                Uri.parse(
                                    String.format(
                                        Locale.US,
                                        "google.navigation:q=%f,%f",
                                        latitude,
                                        longitude
                                    )
                                )
                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            try {
                                context.startActivity(mapIntent)
                                return true
                            } catch (activityNotFoundException: ActivityNotFoundException) {
                                return false
                            }
                        }
                        return false
                    }
                }
            }
        }

        // Unmatched links, including google.com links whose path lacks maps, fall through to the
        // superclass.
        return super.shouldOverrideUrlLoading(view, request)
    }

}
