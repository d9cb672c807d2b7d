/*
 * Chooses a width by mode: mode 0 always returns zero, any other mode returns the caller's natural
 * width; context, dimensions and bounds are ignored.
 */
package app.chart.cartesian

import android.graphics.RectF

public class FixedModeResolver(private val mode: Int) : ScoringLayout {

    fun resolve(
        context: ChartScope,
        dimensions: MutableHorizontalDimensions,
        bounds: RectF,
        naturalWidth: Float,
    ): Float {
        return when (mode) {
            0 -> 0f
            else -> naturalWidth
        }
    }
}
