/*
 * Maps each configuration change to landscape (orientation 2, Configuration.ORIENTATION_LANDSCAPE)
 * or portrait, and passes it to the owner's value holder only when it differs from the value last
 * stored in owner.e.
 */
package app.integrations

import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.action.ActionHandler
import com.google.firebase.messaging.w_2
import com.talsano.surveys.targeting.ScreenOrientation
import state.ValueHolder

class OrientationListener(val owner: w_2) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        val newOrientation = if (newConfig.orientation == 2) {
            ScreenOrientation.LANDSCAPE
        } else {
            ScreenOrientation.PORTRAIT
        }
        if (newOrientation == owner.e as ScreenOrientation?) {
            return
        }
        val actionHandler = owner.c as ActionHandler
        newOrientation.toString()
        val orientationState = owner.d as ValueHolder
        orientationState.update(newOrientation)
        // Stored after the update, so the next callback compares against this orientation.
        owner.e = newOrientation
    }

    override fun onLowMemory() {}
}
