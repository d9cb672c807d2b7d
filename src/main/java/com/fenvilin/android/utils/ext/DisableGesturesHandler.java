/*
 * A single shared pointer handler with no instance fields: invoke passes a new disableGestures
 * object to S0 on the pointer scope and reports the outcome.
 */
package com.fenvilin.android.utils.ext;

import G0.s_2;

import Ii.b_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.q;

public final class DisableGesturesHandler implements PointerInputEventHandler {
    public static final DisableGesturesHandler instance;

    static {
        DisableGesturesHandler disableGesturesHandler = new DisableGesturesHandler();
        instance = disableGesturesHandler;
    }

    @Override
    public final Object invoke(s_2 pointerInputScope, b_2 continuation) {
        Object result = ((androidx.compose.ui.input.pointer.f_2) pointerInputScope).S0(new ModifierExtKt$disableGestures$1$1(2, null), continuation);
        // Returning COROUTINE_SUSPENDED as-is lets the caller suspend; any other result means S0
        // finished, so q.a is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : q.a;
    }
}
