/*
 * Stores the arguments for one of three composable screens and replays them when invoked with the
 * composer as its first argument. Each constructor fixes variant at 0, 1 or 2 and packs its
 * parameters into the same general fields, whose meaning differs per variant. invoke casts the
 * fields back according to that mapping. Variant 0 renders MapMyRoundContent, 1 renders
 * showScorecardList, and any other value renders ContentScreen.
 */
package app.solravel;

import androidx.compose.material3.t0_2;
import app.screens.ContentScreenKt;
import app.screens.ContentScreenState;
import app.ui.composables2.ScoringSummaryViewState;
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import navigation.NavigationState;
import rk.A_2;
import ui.scorecard.ScorecardComposablesKt;

public final class MappingSheetActionLambda implements Function2 {
    public final int variant;
    /**
     * Holds a SolraVelBottomSheetViewState in variant 0, a ScoringSummaryViewState in 1 and a
     * ContentScreenState in 2.
     */
    public final Object state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Holds the third action in variant 0, the NavigationState in variant 1 and the last action in
     * variant 2.
     */
    public final Object extra;
    /**
     * Holds the A_2 value in variant 0 and the third Function1 in variants 1 and 2.
     */
    public final Object handler;
    /**
     * Holds the t0_2 value in variant 0 and the Modifier in variants 1 and 2.
     */
    public final Object target;
    /**
     * Declared as kotlin.d_2 but filled with a Function0 in variant 0 and a Function1 in variants
     * 1 and 2, and invoke casts it back to match.
     */
    public final kotlin.d_2 firstFunction;
    /**
     * Filled with a Function0 in variant 0, a Function1 in variant 1 and a Function2 in variant 2.
     */
    public final kotlin.d_2 secondFunction;

    /**
     * The first two actions get their own fields. The third action goes to extra, and the last two
     * actions go to firstFunction and secondFunction.
     */
    public MappingSheetActionLambda(SolraVelBottomSheetViewState solraVelBottomSheetViewState, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, A_2 handlerValue, t0_2 targetValue, Function0 actionCallback4, Function0 actionCallback5, int i) {
        this.variant = 0;
        this.state = solraVelBottomSheetViewState;
        this.firstAction = actionCallback;
        this.secondAction = actionCallback2;
        this.extra = actionCallback3;
        this.handler = handlerValue;
        this.target = targetValue;
        this.firstFunction = actionCallback4;
        this.secondFunction = actionCallback5;
    }

    /**
     * The NavigationState goes to extra and the Modifier to target, and the three value callbacks
     * fill firstFunction, secondFunction and handler in order.
     */
    public MappingSheetActionLambda(ScoringSummaryViewState scoringSummaryViewState, NavigationState navigationState, Function0 actionCallback, Function0 actionCallback2, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Modifier composeModifier, int i) {
        this.variant = 1;
        this.state = scoringSummaryViewState;
        this.extra = navigationState;
        this.firstAction = actionCallback;
        this.secondAction = actionCallback2;
        this.firstFunction = valueCallback;
        this.secondFunction = valueCallback2;
        this.handler = valueCallback3;
        this.target = composeModifier;
    }

    /**
     * Variant 2: firstFunction holds the leading value callback, secondFunction the Function2,
     * handler the later value callback, and extra the last action.
     */
    public MappingSheetActionLambda(ContentScreenState contentScreenState, Function1 valueCallback, Function0 actionCallback, Function0 actionCallback2, Function2 twoArgAction, Function1 valueCallback2, Function0 actionCallback3, Modifier composeModifier, int i) {
        this.variant = 2;
        this.state = contentScreenState;
        this.firstFunction = valueCallback;
        this.firstAction = actionCallback;
        this.secondAction = actionCallback2;
        this.secondFunction = twoArgAction;
        this.handler = valueCallback2;
        this.extra = actionCallback3;
        this.target = composeModifier;
    }

    @Override
    public final Object invoke(Object extension, Object receiver) {
        b0.h_2 p1Composer = (b0.h_2) extension;

        // Each case reads the fields with the layout its constructor wrote. Reading a field under
        // another variant's layout would throw ClassCastException at the cast.
        switch (this.variant) {
            case 0: {
                SolraVelBottomSheetViewState solraVelBottomSheetViewState = (SolraVelBottomSheetViewState) this.state;
                Function0 extraAction = (Function0) this.extra;
                A_2 handlerValue = (A_2) this.handler;
                t0_2 targetValue = (t0_2) this.target;
                Function0 firstCallback = (Function0) this.firstFunction;
                Function0 secondCallback = (Function0) this.secondFunction;
                // Each branch passes b0.b_2.s(1) as the changed argument after the composer.
                int changedInt = b0.b_2.s(1);
                // Arguments follow the variant 0 constructor's order, with the composer and
                // changed value appended.
                MapMyRoundBottomSheetKt.MapMyRoundContent(solraVelBottomSheetViewState, this.firstAction, this.secondAction, extraAction, handlerValue, targetValue, firstCallback, secondCallback, p1Composer, changedInt);
                break;
            }
            case 1: {
                ScoringSummaryViewState scoringSummaryViewState = (ScoringSummaryViewState) this.state;
                NavigationState navigationState = (NavigationState) this.extra;
                Function1 firstCallback = (Function1) this.firstFunction;
                Function1 secondCallback = (Function1) this.secondFunction;
                Function1 thirdCallback = (Function1) this.handler;
                Modifier composeModifier = (Modifier) this.target;
                int changedInt = b0.b_2.s(1);
                // Here the two actions come third and fourth, after the NavigationState and before
                // the three value callbacks.
                ScorecardComposablesKt.showScorecardList(scoringSummaryViewState, navigationState, this.firstAction, this.secondAction, firstCallback, secondCallback, thirdCallback, composeModifier, p1Composer, changedInt);
                break;
            }
            default: {
                ContentScreenState contentScreenState = (ContentScreenState) this.state;
                Function1 firstCallback = (Function1) this.firstFunction;
                Function2 secondCallback = (Function2) this.secondFunction;
                Function1 thirdCallback = (Function1) this.handler;
                Function0 extraAction = (Function0) this.extra;
                Modifier composeModifier = (Modifier) this.target;
                int changedInt = b0.b_2.s(1);
                // The first Function1 precedes the two actions, matching the variant 2
                // constructor's parameter order rather than the field declaration order.
                ContentScreenKt.ContentScreen(contentScreenState, firstCallback, this.firstAction, this.secondAction, secondCallback, thirdCallback, extraAction, composeModifier, p1Composer, changedInt);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
