package com.fenvilin.android.ui.sheets.achievement;

import dralador.AchievementBottomSheetState;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import callbacks.ActionCallback;

/**
 * Confirm handler for the achievement sheet. The final page is treated differently from the
 * earlier ones.
 */
public final class AchievementConfirmSheetAction implements ActionCallback {
    public final AchievementBottomSheetState state;

    public final CoroutineScope scope;

    public final ActionCallback callback;

    public final SheetState sheetState;

    public AchievementConfirmSheetAction(AchievementBottomSheetState achievementBottomSheetState, CoroutineScope coroutineScope, ActionCallback actionCallback, SheetState sheetState) {
        this.state = achievementBottomSheetState;
        this.scope = coroutineScope;
        this.callback = actionCallback;
        this.sheetState = sheetState;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        // Only the final page goes through a coroutine, which receives sheetState along with the
        // callback. Earlier pages invoke the callback directly and synchronously.
        if (this.state.isFinalPage) {
            CoroutineLauncher.launch(this.scope, null, null, new AchievementBottomSheetKt$AchievementBottomSheetView$1$2$1$1(this.sheetState, this.callback, null), 3);
        } else {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
