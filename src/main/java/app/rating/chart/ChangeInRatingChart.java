/*
 * Captures a rating-chart state, a modifier and thirteen callbacks, then replays them into
 * RatingChartSectionKt.RatingChartSection each time it is invoked with a composer. Every field is
 * final, so each invocation draws from the same captured values.
 */
package app.rating.chart;

import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b0.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import n0.o_2;

public final class ChangeInRatingChart implements Function2 {
    public final Function0 onRetry;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onError;
    public final RatingChartSectionState ratingState;
    public final Function1 onRoundSelected;
    public final Function1 onRatingSelected;
    public final Function0 onChangeDirection;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onShare;
    public final Function1 onLoad;
    public final Function0 onExpand;
    public final Function1 onCollapse;
    public final o_2 modifier;

    /**
     * Arguments are stored in call order, not in field declaration order. The first two Function1
     * values become onRoundSelected and onRatingSelected, and the last four Function0 values
     * become onRetry, onShow, onHide and onError.
     */
    public ChangeInRatingChart(
            RatingChartSectionState ratingChartSectionState,
            Function1 valueCallback, Function1 valueCallback2,
            Function0 actionCallback, Function0 actionCallback2,
            Function0 actionCallback3, Function0 actionCallback4,
            Function1 valueCallback3, Function0 actionCallback5,
            Function1 valueCallback4, Function0 actionCallback6,
            Function0 actionCallback7, Function0 actionCallback8,
            Function0 actionCallback9, o_2 composeModifier, int i10) {
        this.ratingState = ratingChartSectionState;
        this.onRoundSelected = valueCallback;
        this.onRatingSelected = valueCallback2;
        this.onChangeDirection = actionCallback;
        this.onConfirm = actionCallback2;
        this.onCancel = actionCallback3;
        this.onShare = actionCallback4;
        this.onLoad = valueCallback3;
        this.onExpand = actionCallback5;
        this.onCollapse = valueCallback4;
        this.onRetry = actionCallback6;
        this.onShow = actionCallback7;
        this.onHide = actionCallback8;
        this.onError = actionCallback9;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iS = b_2.s(1);
        RatingChartSectionState ratingChartSectionState = this.ratingState;
        Function1 valueCallback = this.onRoundSelected;
        Function1 valueCallback2 = this.onRatingSelected;
        Function0 actionCallback = this.onChangeDirection;
        Function0 actionCallback2 = this.onConfirm;
        Function0 actionCallback3 = this.onCancel;
        Function0 actionCallback4 = this.onShare;
        Function1 valueCallback3 = this.onLoad;
        Function0 actionCallback5 = this.onExpand;
        Function1 valueCallback4 = this.onCollapse;
        Function0 actionCallback6 = this.onRetry;
        Function0 actionCallback7 = this.onShow;
        Function0 actionCallback8 = this.onHide;
        Function0 actionCallback9 = this.onError;
        o_2 composeModifier = this.modifier;
        // The callbacks go out in the same order the constructor received them, followed by
        // modifier, composer and the b_2.s(1) result. Most slots share the types Function0 or
        // Function1, so a swapped position would still compile but would route a callback to the
        // wrong slot. For example, the tenth constructor argument is stored in onCollapse and is
        // passed back here as the tenth argument.
        RatingChartSectionKt.RatingChartSection(ratingChartSectionState, valueCallback, valueCallback2, actionCallback, actionCallback2, actionCallback3, actionCallback4, valueCallback3, actionCallback5, valueCallback4, actionCallback6, actionCallback7, actionCallback8, actionCallback9, composeModifier, composer, iS);
        return Unit.INSTANCE;
    }
}
