/*
 * Pointer-input handler whose branch field selects one of two gesture setups. The three Object
 * fields are cast to different types in each branch, so the constructor arguments must match the
 * branch that will run.
 */
package course.review;

import app.dispatch.LambdaHost;

import widgets.ViewModelActionLambda;
import widgets.ViewModelUnitLambda;
import widgets.RatingReleaseLambda;

import com.fenvilin.android.ui.utils.DragDropState;

import haptics.IntAction;

import pointer.PointerInputScope;

import functions.TwoArgAction;

import androidx.compose.foundation.gestures.f_2;
import androidx.compose.foundation.gestures.t_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import composition.MutableStateHolder;

import coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RatingPointerInputHandler implements PointerInputEventHandler {
    /**
     * 0 selects the t_2.f setup; any other value selects the f_2.f setup over a DragDropState.
     */
    public final int branch;
    public final Object ratingState;
    public final Object callback;
    public final Object pointerState;

    /**
     * Field names fit only branch 0; in the other branch ratingState holds an IntAction and
     * callback holds a DragDropState.
     */
    public RatingPointerInputHandler(Object ratingState, Object callback, Object pointerState, int branch) {
        this.branch = branch;
        this.ratingState = ratingState;
        this.callback = callback;
        this.pointerState = pointerState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result;
        switch (branch) {
            case 0:
                // Here ratingState must be a TwoArgAction, callback a MutableStateHolder and
                // pointerState an r_2, or the casts throw ClassCastException.
                TwoArgAction twoArgAction = (TwoArgAction) ratingState;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) callback;
                // The first two optional arguments are null; only the LambdaHost callback, the
                // continuation and the trailing 7 are supplied.
                result = t_2.f(pointerInputScope, null, null, new LambdaHost(twoArgAction, mutableStateHolder, (r_2) pointerState, 8), continuation, 7);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                // ratingState and callback must be an IntAction and a DragDropState; pointerState
                // is passed on uncast.
                IntAction intAction = (IntAction) this.ratingState;
                DragDropState dragDropState = (DragDropState) this.callback;
                Object pointerState = this.pointerState;
                // Every one of the four lambdas captures the same DragDropState; only the first
                // also receives the IntAction and pointerState.
                result = f_2.f(pointerInputScope,
                        new ViewModelActionLambda(intAction, dragDropState, pointerState, 2),
                        new ViewModelUnitLambda(dragDropState, 4),
                        new ViewModelUnitLambda(dragDropState, 5),
                        new RatingReleaseLambda(dragDropState, 2),
                        continuation);
                // The suspended marker is returned as is so the coroutine can resume; any other
                // result becomes Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
        }
    }
}
