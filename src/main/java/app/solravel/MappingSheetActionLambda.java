package app.solravel;

import androidx.compose.material3.t0_2;
import app.screens.ContentScreenKt;
import app.screens.ContentScreenState;
import app.ui.composables2.ScoringSummaryViewState;
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetKt;
import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;
import kotlin.Unit;
import modifier.ComposeModifier;
import navigation.NavigationState;
import rk.A_2;
import ui.scorecard.ScorecardComposablesKt;

public final class MappingSheetActionLambda implements TwoArgAction {
    /**
     * The shared fields hold different types per variant. The constructor sets them and invoke
     * casts them back, so a field filled with the wrong type throws ClassCastException there.
     */
    public final int variant;
    public final Object state;
    public final ActionCallback firstAction;
    public final ActionCallback secondAction;
    public final Object extra;
    public final Object handler;
    public final Object target;
    public final kotlin.d_2 firstFunction;
    public final kotlin.d_2 secondFunction;

    /**
     * Variant 0: extra holds the third action, handler and target hold the two plain values, and
     * the function fields hold the last two actions. The trailing int is not stored.
     */
    public MappingSheetActionLambda(SolraVelBottomSheetViewState solraVelBottomSheetViewState, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, A_2 handlerValue, t0_2 targetValue, ActionCallback actionCallback4, ActionCallback actionCallback5, int i) {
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
     * Variant 1: extra holds the navigation state, the function fields and handler hold the three
     * value callbacks, and target holds the modifier.
     */
    public MappingSheetActionLambda(ScoringSummaryViewState scoringSummaryViewState, NavigationState navigationState, ActionCallback actionCallback, ActionCallback actionCallback2, ValueCallback valueCallback, ValueCallback valueCallback2, ValueCallback valueCallback3, ComposeModifier composeModifier, int i) {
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
     * Variant 2: firstFunction holds the leading value callback, secondFunction the TwoArgAction,
     * handler the later value callback, and extra the last action.
     */
    public MappingSheetActionLambda(ContentScreenState contentScreenState, ValueCallback valueCallback, ActionCallback actionCallback, ActionCallback actionCallback2, TwoArgAction twoArgAction, ValueCallback valueCallback2, ActionCallback actionCallback3, ComposeModifier composeModifier, int i) {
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

        switch (this.variant) {
            case 0: {
                SolraVelBottomSheetViewState solraVelBottomSheetViewState = (SolraVelBottomSheetViewState) this.state;
                ActionCallback extraAction = (ActionCallback) this.extra;
                A_2 handlerValue = (A_2) this.handler;
                t0_2 targetValue = (t0_2) this.target;
                ActionCallback firstCallback = (ActionCallback) this.firstFunction;
                ActionCallback secondCallback = (ActionCallback) this.secondFunction;
                int changedInt = b0.b_2.s(1);
                MapMyRoundBottomSheetKt.MapMyRoundContent(solraVelBottomSheetViewState, this.firstAction, this.secondAction, extraAction, handlerValue, targetValue, firstCallback, secondCallback, p1Composer, changedInt);
                break;
            }
            case 1: {
                ScoringSummaryViewState scoringSummaryViewState = (ScoringSummaryViewState) this.state;
                NavigationState navigationState = (NavigationState) this.extra;
                ValueCallback firstCallback = (ValueCallback) this.firstFunction;
                ValueCallback secondCallback = (ValueCallback) this.secondFunction;
                ValueCallback thirdCallback = (ValueCallback) this.handler;
                ComposeModifier composeModifier = (ComposeModifier) this.target;
                int changedInt = b0.b_2.s(1);
                ScorecardComposablesKt.showScorecardList(scoringSummaryViewState, navigationState, this.firstAction, this.secondAction, firstCallback, secondCallback, thirdCallback, composeModifier, p1Composer, changedInt);
                break;
            }
            default: {
                ContentScreenState contentScreenState = (ContentScreenState) this.state;
                ValueCallback firstCallback = (ValueCallback) this.firstFunction;
                TwoArgAction secondCallback = (TwoArgAction) this.secondFunction;
                ValueCallback thirdCallback = (ValueCallback) this.handler;
                ActionCallback extraAction = (ActionCallback) this.extra;
                ComposeModifier composeModifier = (ComposeModifier) this.target;
                int changedInt = b0.b_2.s(1);
                // Here firstFunction is passed before the two actions, while the other branches
                // pass the actions first.
                ContentScreenKt.ContentScreen(contentScreenState, firstCallback, this.firstAction, this.secondAction, secondCallback, thirdCallback, extraAction, composeModifier, p1Composer, changedInt);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
