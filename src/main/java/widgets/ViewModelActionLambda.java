package widgets;

import com.fenvilin.android.ui.utils.DragDropState;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import com.fenvilin.android.utils.ext.HapticFeedbackExt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Every kind does the same thing: it calls perform(0) on the haptic feedback, then starts a drag with the
 * captured value. The invoke argument is ignored.
 */
public final class ViewModelActionLambda implements Function1 {
    public final int kind;
    public final HapticFeedback hapticFeedback;
    public final DragDropState dragDropState;
    public final Object value;

    public ViewModelActionLambda(HapticFeedback hapticFeedback, DragDropState dragDropState, Object value, int kind) {
        this.kind = kind;
        this.hapticFeedback = hapticFeedback;
        this.dragDropState = dragDropState;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // Order kept: the haptic feedback runs before the drag starts.
                HapticFeedbackExt.perform(hapticFeedback, 0);
                dragDropState.onDragStart(value);
                break;
            }
            case 1: {
                HapticFeedbackExt.perform(hapticFeedback, 0);
                dragDropState.onDragStart(value);
                break;
            }
            default: {
                HapticFeedbackExt.perform(hapticFeedback, 0);
                dragDropState.onDragStart(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
