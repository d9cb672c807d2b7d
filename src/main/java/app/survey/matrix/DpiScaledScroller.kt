/*
 * Smooth scroller whose scroll speed and snap setting depend on the referenceDensity flag. A value
 * of 0 gives 75 divided by the screen dpi per pixel and a fixed snap value of -1. Any other value
 * gives 100 divided by dpi and keeps the inherited snap preference.
 */
package app.survey.matrix

import android.content.Context
import android.util.DisplayMetrics
import app.util.ScalingSmoothScroller

public class DpiScaledScroller(
    context: Context,
    public val referenceDensity: Int,
) : ScalingSmoothScroller(context) {

    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when (referenceDensity) {
            // On a 420 dpi screen this gives about 0.179, against about 0.238 from the other
            // branch.
            0 -> 75.0f / displayMetrics.densityDpi.toFloat()
            else -> 100.0f / displayMetrics.densityDpi.toFloat()
        }
    }

    public override fun snapPreference(): Int {
        return when (referenceDensity) {
            0 -> -1
            else -> super.snapPreference()
        }
    }
}
