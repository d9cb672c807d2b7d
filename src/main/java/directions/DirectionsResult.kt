package directions

import android.content.Intent
import results.UiUtils

/** A navigation intent was built; the screen starts it. */
data class DirectionsEvent(val intent: Intent) : UiUtils

/** No intent could be built; title and description are shown in an okay dialog. */
data class MapSuccess(val title: String, val description: String) : UiUtils
