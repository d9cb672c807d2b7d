/*
 * Nests two shadow drawers in one rectangle, shrinking the bounds twice. Each padding value is
 * converted with the chart scope's toPixels. The layout-direction flag is passed to getLeft and
 * getRight, which choose each horizontal inset. Because the front insets start from the rear
 * bounds, the two paddings add up. Example: with rear bounds 0 to 100 and a front left and right
 * that convert to 8 pixels each, the front draws from 8 to 92. The draw context must wrap a
 * ChartScope.
 */
package app.chart

import app.chart.cartesian.ChartScope
import app.chart.cartesian.ForwardingDrawContext
import app.chart.shadow.ShadowDrawer

/**
 * Draws [rear] inside [rearPadding] and then [front] inside [frontPadding] on top of it.
 */
class CompositeLayer(
    /**
     * The rearward [ShadowDrawer].
     */
    val rear: ShadowDrawer,
    /**
     * The forward [ShadowDrawer].
     */
    val front: ShadowDrawer,
    /**
     * The [ChartPadding] applied to [front], inside [rearPadding].
     */
    val frontPadding: ChartPadding
) : ShadowDrawer {

    /**
     * The [ChartPadding] applied to [rear].
     */
    val rearPadding: ChartPadding = ChartPadding.ZeroPadding

    override fun draw(context: ForwardingDrawContext, left: Float, top: Float, right: Float, bottom: Float) {
        // Throws ClassCastException if the wrapped context is not a ChartScope.
        val cartesianContext: LabelState = context.context as ChartScope
        val isLtr: Boolean = cartesianContext.isLtr()
        // Each edge moves inward: left and top by adding the converted padding, right and bottom
        // by subtracting it.
        val chartLeft: Float = left + cartesianContext.toPixels(rearPadding.getLeft(isLtr))
        val chartTop: Float = top + cartesianContext.toPixels(rearPadding.top)
        val isLtr2: Boolean = cartesianContext.isLtr()
        val chartRight: Float = right - cartesianContext.toPixels(rearPadding.getRight(isLtr2))
        val chartBottom: Float = bottom - cartesianContext.toPixels(rearPadding.bottom)
        // Rear is drawn first, so anything front paints lands over it.
        rear.draw(context, chartLeft, chartTop, chartRight, chartBottom)
        val isLtr3: Boolean = cartesianContext.isLtr()
        // Measured from the rear bounds rather than the original ones, so frontPadding sits inside
        // rearPadding.
        val chartLeft2: Float = chartLeft + cartesianContext.toPixels(frontPadding.getLeft(isLtr3))
        val chartTop2: Float = chartTop + cartesianContext.toPixels(frontPadding.top)
        val isLtr4: Boolean = cartesianContext.isLtr()
        val chartRight2: Float = chartRight - cartesianContext.toPixels(frontPadding.getRight(isLtr4))
        val chartBottom2: Float = chartBottom - cartesianContext.toPixels(frontPadding.bottom)
        front.draw(context, chartLeft2, chartTop2, chartRight2, chartBottom2)
    }

    /**
     * rearPadding is a fixed property but still takes part in equality and hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeLayer) return false
        val that: CompositeLayer = other
        if (this.rear != that.rear) return false
        if (this.front != that.front) return false
        if (this.frontPadding != that.frontPadding) return false
        if (this.rearPadding != that.rearPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rear.hashCode()
        result = 31 * result + front.hashCode()
        result = 31 * result + frontPadding.hashCode()
        result = 31 * result + rearPadding.hashCode()
        return result
    }
}
