/*
 * A click callback for the rating chart that branches on the held state's canShare flag. When
 * canShare is true, it launches a coroutine that receives the captured graphics layer and
 * onLayerClick. When it is false, it calls fallback directly. All five inputs are fixed at
 * construction, but canShare itself is read each time invoke runs.
 */
package com.fenvilin.android.ui.scorecard.rating.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatingChartAction implements Function0 {

    public final app.rating.chart.RatingChartSectionState state;

    public final coroutines.CoroutineScope scope;

    public final Function0 fallback;

    public final androidx.compose.ui.graphics.layer.GraphicsLayer layer;

    public final Function1 onLayerClick;

    public RatingChartAction(
            app.rating.chart.RatingChartSectionState state,
            coroutines.CoroutineScope scope,
            Function0 fallback,
            androidx.compose.ui.graphics.layer.GraphicsLayer layer,
            Function1 onLayerClick) {
        this.state = state;
        this.scope = scope;
        this.fallback = fallback;
        this.layer = layer;
        this.onLayerClick = onLayerClick;
    }

    @Override
    public final Object invoke() {
        app.rating.chart.RatingChartSectionState state = this.state;
        coroutines.CoroutineScope scope = this.scope;
        Function0 fallback = this.fallback;
        androidx.compose.ui.graphics.layer.GraphicsLayer layer = this.layer;
        Function1 onLayerClick = this.onLayerClick;
        // Only one path runs per call. If sharing is allowed, the layer and onLayerClick go to a
        // coroutine launched in scope. Otherwise only fallback is invoked, on the calling thread,
        // and the layer and onLayerClick are not used.
        if (state.canShare) {
            com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionKt$RatingChartSection$2$1$3$1$1$1 action = new com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionKt$RatingChartSection$2$1$3$1$1$1(layer, onLayerClick, null);
            coroutines.CoroutineLauncher.launch(scope, null, null, action, 3);
        } else {
            fallback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
