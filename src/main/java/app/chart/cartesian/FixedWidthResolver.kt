/*
 * Returns the same constant width for every measurement, whatever context, dimensions or bounds
 * are passed.
 */
package app.chart.cartesian

import android.graphics.RectF

class FixedWidthResolver(private val width: Float) :
    ChartDimensionProvider {

    override fun measureLabel(
        context: ChartScope,
        dimensions: MutableHorizontalDimensions,
        bounds: RectF,
    ): Float = width
}
