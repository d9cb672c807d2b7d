/*
 * Computes a horizontal scale factor for a chart. Mode 0 fits the scalable content width into the
 * bounds left after the fixed paddings; any other mode derives the factor from the x step.
 */
package app.chart.cartesian

import android.graphics.RectF

public class ColumnWidthResolver(private val mode: Int) : ChartDimensionProvider {

    override fun measureLabel(
        context: ChartScope,
        dimensions: MutableHorizontalDimensions,
        bounds: RectF,
    ): Float {
        return when (mode) {
            0 -> {
                val scaledTotalWidth = dimensions.getScaledTotalWidth(context)
                // A scaled width of zero gives 1, so the division never runs on zero; e.g. bounds
                // 300, paddings 20 and 20, scaled width 130 give (300 - 40) / 130 = 2.
                if (scaledTotalWidth == 0f) 1f
                else (bounds.width() - (dimensions.unscalableStartPadding + dimensions.unscalableEndPadding)) / scaledTotalWidth
            }
            else -> (context.getAxisManager().xStep() / 20.0)
                .toFloat()
                .times(bounds.width())
                .div(dimensions.xSpacing)
        }
    }
}
