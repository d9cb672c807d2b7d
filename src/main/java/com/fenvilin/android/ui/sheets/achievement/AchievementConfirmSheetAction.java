/*
 * Runs when the achievement sheet's action is triggered, and branches on the state's isFinalPage
 * flag. On the final page it launches a coroutine in the captured scope and hands it the sheet
 * state and the callback. On any other page it calls the callback directly. Either way it returns
 * Unit without waiting.
 */
package com.fenvilin.android.ui.sheets.achievement;

import dralador.AchievementBottomSheetState;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
public final class AchievementConfirmSheetAction implements Function0 {
    public final AchievementBottomSheetState state;

    public final CoroutineScope scope;

    public final Function0 callback;

    public final SheetState sheetState;

    public AchievementConfirmSheetAction(AchievementBottomSheetState achievementBottomSheetState, CoroutineScope coroutineScope, Function0 actionCallback, SheetState sheetState) {
        this.state = achievementBottomSheetState;
        this.scope = coroutineScope;
        this.callback = actionCallback;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is read on every call, not at construction. The branch therefore follows
        // whatever page the shared state object is on at the moment of the click.
        if (this.state.isFinalPage) {
            CoroutineLauncher.launch(this.scope, null, null, new AchievementBottomSheetKt$AchievementBottomSheetView$1$2$1$1(this.sheetState, this.callback, null), 3);
        } else {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
