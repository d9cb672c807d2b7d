/*
 * Wraps another object and answers every ChartScope query by casting that object to ChartScope and
 * calling it. It also carries its own scale, optional drawing state (rect, canvas, dimensions) and
 * one reusable velocity vector. When it is built from a VelocitySpec, the scope calls still cast
 * the same delegate, so they work only if the spec also implements ChartScope. When it is built
 * from a ChartScope, the drawing state is set up front. updateVelocity casts the delegate to
 * VelocitySpec and fills the single vector in place.
 */
package app.chart.cartesian

import android.graphics.Canvas
import android.graphics.RectF
import animation.ValueVector
import animation.VelocitySpec
import app.chart.ChartLayoutScope
import app.compose.helpers.ExtraStore
import chart.ChartData
import chart.ChartRanges

class ForwardingDrawContext : ChartScope, ChartLayoutScope {

    /**
     * Typed Any, so each forwarding method casts it, and a delegate of the wrong type throws at
     * that call.
     */
    val delegate: Any
    val scale: Float
    var rect: RectF? = null
    var canvas: Canvas? = null
    var dimensions: MutableHorizontalDimensions? = null
    var velocityVector: ValueVector? = null

    /**
     * Only the scale is taken from the spec; rect, canvas and dimensions stay null until they are
     * assigned.
     */
    constructor(other: VelocitySpec) {
        delegate = other
        scale = other.scale()
    }

    constructor(other: ChartScope, rect: RectF, canvas: Canvas, dimensions: MutableHorizontalDimensions, scale: Float) {
        delegate = other
        this.rect = rect
        this.canvas = canvas
        this.dimensions = dimensions
        this.scale = scale
    }

    override fun toPixels(sp: Float): Float {
        return (delegate as ChartScope).toPixels(sp)
    }

    override fun dpToPx(dp: Float): Float {
        return (delegate as ChartScope).dpToPx(dp)
    }

    override fun getAxisManager(): ChartRanges {
        return (delegate as ChartScope).getAxisManager()
    }

    override fun isRightToLeft(): Boolean {
        return (delegate as ChartScope).isRightToLeft()
    }

    override fun isVertical(): Boolean {
        return (delegate as ChartScope).isVertical()
    }

    override fun getBounds(): RectF {
        return (delegate as ChartScope).getBounds()
    }

    override fun getChartProperties(): ChartData {
        return (delegate as ChartScope).getChartProperties()
    }

    override val density: Float
        get() = (delegate as ChartScope).density

    override fun getDirection(): Float {
        return (delegate as ChartScope).getDirection()
    }

    override fun getCache(): ExtraStore {
        return (delegate as ChartScope).getCache()
    }

    override fun scaleLength(length: Float): Float {
        return (delegate as ChartScope).scaleLength(length)
    }

    override fun toPixelInt(dp: Float): Int {
        return (delegate as ChartScope).toPixelInt(dp)
    }

    override fun getInsets(): ChartPadding {
        return (delegate as ChartScope).getInsets()
    }

    /**
     * The vector is created once from yValues and overwritten slot by slot with the spec's
     * velocity for each fraction at position. The same instance is returned on every call, so
     * earlier results change with later calls. yFractions needs at least as many entries as the
     * vector.
     */
    fun updateVelocity(position: Long, yValues: ValueVector, yFractions: ValueVector): ValueVector {
        if (velocityVector == null) velocityVector = yValues.newVector()
        for (index in 0 until velocityVector!!.size()) {
            velocityVector!!.set((delegate as VelocitySpec).velocityAt(yFractions.get(index), position), index)
        }
        return velocityVector!!
    }
}
