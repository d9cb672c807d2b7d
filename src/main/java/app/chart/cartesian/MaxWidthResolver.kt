/*
 * Returns the larger of the inner provider's width and the scale that fits the content into the
 * bounds, so the result is never below that fit.
 */
package app.chart.cartesian

import android.graphics.RectF

class MaxWidthResolver(private val inner: ChartDimensionProvider) : ChartDimensionProvider {

    override fun measureLabel(
        context: ChartScope,
        dimensions: MutableHorizontalDimensions,
        bounds: RectF,
    ): Float {
        val innerWidth = inner.measureLabel(context, dimensions, bounds)

        val scaledTotalWidth = dimensions.getScaledTotalWidth(context)
        // e.g. inner 1.5, bounds 300, paddings 40 and scaled width 130 give an available value of
        // 2, so 2 is returned.
        val available = if (scaledTotalWidth == 0f) 1f
        else (bounds.width() - (dimensions.unscalableStartPadding + dimensions.unscalableEndPadding)) / scaledTotalWidth

        return maxOf(innerWidth, available)
    }
}
