/*
 * Turns a dismiss tap on one of two prompt sheets into a no-argument function. The kind chosen at
 * construction picks which generated sheet block invoke builds. Either block receives both dismiss
 * callbacks and the sheet state, and is passed with the stored scope to B_2.r. Every call returns
 * Unit.
 */
package com.fenvilin.android.ui.sheets.prompting;

import androidx.compose.material3.t0_2;

import kotlin.Unit;

import rk.A_2;
import rk.B_2;

import Si.a_2;

public final class PromptSheetKindAction implements a_2 {
    // 0 for the personalized prompt sheet, otherwise the watch scoring prompt sheet
    public final int kind;
    public final A_2 scope;
    public final t0_2 sheetState;
    public final a_2 onPersonalizedDismiss;
    public final a_2 onWatchScoringDismiss;

    /**
     * Both callbacks are stored whatever the kind, because each branch passes both of them to its
     * block.
     */
    public PromptSheetKindAction(int kind, a_2 onPersonalizedDismiss, a_2 onWatchScoringDismiss, t0_2 sheetState, A_2 coroutineScope) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onPersonalizedDismiss = onPersonalizedDismiss;
        this.onWatchScoringDismiss = onWatchScoringDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PersonalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$1$1$1 personalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$1$1$1 = new PersonalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$1$1$1(null, this.onPersonalizedDismiss, this.onWatchScoringDismiss, this.sheetState);
                A_2 coroutineScope = this.scope;
                B_2.r(coroutineScope, null, null, personalizedPromptSheetKt$PersonalizedPromptSheet$1$1$1$1$1$1, 3);
                break;
            // Any kind other than 0 lands here, so kind 1 and kind -1 both build the watch scoring
            // block.
            default:
                WatchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$1$1$1 watchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$1$1$1 = new WatchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$1$1$1(null, this.onPersonalizedDismiss, this.onWatchScoringDismiss, this.sheetState);
                A_2 coroutineScope2 = this.scope;
                B_2.r(coroutineScope2, null, null, watchScoringPromptSheetKt$WatchScoringPromptSheet$1$1$1$1$1$1, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
