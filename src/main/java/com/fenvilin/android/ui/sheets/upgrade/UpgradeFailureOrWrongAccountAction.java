/*
 * Wraps the dismiss tap shared by the upgrade failure and wrong account sheets as a no-argument
 * function. The kind set at construction picks which generated block invoke builds. Each block
 * receives a leading null, both dismiss callbacks and the sheet state, and is passed with the
 * stored scope to B_2.r before invoke returns Unit.
 */
package com.fenvilin.android.ui.sheets.upgrade;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class UpgradeFailureOrWrongAccountAction implements a_2 {
    // 0 for the failure sheet, otherwise the wrong account sheet
    public final int kind;
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onFailureDismiss;
    public final a_2 onWrongAccountDismiss;

    /**
     * Both callbacks are kept for every kind, because whichever block runs is given both.
     */
    public UpgradeFailureOrWrongAccountAction(int kind, a_2 onFailureDismiss, a_2 onWrongAccountDismiss, t0_2 sheetState, A_2 coroutineScope) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onFailureDismiss = onFailureDismiss;
        this.onWrongAccountDismiss = onWrongAccountDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UpgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$1$1$1 upgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$1$1$1 = new UpgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$1$1$1(null, this.onFailureDismiss, this.onWrongAccountDismiss, this.sheetState);
                A_2 coroutineScope = this.scope;
                B_2.r(coroutineScope, null, null, upgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$1$1$1, 3);
                break;
            // Any kind other than 0 reaches this branch, so 1, 2 and -1 all build the wrong
            // account block.
            default:
                UpgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$1$1$1 upgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$1$1$1 = new UpgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$1$1$1(null, this.onFailureDismiss, this.onWrongAccountDismiss, this.sheetState);
                A_2 coroutineScope2 = this.scope;
                B_2.r(coroutineScope2, null, null, upgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$1$1$1, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
