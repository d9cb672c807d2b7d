/*
 * Turns a stored no-argument action and a one-argument result callback into a single no-argument
 * callback selected by kind. Kind 0 runs the action itself and then reports
 * EventSearchScreenState$SearchState.LIST to onResult. Every other kind leaves the action
 * uninvoked here: it wraps it in a ScoringMapAction or an IndexedAction with a fixed code and
 * passes that wrapper to onResult. invoke() always returns Unit.INSTANCE.
 */
package app.eventsearch;

import com.fenvilin.android.screens.event.search.EventSearchScreenState$SearchState;

import app.eventscore.IndexedAction;
import app.scoring.map.ScoringMapAction;

import kotlin.Unit;

public final class SearchActionCallback implements Si.a_2 {
    public final int kind;
    public final Si.k_2 onResult;
    public final Si.a_2 action;

    /**
     * Accepts any int. Values outside 0 to 28 fall to the default branch, which yields
     * IndexedAction(23, action).
     */
    public SearchActionCallback(int kind, Si.a_2 action, Si.k_2 onResult) {
        this.kind = kind;
        this.onResult = onResult;
        this.action = action;
    }

    /**
     * Shorthand for kind 0: invoking runs action and then reports LIST.
     */
    public SearchActionCallback(Si.a_2 action, Si.k_2 onResult) {
        this.kind = 0;
        this.action = action;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // Mapping: kinds 1 to 7 give ScoringMapAction codes 23 to 29 (kind + 22). Kinds 8 to 28
        // give IndexedAction codes 0, 2, 4, 5 and so on up to 22, skipping 1 and 3, so from kind
        // 10 on the code is kind - 6. Example: kind 9 gives IndexedAction(2, action), and kind 15
        // gives IndexedAction(9, action).
        switch (kind) {
            case 0: {
                // The action finishes before onResult sees LIST, so any state it changes is
                // already in place when the result is handled.
                action.invoke();
                onResult.invoke(EventSearchScreenState$SearchState.LIST);
                break;
            }
            case 1: {
                // This class does not invoke the action in this branch or any later one; only the
                // wrapper reaches onResult.
                ScoringMapAction swap = new ScoringMapAction(23, action);
                onResult.invoke(swap);
                break;
            }
            case 2: {
                ScoringMapAction swap = new ScoringMapAction(24, action);
                onResult.invoke(swap);
                break;
            }
            case 3: {
                ScoringMapAction swap = new ScoringMapAction(25, action);
                onResult.invoke(swap);
                break;
            }
            case 4: {
                ScoringMapAction swap = new ScoringMapAction(26, action);
                onResult.invoke(swap);
                break;
            }
            case 5: {
                ScoringMapAction swap = new ScoringMapAction(27, action);
                onResult.invoke(swap);
                break;
            }
            case 6: {
                ScoringMapAction swap = new ScoringMapAction(28, action);
                onResult.invoke(swap);
                break;
            }
            case 7: {
                ScoringMapAction swap = new ScoringMapAction(29, action);
                onResult.invoke(swap);
                break;
            }
            case 8: {
                IndexedAction swap = new IndexedAction(0, action);
                onResult.invoke(swap);
                break;
            }
            case 9: {
                IndexedAction swap = new IndexedAction(2, action);
                onResult.invoke(swap);
                break;
            }
            case 10: {
                IndexedAction swap = new IndexedAction(4, action);
                onResult.invoke(swap);
                break;
            }
            case 11: {
                IndexedAction swap = new IndexedAction(5, action);
                onResult.invoke(swap);
                break;
            }
            case 12: {
                IndexedAction swap = new IndexedAction(6, action);
                onResult.invoke(swap);
                break;
            }
            case 13: {
                IndexedAction swap = new IndexedAction(7, action);
                onResult.invoke(swap);
                break;
            }
            case 14: {
                IndexedAction swap = new IndexedAction(8, action);
                onResult.invoke(swap);
                break;
            }
            case 15: {
                IndexedAction swap = new IndexedAction(9, action);
                onResult.invoke(swap);
                break;
            }
            case 16: {
                IndexedAction swap = new IndexedAction(10, action);
                onResult.invoke(swap);
                break;
            }
            case 17: {
                IndexedAction swap = new IndexedAction(11, action);
                onResult.invoke(swap);
                break;
            }
            case 18: {
                IndexedAction swap = new IndexedAction(12, action);
                onResult.invoke(swap);
                break;
            }
            case 19: {
                IndexedAction swap = new IndexedAction(13, action);
                onResult.invoke(swap);
                break;
            }
            case 20: {
                IndexedAction swap = new IndexedAction(14, action);
                onResult.invoke(swap);
                break;
            }
            case 21: {
                IndexedAction swap = new IndexedAction(15, action);
                onResult.invoke(swap);
                break;
            }
            case 22: {
                IndexedAction swap = new IndexedAction(16, action);
                onResult.invoke(swap);
                break;
            }
            case 23: {
                IndexedAction swap = new IndexedAction(17, action);
                onResult.invoke(swap);
                break;
            }
            case 24: {
                IndexedAction swap = new IndexedAction(18, action);
                onResult.invoke(swap);
                break;
            }
            case 25: {
                IndexedAction swap = new IndexedAction(19, action);
                onResult.invoke(swap);
                break;
            }
            case 26: {
                IndexedAction swap = new IndexedAction(20, action);
                onResult.invoke(swap);
                break;
            }
            case 27: {
                IndexedAction swap = new IndexedAction(21, action);
                onResult.invoke(swap);
                break;
            }
            case 28: {
                IndexedAction swap = new IndexedAction(22, action);
                onResult.invoke(swap);
                break;
            }
            // Reached for kinds above 28 and for negative kinds. All of them produce
            // IndexedAction(23, action), the code that follows kind 28's 22.
            default: {
                IndexedAction swap = new IndexedAction(23, action);
                onResult.invoke(swap);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
