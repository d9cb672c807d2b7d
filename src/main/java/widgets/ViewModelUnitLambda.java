package widgets;

import com.fenvilin.android.ui.utils.DragDropState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Every kind, including unknown values, only interrupts the current drag on the captured state.
 * The kind separates instances but never behavior.
 */
public final class ViewModelUnitLambda implements Function0 {
    public final int kind;
    public final DragDropState viewModel;

    public ViewModelUnitLambda(DragDropState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.onDragInterrupted();
                break;
            }
            case 1: {
                viewModel.onDragInterrupted();
                break;
            }
            case 2: {
                viewModel.onDragInterrupted();
                break;
            }
            case 3: {
                viewModel.onDragInterrupted();
                break;
            }
            case 4: {
                viewModel.onDragInterrupted();
                break;
            }
            default: {
                viewModel.onDragInterrupted();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
