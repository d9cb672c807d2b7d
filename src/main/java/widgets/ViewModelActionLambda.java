package widgets;

import com.fenvilin.android.ui.utils.DragDropState;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import com.fenvilin.android.utils.ext.HapticFeedbackExt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Every kind does the same thing: it calls perform(0) on the callback, then starts a drag with the
 * captured value. The invoke argument is ignored.
 */
public final class ViewModelActionLambda implements Function1 {
    public final int kind;
    public final HapticFeedback callback;
    public final DragDropState viewModel;
    public final Object value;

    public ViewModelActionLambda(HapticFeedback callback, DragDropState viewModel, Object value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // Order kept: the callback runs before the drag starts.
                HapticFeedbackExt.perform(callback, 0);
                viewModel.onDragStart(value);
                break;
            }
            case 1: {
                HapticFeedbackExt.perform(callback, 0);
                viewModel.onDragStart(value);
                break;
            }
            default: {
                HapticFeedbackExt.perform(callback, 0);
                viewModel.onDragStart(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
