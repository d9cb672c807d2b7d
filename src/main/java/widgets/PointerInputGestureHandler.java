/*
 * Runs a suspending pointer-input handler that connects tap, long-press, double-tap, drag and
 * release callbacks to a single gesture call. invoke builds three callback objects from the stored
 * values and passes them, with the scope and continuation, to f_2.e. It then returns either the
 * suspension marker or Unit.
 */
package widgets;

import androidx.compose.foundation.gestures.f_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.celebration.LazyBuilder;

import coroutines.Continuation;

import feedback.IntAction;

import input.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import metrics.ScreenDensity;

import navigation.ActivityFunctionReference;

import runtime.AnimatedValueState;
import runtime.ValueState;

public final class PointerInputGestureHandler implements PointerInputEventHandler {
    public final IntAction state;
    public final ValueState onTap;
    public final ValueState onLongPress;
    public final ValueState onDoubleTap;
    public final ScreenDensity density;
    public final float touchSlop;
    public final ValueState onDrag;
    public final AnimatedValueState scrollState;
    public final ValueState onRelease;

    public PointerInputGestureHandler(IntAction state, ValueState onTap, ValueState onLongPress, ValueState onDoubleTap, ScreenDensity density, float touchSlop, ValueState onDrag, AnimatedValueState scrollState, ValueState onRelease) {
        this.state = state;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.density = density;
        this.touchSlop = touchSlop;
        this.onDrag = onDrag;
        this.scrollState = scrollState;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // LazyBuilder with kind 11 bundles the state action with the tap, long-press and
        // double-tap values.
        LazyBuilder lazyBuilder = new LazyBuilder(state, onTap, onLongPress, onDoubleTap, 11);

        // This function reference, kind 13, captures only onDoubleTap.
        ActivityFunctionReference activityFunctionReference = new ActivityFunctionReference(13, onDoubleTap);

        // Of the three callback objects, only this one receives density, touchSlop, onDrag,
        // scrollState and onRelease. Any change to drag or release handling goes through it.
        NavGraphLambdaC gestureLambda = new NavGraphLambdaC(density, touchSlop, onDoubleTap, onDrag, scrollState, onLongPress, onTap, onRelease);

        Object result = f_2.e(pointerInputScope, lazyBuilder, activityFunctionReference, gestureLambda, continuation, 4);
        // A suspended call must return COROUTINE_SUSPENDED unchanged so the coroutine resumes
        // later through the continuation. Any other result is replaced with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
