/*
 * Replays one of two composable calls with arguments captured at construction. The constructor
 * used fixes kind: 0 re-invokes FinalizeScorecardUi.expandableSection for a starting-scores row,
 * and 1 re-invokes MainActivity.MainContent. The shared Object fields are cast back to the types
 * that same constructor stored, so kind and field types always agree.
 */
package app.scorecard.ui3;

import androidx.compose.animation.q;
import b0.b_2;
import androidx.compose.runtime.Composer;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizeScorecardUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import r3.D_2;

public final class ScorecardFinalizeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object content;
    public final Object state;
    public final Modifier modifier;
    public final int flags;

    public ScorecardFinalizeLambda(StartingScoresRowState target, boolean flag, Function2 content, Function2 state, Modifier modifier, int flags) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * For kind 1, content holds a q and state a D_2; both are passed unchanged to MainContent
     * along with flag and modifier.
     */
    public ScorecardFinalizeLambda(MainActivity target, q content, D_2 state, boolean flag, Modifier modifier, int index, int flags) {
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
                Function2 contentAction = (Function2) content;
                Function2 stateAction = (Function2) state;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Sets the low bit of the stored flags before passing them through b_2.s, so
                // stored flags 6 become 7.
                int s = b_2.s(flags | 1);
                FinalizeScorecardUi.expandableSection(startingScoresRowState, this.flag, contentAction, stateAction, modifier, composer, s);
                return unit;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                q contentScope = (q) content;
                D_2 navController = (D_2) state;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int defaultCode = MainActivity.DEFAULT_CODE;
                // Unlike kind 0, the stored flags go to MainContent as a separate last argument,
                // and b_2.s receives the constant 1 instead.
                int s = b_2.s(1);
                activity.MainContent(contentScope, navController, this.flag, modifier, composer, s, flags);
                return unit;
            }
        }
    }
}
