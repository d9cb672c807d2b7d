/*
 * Zero-argument callback that interrupts the drag on a stored DragDropState. All six switch
 * branches, default included, make the same single onDragInterrupted call. The kind value
 * therefore never changes what happens, and any integer is accepted.
 */
package widgets;

import com.fenvilin.android.ui.utils.DragDropState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelUnitLambda implements Function0 {
    public final int kind;
    public final DragDropState dragDropState;

    public ViewModelUnitLambda(DragDropState dragDropState, int kind) {
        this.kind = kind;
        this.dragDropState = dragDropState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The call is made directly on the stored state with no null check, so a null
                // state throws a NullPointerException here.
                dragDropState.onDragInterrupted();
                break;
            }
            case 1: {
                dragDropState.onDragInterrupted();
                break;
            }
            case 2: {
                dragDropState.onDragInterrupted();
                break;
            }
            case 3: {
                dragDropState.onDragInterrupted();
                break;
            }
            case 4: {
                dragDropState.onDragInterrupted();
                break;
            }
            default: {
                dragDropState.onDragInterrupted();
                break;
            }
        }
        // Returns Unit.INSTANCE after the call, so the result says nothing about how the
        // interruption went.
        return Unit.INSTANCE;
    }
}
