/*
 * Chooses, on each call, between running the stored fallbackAction at once and passing a wrapped
 * copy of it to the stored block. The choice uses the row state's isEnabled flag, which is read at
 * call time rather than at construction. The constructor's kind value fixes which IndexedAction
 * index the wrapper gets. IndexedAction runs its action the same way for every index, so kind
 * changes only that tag.
 */
package app.eventscore;

import app.scorecard.details.ScorecardSettingsChevronRowState;
import kotlin.Unit;

// When the row is enabled the action is handed to block wrapped, otherwise it runs directly.
public final class ConditionalActionRunner implements Si.a_2 {
    /**
     * Values 0, 1 and 2 select indexes 3, 26 and 27. Any other value, such as 5 or -1, falls to
     * the default branch and uses 28.
     */
    public final int kind;
    public final ScorecardSettingsChevronRowState selection;
    public final Si.k_2 block;
    public final Si.a_2 fallbackAction;

    public ConditionalActionRunner(
        ScorecardSettingsChevronRowState scorecardSettingsChevronRowState,
        Si.k_2 valueCallback,
        Si.a_2 actionCallback,
        int i) {
        this.kind = i;
        this.selection = scorecardSettingsChevronRowState;
        this.block = valueCallback;
        this.fallbackAction = actionCallback;
    }

    @Override
    public final Object invoke() {
        // In the enabled branch nothing here invokes fallbackAction; it runs only if block calls
        // the wrapper it receives.
        switch (this.kind) {
            case 0:
                if (this.selection.isEnabled) {
                    IndexedAction indexedAction = new IndexedAction(3, this.fallbackAction);
                    this.block.invoke(indexedAction);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.selection.isEnabled) {
                    IndexedAction indexedAction2 = new IndexedAction(26, this.fallbackAction);
                    this.block.invoke(indexedAction2);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.selection.isEnabled) {
                    IndexedAction indexedAction3 = new IndexedAction(27, this.fallbackAction);
                    this.block.invoke(indexedAction3);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.selection.isEnabled) {
                    IndexedAction indexedAction4 = new IndexedAction(28, this.fallbackAction);
                    this.block.invoke(indexedAction4);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
