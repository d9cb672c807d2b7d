/*
 * A callback used by two bottom sheets. When invoked, it launches a coroutine body in the held
 * scope, and that body receives the sheet state, onDismiss and a null last argument. Kind 0
 * selects the event-score confirmation sheet's body, and any other kind selects the disc-selection
 * sheet's body.
 */
package com.fenvilin.android.ui.sheets;

import kotlin.jvm.functions.Function0;
public final class ConfirmationSheetAction implements Function0 {

    public final coroutines.CoroutineScope scope;

    public final androidx.compose.material3.SheetState sheetState;

    public final Function0 onDismiss;

    /**
     * Only 0 selects the event-score confirmation body. Every other value, whether negative or
     * large, takes the default branch.
     */
    public final int kind;

    public ConfirmationSheetAction(
            coroutines.CoroutineScope scope,
            androidx.compose.material3.SheetState sheetState,
            Function0 onDismiss,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EventScoreConfirmationBottomSheetKt$EventScoreConfirmationBottomSheet$1$1$3$1$1$1 action = new EventScoreConfirmationBottomSheetKt$EventScoreConfirmationBottomSheet$1$1$3$1$1$1(this.sheetState, this.onDismiss, null);
                // A fresh body is built on each call. The handle from launch is dropped, so this
                // class cannot later cancel or await the work.
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
            default: {
                RenteFenSelectDiscBottomSheetKt$RenteFenSelectDiscBottomSheet$1$1$2$1$1$1 action = new RenteFenSelectDiscBottomSheetKt$RenteFenSelectDiscBottomSheet$1$1$2$1$1$1(this.sheetState, this.onDismiss, null);
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
