/*
 * Copies the animated float state's current value into the graphics layer's alpha every time this
 * layer block runs.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HomeHeaderAndTabsGraphicsLayerLambda(private val animatedValue: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.alpha = animatedValue.value
    }
}
