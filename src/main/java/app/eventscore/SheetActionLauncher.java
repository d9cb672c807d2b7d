/*
 * Always wraps the stored action in an IndexedAction and passes it to block, with no enabled
 * check. kind 0 gives index 25, and any other value gives 29.
 */
package app.eventscore;

import kotlin.Unit;

public final class SheetActionLauncher implements Si.a_2 {
    public final int kind;
    public final Si.k_2 block;
    public final Si.a_2 action;

    /**
     * The argument order here is kind, action, block, unlike ConditionalActionRunner's order of
     * state, block, action, kind.
     */
    public SheetActionLauncher(
        int i, Si.a_2 actionCallback, Si.k_2 valueCallback) {
        this.kind = i;
        this.block = valueCallback;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IndexedAction indexedAction = new IndexedAction(25, this.action);
                this.block.invoke(indexedAction);
                return Unit.INSTANCE;
            default:
                IndexedAction indexedAction2 = new IndexedAction(29, this.action);
                this.block.invoke(indexedAction2);
                return Unit.INSTANCE;
        }
    }
}
