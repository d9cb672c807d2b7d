/*
 * Holds a scope, a sheet state and two callbacks, and on each invoke builds one of two
 * InstallWearOsAppSheet objects from the callbacks and sheet state, passes it to B_2.r along with
 * the scope, and returns q.a.
 */
package com.fenvilin.android.ui.sheets.watch;

import Si.a_2;

import androidx.compose.material3.t0_2;

import kotlin.q;

import rk.A_2;
import rk.B_2;

public final class InstallWearOsAppLaunchAction implements a_2 {
    public final int action;
    public final a_2 onDismiss;
    public final a_2 onInstalled;
    public final t0_2 sheetState;
    public final A_2 scope;

    public InstallWearOsAppLaunchAction(int action, a_2 onDismiss, a_2 onInstalled, t0_2 sheetState, A_2 scope) {
        this.action = action;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.onInstalled = onInstalled;
    }

    @Override
    public final Object invoke() {
        // action picks which coroutine of the sheet is launched
        switch (this.action) {
            case 0:
                // Only zero takes this branch; any other value, negative ones included, reaches
                // default, so there are just two outcomes.
                B_2.r(this.scope, null, null, new InstallWearOsAppSheetKt$InstallWearOsAppSheet$1$1$1$1$1$1$1$1(null, this.onDismiss, this.onInstalled, this.sheetState), 3);
                break;
            default:
                B_2.r(this.scope, null, null, new InstallWearOsAppSheetKt$InstallWearOsAppSheet$1$1$1$1$1$2$1$1(null, this.onDismiss, this.onInstalled, this.sheetState), 3);
                break;
        }
        return q.a;
    }
}
