/*
 * Compares the current screen orientation from the Android configuration with the requested
 * orientation names, and inverts the result when negated.
 */
package app.audience

import android.content.Context
import app.display.DisplayInfoSource
import com.google.firebase.messaging.w_2
import com.talsano.surveys.targeting.ScreenOrientation

class OrientationCondition(
    private val values: List<String>,
    private val negated: Boolean,
    private val contextHolder: DisplayInfoSource
) : AudienceRelationMarker {

    override val isChecked: Boolean
        get() {
            val context: Context = (contextHolder as w_2).b as Context
            // Configuration orientation 2 is ORIENTATION_LANDSCAPE, and every other value,
            // including undefined, counts as portrait.
            val orientation = if (context.resources.configuration.orientation == 2) {
                ScreenOrientation.LANDSCAPE
            } else {
                ScreenOrientation.PORTRAIT
            }

            // Names other than lowercase "portrait" and "landscape" map to null and never match. A
            // list of only unknown names therefore fails unless negated.
            val result = values.map {
                when(it) {
                    "portrait" -> ScreenOrientation.PORTRAIT
                    "landscape" -> ScreenOrientation.LANDSCAPE
                    else -> null
                }
            }.contains(orientation)

            return if (negated) !result else result
        }
}
