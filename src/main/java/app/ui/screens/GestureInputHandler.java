/*
 * Installs tap detection on a pointer input scope. invoke calls detectTapGestures with no
 * double-tap or long-press handler, the no-op onPress, and a new KeyboardActionHandler built from
 * the stored FocusManager as onTap. switchCase picks the code given to that handler: 0 for case 0,
 * 2 for case 1, and 3 for any other value. The suspending call's result is handed back so the
 * coroutine machinery can suspend and resume the caller.
 */
package app.ui.screens;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GestureInputHandler implements PointerInputEventHandler {
    /** onPress left to do nothing (detectTapGestures' own default is not reachable from Java). */
    private static final kotlin.jvm.functions.Function3 NO_PRESS = (scope, offset, cont) -> kotlin.Unit.INSTANCE;
    public final int switchCase;
    /**
     * Handed unchanged to every KeyboardActionHandler that invoke creates.
     */
    public final androidx.compose.ui.focus.FocusManager scrollState;

    public GestureInputHandler(androidx.compose.ui.focus.FocusManager scrollState, int switchCase) {
        this.switchCase = switchCase;
        this.scrollState = scrollState;
    }

    // Each case installs the same gesture detector with a different callback variant.
    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Case 1 maps to handler code 2, not 1, and any value other than 0 or 1, including
        // negatives, maps to code 3.
        switch (switchCase) {
            case 0:
                return handlePointerInput0(pointerInputScope, continuation);
            case 1:
                return handlePointerInput1(pointerInputScope, continuation);
            default:
                return handlePointerInput2(pointerInputScope, continuation);
        }
    }

    private Object handlePointerInput0(PointerInputScope pointerInputScope, Continuation continuation) {
        // The two nulls leave double taps and long presses undetected, so only the tap callback
        // and the no-op onPress remain.
        Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(
                pointerInputScope, null, null, NO_PRESS, 
                new KeyboardActionHandler(scrollState, 0), 
                continuation);
        // COROUTINE_SUSPENDED must be returned as is so the caller suspends too; any other
        // completion value is replaced by Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return result;
    }

    private Object handlePointerInput1(PointerInputScope pointerInputScope, Continuation continuation) {
        // Identical to handlePointerInput0 except that the tap handler is created with code 2.
        Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(
                pointerInputScope, null, null, NO_PRESS, 
                new KeyboardActionHandler(scrollState, 2), 
                continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return result;
    }

    private Object handlePointerInput2(PointerInputScope pointerInputScope, Continuation continuation) {
        // Identical to handlePointerInput0 except that the tap handler is created with code 3.
        Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(
                pointerInputScope, null, null, NO_PRESS, 
                new KeyboardActionHandler(scrollState, 3), 
                continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
