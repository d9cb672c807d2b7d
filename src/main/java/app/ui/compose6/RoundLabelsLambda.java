/*
 * A composable body that emits one round label for each TabState in rounds.tabStates, in list
 * order, handing the same action callback to every label through RoundLabelViews.showRoundLabel.
 * kind is stored, but both branches do the same work. Each skips via skipToGroupEnd when the low
 * two flag bits equal 2 and the composer is skipping, and otherwise loops over the tab states. The
 * branches differ only in where the early return sits.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import labels.RoundLabelViews;

import java.util.Iterator;

import kotlin.Unit;

public final class RoundLabelsLambda implements Function2 {
    public final Function1 action;
    public final int kind;
    public final TabRowState rounds;

    /**
     * The third argument becomes kind; the callback is kept as action and shared by every label.
     */
    public RoundLabelsLambda(TabRowState tabRowState, Function1 valueCallback, int i) {
        this.kind = i;
        this.rounds = tabRowState;
        this.action = valueCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // An empty tabStates list emits no labels. Each element must be a TabState, or
                    // the cast throws ClassCastException.
                    Iterator it = this.rounds.tabStates.iterator();
                    while (it.hasNext()) {
                        // Every label is shown with 0 as its change flags and the same composer
                        // that this body received.
                        RoundLabelViews.showRoundLabel((TabState) it.next(), this.action, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                androidx.compose.runtime.Composer composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The loop is identical to the kind 0 branch, so the labels come out the same
                // whichever kind was chosen.
                Iterator it2 = this.rounds.tabStates.iterator();
                while (it2.hasNext()) {
                    RoundLabelViews.showRoundLabel((TabState) it2.next(), this.action, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
