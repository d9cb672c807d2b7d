/*
 * Holds a drawing context, scale and insets, and passes each non-null series model to the layer's
 * draw call together with them.
 */
package app.chart.cartesian

import app.chart.ChartInsets
import chart.ChartSeries
import com.patrykandpatrick.vico.core.cartesian.layer.a_2

class CartesianLayerDrawer : LayerRenderer {

    lateinit var context: ChartScope
    var scale: Float = 0f
    lateinit var insets: ChartInsets

    override fun renderLayer(model: ChartSeries?, layer: a_2) {
        // The context is read before the null check, so it must be set even when the model is
        // null; insets are read only for a non-null model.
        val context = context
        val scale = scale
        model ?: return
        layer.a(context, scale, model, insets)
    }
}
