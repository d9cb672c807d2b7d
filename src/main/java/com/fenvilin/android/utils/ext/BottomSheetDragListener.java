/*
 * On each invoke, casts the argument to Float and passes it, together with the stored animation
 * spec, to B_2.r inside a bottomSheet draggable-state object.
 */
package com.fenvilin.android.utils.ext;

import Si.k_2;

import androidx.compose.animation.core.a_2;

import kotlin.q;

import rk.A_2;
import rk.B_2;

public final class BottomSheetDragListener implements k_2 {
    public final A_2 scope;
    public final a_2 animationSpec;

    public BottomSheetDragListener(a_2 animationSpec, A_2 coroutineScope) {
        this.scope = coroutineScope;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Float argument throws ClassCastException here.
        B_2.r(this.scope, null, null, new ModifierExtKt$bottomSheet$1$draggableState$1$1$1(this.animationSpec, (Float) obj, null), 3);
        return q.a;
    }
}
