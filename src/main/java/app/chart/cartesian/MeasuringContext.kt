/*
 * Implements the chart scope from plain mutable fields: bounds, model, ranges, a right-to-left
 * flag, insets and a pixel callback. Density starts at 0, so dp and length conversions return 0
 * until it is assigned. Each instance keeps its own cache store built with two insertion-ordered
 * maps.
 */
package app.chart.cartesian

import android.graphics.RectF
import app.chart.ChartLayoutScope
import app.compose.helpers.ExtraStore
import chart.ChartData
import chart.ChartRanges
import functions.ValueCallback
import java.util.LinkedHashMap

class MeasuringContext(
    private val bounds: RectF,
    var model: ChartData,
    var ranges: ChartRanges,
    var rtl: Boolean,
    var layerContext: ChartPadding,
    var pixelTransform: ValueCallback,
) : ChartScope, ChartLayoutScope {

    private val cache: ExtraStore = ExtraStore(18, false).apply {
        primaryMap = LinkedHashMap()
        secondaryMap = LinkedHashMap()
    }
    override var density: Float = 0f

    var vertical: Boolean = true

    /**
     * The callback's result must be a Number, or the cast throws.
     */
    override fun toPixels(sp: Float): Float {
        return (pixelTransform.invoke(sp) as Number).toFloat()
    }

    override fun dpToPx(dp: Float): Float {
        return density * dp
    }

    override fun scaleLength(length: Float): Float {
        return density * length
    }

    override fun isRightToLeft(): Boolean {
        return rtl
    }

    override fun isVertical(): Boolean {
        return vertical
    }

    override fun getBounds(): RectF {
        return bounds
    }

    override fun getChartProperties(): ChartData {
        return model
    }

    /**
     * Vertical gives 1 and otherwise -1; with the default vertical = true the result is 1.
     */
    override fun getDirection(): Float {
        return if (isVertical()) 1f else -1f
    }

    override fun getCache(): ExtraStore {
        return cache
    }

    /**
     * Truncates toward zero; e.g. density 2.5 and dp 3 give 7.5, which becomes 7.
     */
    override fun toPixelInt(dp: Float): Int {
        return dpToPx(dp).toInt()
    }

    override fun getInsets(): ChartPadding {
        return layerContext
    }

    override fun getAxisManager(): ChartRanges {
        return ranges
    }
}
