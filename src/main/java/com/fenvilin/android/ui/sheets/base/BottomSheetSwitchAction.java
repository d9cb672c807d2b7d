/*
 * A no-argument handler for several bottom sheets. Based on kind, it launches one of four
 * coroutines in the given scope, and each is built from the same sheet state and callback. The
 * handler never calls the callback itself; the callback is used only inside whichever coroutine is
 * launched. Kind is fixed at construction and comes last in the constructor.
 */
package com.fenvilin.android.ui.sheets.base;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
public final class BottomSheetSwitchAction implements Function0 {
    /**
     * Values 0, 1 and 2 each select a specific coroutine. Any other value, negative ones included,
     * selects the default branch.
     */
    public final int kind;

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final Function0 callback;

    public BottomSheetSwitchAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 actionCallback, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.callback = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new SaveFilterSheetKt$SaveFilterSheet$1$1$1$2$1$1$1$1(this.sheetState, this.callback, null), 3);
                break;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new SearchFilterSheetKt$SearchFilterSheet$1$1$1$2$1$1$1$1(this.sheetState, this.callback, null), 3);
                break;
            case 2:
                CoroutineLauncher.launch(this.scope, null, null, new FenviLinBottomSheetKt$FenviLinColumnModalBottomSheet$1$1$1$1$1(this.sheetState, this.callback, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new FenviLinBottomSheetKt$FenviLinModalBottomSheet$3$1$1$1$1$1$1$1(this.sheetState, this.callback, null), 3);
                break;
        }
        // Returns right after the launch, so the caller gets Unit before the coroutine has
        // necessarily run.
        return Unit.INSTANCE;
    }
}
