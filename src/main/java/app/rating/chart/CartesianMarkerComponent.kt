/*
 * Draws markers for selected chart points: a vertical guideline at each distinct x position, then
 * a square marker centred on every point. Before drawing, updateDimensions asks the chart for
 * insets of at least 3.6 dp at the top and 7.6 dp at the bottom. A marker drawer is built by the
 * optional factory once per color and kept in the scope's cache store under the companion key, so
 * later draws reuse it. equals and hashCode compare the label format, label position, factory,
 * marker size and guideline renderer.
 */
package app.rating.chart

import android.graphics.RectF
import app.cache.Helpers
import chart.ChartData
import app.chart.ChartInsets
import app.chart.cartesian.ChartPointListener
import app.chart.cartesian.ChartScope
import app.chart.cartesian.ForwardingDrawContext
import app.chart.cartesian.MutableHorizontalDimensions
import app.chart.shadow.GuidelineRenderer
import app.chart.shadow.ShadowDrawer
import app.listener.DecimalValueFormat
import app.listener.MutableLineMarkerTarget
import com.fenvilin.android.ui.scorecard.rating.chart.FenviLinCartesianMarker

class CartesianMarkerComponent(
    private val markerFactory: ((Int) -> ShadowDrawer)?,
    private val guidelineRenderer: GuidelineRenderer?,
) : ChartPointListener {
    private val labelStyle = DecimalValueFormat()
    private val labelPosition = FenviLinCartesianMarker.LabelPosition.Top
    /**
     * Size in dp, converted with dpToPx when drawing; half of it (18 dp) is the distance from a
     * point to each edge of its marker.
     */
    private val markerSize = 36f
    private val labelOffset = 0f
    private val tempRect = RectF()

    override fun updateFloatValue(scope: ChartScope, value: Float, data: ChartData, insets: ChartInsets) {
        // The marker reserves no extra space here.
    }

    override fun updateDimensions(scope: ChartScope, horizontalDimensions: MutableHorizontalDimensions, data: ChartData, insets: ChartInsets) {
        var topInset = scope.dpToPx(3.6f)
        var bottomInset = scope.dpToPx(7.6f)
        // With labelOffset at 0 every branch adds 0 px. Top and Inside would grow the top inset,
        // Bottom the bottom inset, and Center neither.
        when (labelPosition) {
            FenviLinCartesianMarker.LabelPosition.Top -> topInset += scope.dpToPx(labelOffset) + 0f
            FenviLinCartesianMarker.LabelPosition.Bottom -> bottomInset += scope.dpToPx(labelOffset) + 0f
            FenviLinCartesianMarker.LabelPosition.Center -> Unit
            FenviLinCartesianMarker.LabelPosition.Inside -> topInset += scope.dpToPx(labelOffset) + 0f
        }
        insets.ensureValuesAtLeast(
            top = topInset,
            bottom = bottomInset,
        )
    }

    override fun drawMarkers(drawContext: ForwardingDrawContext, targets: List<MutableLineMarkerTarget>) {
        val scope = drawContext.delegate as ChartScope
        val contentRect = drawContext.rect as RectF

        // Draw Guidelines
        val uniqueXPositions = targets.map { it.canvasX }.toSet()
        // Collecting canvasX into a set gives targets that share an x a single guideline. Each
        // guideline spans the full height of the content rect, and nothing is drawn when the
        // renderer is null.
        uniqueXPositions.forEach { xPos ->
            guidelineRenderer?.drawVertical(
                drawContext = drawContext,
                top = contentRect.top,
                bottom = contentRect.bottom,
                x = xPos,
            )
        }

        // For example, 36 dp / 2 = 18 dp, which is 36 px at density 2, so a point at (100, 50)
        // gets bounds 64..136 by 14..86.
        val markerHalfSize = scope.dpToPx(markerSize / 2)
        targets.forEach { target ->
            if (target !is MutableLineMarkerTarget) return@forEach
            target.points.forEach { point ->
                val pointX = target.canvasX
                val pointY = point.canvasY
                val color = point.color

                // Without a factory each point is skipped, though the guidelines above are still
                // drawn.
                val shadow = markerFactory ?: return@forEach
                // Marker drawers are cached per factory and color.
                val cacheStore = scope.cacheStore()
                // The key combines the companion key, the factory and the color, so components
                // with different factories keep separate drawers. The first point of a color
                // creates and stores its drawer, and later points reuse it.
                var markerDrawer: Any? = cacheStore.getOrNull(markerCacheKey, shadow, color)
                if (markerDrawer == null) {
                    markerDrawer = shadow(color)
                    cacheStore.set(markerCacheKey, shadow, color, value = markerDrawer)
                }

                (markerDrawer as ShadowDrawer).draw(
                    drawContext,
                    pointX - markerHalfSize,
                    pointY - markerHalfSize,
                    pointX + markerHalfSize,
                    pointY + markerHalfSize,
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is CartesianMarkerComponent &&
        labelStyle == other.labelStyle &&
        labelPosition == other.labelPosition &&
        markerFactory == other.markerFactory &&
        markerSize == other.markerSize &&
        guidelineRenderer == other.guidelineRenderer

    /**
     * A null factory or renderer contributes 0; the fields are combined with 31 in the same set as
     * equals, so equal components hash alike.
     */
    override fun hashCode(): Int {
        var result = labelStyle.hashCode()
        result = 31 * result + labelPosition.hashCode()
        result = 31 * result + (markerFactory?.hashCode() ?: 0)
        result = 31 * result + markerSize.hashCode()
        result = 31 * result + (guidelineRenderer?.hashCode() ?: 0)
        return result
    }

    private companion object {
        /**
         * A single key object shared by every instance of this component.
         */
        val markerCacheKey = Helpers()
    }
}
