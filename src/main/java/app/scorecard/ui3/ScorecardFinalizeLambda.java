package app.scorecard.ui3;

import androidx.compose.animation.q;
import b0.b_2;
import b0.h_2;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizeScorecardUi;
import functions.TwoArgAction;
import kotlin.Unit;
import modifiers.ComposeModifier;
import r3.D_2;

/**
 * One class serves two call sites: kind is fixed by the constructor used and picks which
 * composable invoke calls.
 */
public final class ScorecardFinalizeLambda implements TwoArgAction {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object content;
    public final Object state;
    public final ComposeModifier modifier;
    public final int flags;

    public ScorecardFinalizeLambda(StartingScoresRowState target, boolean flag, TwoArgAction content, TwoArgAction state, ComposeModifier modifier, int flags) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ScorecardFinalizeLambda(MainActivity target, q content, D_2 state, boolean flag, ComposeModifier modifier, int index, int flags) {
        this.kind = 1;
        this.target = target;
        this.content = content;
        this.state = state;
        this.flag = flag;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object content = this.content;
        Object target = this.target;
        switch (kind) {
            case 0: {
                StartingScoresRowState startingScoresRowState = (StartingScoresRowState) target;
                TwoArgAction contentAction = (TwoArgAction) content;
                TwoArgAction stateAction = (TwoArgAction) state;
                h_2 composer = (h_2) arg1;
                ((Integer) arg2).getClass();
                // The stored flags with their lowest bit forced on go through b_2.s before
                // reaching expandableSection.
                int s = b_2.s(flags | 1);
                FinalizeScorecardUi.expandableSection(startingScoresRowState, this.flag, contentAction, stateAction, modifier, composer, s);
                return unit;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                q contentScope = (q) content;
                D_2 navController = (D_2) state;
                h_2 composer = (h_2) arg1;
                ((Integer) arg2).getClass();
                int defaultCode = MainActivity.DEFAULT_CODE;
                // Unlike kind 0, b_2.s gets a constant 1 here and the stored flags go separately
                // as the last argument.
                int s = b_2.s(1);
                activity.MainContent(contentScope, navController, this.flag, modifier, composer, s, flags);
                return unit;
            }
        }
    }
}
