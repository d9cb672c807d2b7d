/*
 * Turns a map point into a VIEW Intent that opens directions in Google Maps or Waze, and hands it
 * back wrapped as a DirectionsEvent for the screen to launch.
 */
package maps

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenvilin.android.utils.DirectionProviders
import com.google.android.gms.maps.model.LatLng
import directions.DirectionsEvent
import directions.MapSuccess
import java.util.Locale
import results.UiUtils

fun buildNavigationIntent(context: Context, lng: LatLng, providers: DirectionProviders): UiUtils {
    val ordinal = providers.ordinal
    val format: String
    // Ordinal 0 gives the Google Maps web URL and 1 the Waze scheme; any other provider throws
    // NoWhenBranchMatchedException.
    if (ordinal != 0) {
        if (ordinal != 1) {
            throw NoWhenBranchMatchedException()
        }
        format = "waze://?ll=%f,%f"
    } else {
        format = "https://www.google.com/maps/dir/?api=1&destination=%f, %f"
    }
    // Locale.US keeps a dot as the decimal point, so 51.5 is written 51.500000 and not 51,500000
    // in a comma locale.
    val uri = Uri.parse(String.format(Locale.US, format, lng.latitude, lng.longitude))
    val intent = Intent("android.intent.action.VIEW", uri)
    try {
        return DirectionsEvent(intent)
    } catch (e: ActivityNotFoundException) {
        // An ActivityNotFoundException is turned into a MapSuccess carrying a
        // provider-specific message instead of propagating.
        val ordinal1 = providers.ordinal
        val message: String
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                throw NoWhenBranchMatchedException()
            }
            message = "Waze not installed."
        } else {
            message = "Google Maps not installed."
        }
        val string = context.getString(2131887878)
        return MapSuccess(string, message)
    }
}
