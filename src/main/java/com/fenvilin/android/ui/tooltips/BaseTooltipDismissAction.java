/*
 * On invoke, runs the stored content callback first, then wraps the tooltip state in a BaseTooltip
 * object, passes it to B_2.r with the scope, and returns q.a.
 */
package com.fenvilin.android.ui.tooltips;

import Si.a_2;

import androidx.compose.material3.R0_2;

import kotlin.q;

import rk.A_2;
import rk.B_2;

public final class BaseTooltipDismissAction implements a_2 {
    public final a_2 content;
    public final A_2 scope;
    public final R0_2 tooltipState;

    public BaseTooltipDismissAction(a_2 actionCallback, A_2 coroutineScope, R0_2 r0_2) {
        this.content = actionCallback;
        this.scope = coroutineScope;
        this.tooltipState = r0_2;
    }

    @Override
    public final Object invoke() {
        this.content.invoke();
        B_2.r(this.scope, null, null, new BaseTooltipKt$BaseTooltip$3$1$1$1(this.tooltipState, null), 3);
        return q.a;
    }
}
