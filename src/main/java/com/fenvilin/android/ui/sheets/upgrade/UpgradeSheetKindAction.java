/*
 * Wraps the primary action of five upgrade sheets as one no-argument function. The kind fixed at
 * construction picks which generated block invoke builds, and each block is built from the same
 * sheet state and onAction callback. The block is then passed with the stored scope to B_2.r, and
 * invoke returns Unit. Because kind is final, an instance always builds the same block.
 */
package com.fenvilin.android.ui.sheets.upgrade;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class UpgradeSheetKindAction implements a_2 {
    // 0 contact support, 1 failure, 2 manage subscription, 3 success, otherwise wrong account
    public final int kind;
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onAction;

    /**
     * The arguments come in the order scope, sheet state, callback, kind. This matches
     * PromptSheetSubmitAction rather than UpgradeFailureOrWrongAccountAction.
     */
    public UpgradeSheetKindAction(A_2 coroutineScope, t0_2 sheetState, a_2 onAction, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Each case builds its block and then breaks, so exactly one block reaches B_2.r per call.
        switch (this.kind) {
            case 0:
                // Each branch passes the sheet state, then onAction, then null. Only the generated
                // class differs between branches.
                UpgradeContactSupportBottomSheetKt$UpgradeContactSupportBotomSheet$1$1$1$1$2$1$1 upgradeContactSupportBottomSheetKt$UpgradeContactSupportBotomSheet$1$1$1$1$2$1$1 = new UpgradeContactSupportBottomSheetKt$UpgradeContactSupportBotomSheet$1$1$1$1$2$1$1(this.sheetState, this.onAction, null);
                A_2 coroutineScope = this.scope;
                B_2.r(coroutineScope, null, null, upgradeContactSupportBottomSheetKt$UpgradeContactSupportBotomSheet$1$1$1$1$2$1$1, 3);
                break;
            case 1:
                UpgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$2$1$1 upgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$2$1$1 = new UpgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$2$1$1(this.sheetState, this.onAction, null);
                A_2 coroutineScope2 = this.scope;
                B_2.r(coroutineScope2, null, null, upgradeFailureBottomSheetKt$UpgradeFailureBottomSheet$1$1$1$1$2$1$1, 3);
                break;
            case 2:
                UpgradeManageSubscriptionBottomSheetKt$UpgradeManageSubscriptionBottomSheet$1$1$1$1$1$1$1 upgradeManageSubscriptionBottomSheetKt$UpgradeManageSubscriptionBottomSheet$1$1$1$1$1$1$1 = new UpgradeManageSubscriptionBottomSheetKt$UpgradeManageSubscriptionBottomSheet$1$1$1$1$1$1$1(this.sheetState, this.onAction, null);
                A_2 coroutineScope3 = this.scope;
                B_2.r(coroutineScope3, null, null, upgradeManageSubscriptionBottomSheetKt$UpgradeManageSubscriptionBottomSheet$1$1$1$1$1$1$1, 3);
                break;
            case 3:
                UpgradeSuccessBottomSheetKt$UpgradeSuccessBottomSheet$1$1$1$1$1$1$1 upgradeSuccessBottomSheetKt$UpgradeSuccessBottomSheet$1$1$1$1$1$1$1 = new UpgradeSuccessBottomSheetKt$UpgradeSuccessBottomSheet$1$1$1$1$1$1$1(this.sheetState, this.onAction, null);
                A_2 coroutineScope4 = this.scope;
                B_2.r(coroutineScope4, null, null, upgradeSuccessBottomSheetKt$UpgradeSuccessBottomSheet$1$1$1$1$1$1$1, 3);
                break;
            // Values of 4 and above, and any negative kind, all fall here and build the wrong
            // account block.
            default:
                UpgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$3$1$1 upgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$3$1$1 = new UpgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$3$1$1(this.sheetState, this.onAction, null);
                A_2 coroutineScope5 = this.scope;
                B_2.r(coroutineScope5, null, null, upgradeWrongAccountBottomSheetKt$UpgradeWrongAccountBottomSheet$1$1$1$1$3$1$1, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
