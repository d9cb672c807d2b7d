package app.rating.chart;

import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionKt;

import Si.a_2;
import Si.k_2;
import Si.n_2;

import b0.b_2;
import b0.h_2;

import kotlin.Unit;

import n0.o_2;

public final class ChangeInRatingChart implements n_2 {
    public final a_2 onRetry;
    public final a_2 onShow;
    public final a_2 onHide;
    public final a_2 onError;
    public final RatingChartSectionState ratingState;
    public final k_2 onRoundSelected;
    public final k_2 onRatingSelected;
    public final a_2 onChangeDirection;
    public final a_2 onConfirm;
    public final a_2 onCancel;
    public final a_2 onShare;
    public final k_2 onLoad;
    public final a_2 onExpand;
    public final k_2 onCollapse;
    public final o_2 modifier;

    /**
     * Fields are filled by position, not by the meaning their names suggest. For example, the
     * eleventh parameter, actionCallback6, lands in onRetry. invoke passes the fields back in this
     * same order, so the order here must match the parameter list of RatingChartSection.
     */
    public ChangeInRatingChart(
            RatingChartSectionState ratingChartSectionState,
            k_2 valueCallback, k_2 valueCallback2,
            a_2 actionCallback, a_2 actionCallback2,
            a_2 actionCallback3, a_2 actionCallback4,
            k_2 valueCallback3, a_2 actionCallback5,
            k_2 valueCallback4, a_2 actionCallback6,
            a_2 actionCallback7, a_2 actionCallback8,
            a_2 actionCallback9, o_2 composeModifier, int i10) {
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
        h_2 composer = (h_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed but ignored. RatingChartSection always receives the result
        // of b_2.s(1) as its last argument.
        int iS = b_2.s(1);
        RatingChartSectionState ratingChartSectionState = this.ratingState;
        k_2 valueCallback = this.onRoundSelected;
        k_2 valueCallback2 = this.onRatingSelected;
        a_2 actionCallback = this.onChangeDirection;
        a_2 actionCallback2 = this.onConfirm;
        a_2 actionCallback3 = this.onCancel;
        a_2 actionCallback4 = this.onShare;
        k_2 valueCallback3 = this.onLoad;
        a_2 actionCallback5 = this.onExpand;
        k_2 valueCallback4 = this.onCollapse;
        a_2 actionCallback6 = this.onRetry;
        a_2 actionCallback7 = this.onShow;
        a_2 actionCallback8 = this.onHide;
        a_2 actionCallback9 = this.onError;
        o_2 composeModifier = this.modifier;
        // Fifteen values go in constructor order, followed by composer and that int. Reordering
        // either list silently swaps callbacks of the same type.
        RatingChartSectionKt.RatingChartSection(ratingChartSectionState, valueCallback, valueCallback2, actionCallback, actionCallback2, actionCallback3, actionCallback4, valueCallback3, actionCallback5, valueCallback4, actionCallback6, actionCallback7, actionCallback8, actionCallback9, composeModifier, composer, iS);
        return Unit.INSTANCE;
    }
}
