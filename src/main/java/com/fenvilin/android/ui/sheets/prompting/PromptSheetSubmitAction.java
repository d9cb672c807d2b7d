/*
 * Turns a submit tap on one of two prompt sheets into a no-argument function. The kind chosen at
 * construction picks the personalized or the watch scoring block. Either block receives the sheet
 * state and the single onSubmit callback and goes with the stored scope to B_2.r, and invoke
 * returns Unit.
 */
package com.fenvilin.android.ui.sheets.prompting;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class PromptSheetSubmitAction implements a_2 {
    // 0 for the personalized prompt sheet, otherwise the watch scoring prompt sheet
    public final int kind;
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onSubmit;

    /**
     * The parameter order differs from PromptSheetKindAction: the scope comes first and the kind
     * comes last.
     */
    public PromptSheetSubmitAction(A_2 coroutineScope, t0_2 sheetState, a_2 onSubmit, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PersonalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$2$1$1 personalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$2$1$1 = new PersonalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$2$1$1(this.sheetState, this.onSubmit, null);
                A_2 coroutineScope = this.scope;
                B_2.r(coroutineScope, null, null, personalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$2$1$1, 3);
                break;
            // Every nonzero kind, negative ones included, selects the watch scoring block.
            default:
                WatchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$2$1$1 watchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$2$1$1 = new WatchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$2$1$1(this.sheetState, this.onSubmit, null);
                A_2 coroutineScope2 = this.scope;
                B_2.r(coroutineScope2, null, null, watchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$2$1$1, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
