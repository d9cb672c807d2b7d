/*
 * Captures a scope, an animation spec, an expanded flag, a sheet state and a target state. On
 * invoke it passes everything except the scope into a bottomSheet object, hands that object to
 * B_2.r with the scope, and returns q.a.
 */
package com.fenvilin.android.utils.ext;

import androidx.compose.animation.core.a_2;

import b0.K_2;
import b0.N_2;

import kotlin.q;

import rk.A_2;
import rk.B_2;

public final class BottomSheetOpenAction implements Si.a_2 {
    public final A_2 scope;
    public final a_2 animationSpec;
    public final boolean expanded;
    public final K_2 sheetState;
    public final N_2 targetState;

    public BottomSheetOpenAction(A_2 coroutineScope, a_2 animationSpec, boolean expanded, K_2 sheetState, N_2 targetState) {
        this.scope = coroutineScope;
        this.animationSpec = animationSpec;
        this.expanded = expanded;
        this.sheetState = sheetState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // expanded is a primitive fixed at construction, so a changed flag needs a new instance.
        B_2.r(this.scope, null, null, new ModifierExtKt$bottomSheet$1$1$1$1(this.animationSpec, this.expanded, this.sheetState, this.targetState, null), 3);
        return q.a;
    }
}
