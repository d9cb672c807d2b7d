/*
 * Runs the action when an insets animation ends, but only if the view's root insets exist and
 * report type 8 visible; progress frames pass the insets through unchanged.
 */
package app.integrations

import android.view.View
import callbacks.ActionCallback
import lifecycle.InsetsAnimation
import lifecycle.InsetsAnimationCallback
import lifecycle.InsetsLookup
import lifecycle.ViewInsets
import lifecycle.ViewStateHolder

class ViewInsetsAnimationCallback(
    val view: View,
    val action: ActionCallback
) : InsetsAnimationCallback(0) {

    override fun onEnd(animation: InsetsAnimation) {
        val viewStateParentOptionalKClass = ViewStateHolder.viewMap
        val windowInsetsCompat = InsetsLookup.rootInsets(view)
        // Null root insets count as not visible, so the action is skipped.
        val isVisible = windowInsetsCompat != null &&
                windowInsetsCompat.impl.isVisible(8)
        if (isVisible) {
            action.invoke()
        }
    }

    override fun onProgress(insets: ViewInsets, runningAnimations: List<*>): ViewInsets {
        return insets
    }
}
