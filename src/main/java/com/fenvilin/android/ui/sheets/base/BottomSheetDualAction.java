/*
 * A single no-argument handler shared by several bottom sheets, with the integer kind choosing
 * what happens. Kinds 0 and 1 each launch their own coroutine in the scope and give it both
 * callbacks and the sheet state. Every other kind calls the primary callback right away and then
 * launches a coroutine that gets the sheet state and the secondary callback. The four-argument
 * constructor fixes kind at 2, which lands in that default path.
 */
package com.fenvilin.android.ui.sheets.base;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
public final class BottomSheetDualAction implements Function0 {
    /**
     * Only 0 and 1 have cases of their own. Any other value, including the 2 set by the short
     * constructor, takes the default branch.
     */
    public final int kind;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final SheetState sheetState;

    public final CoroutineScope scope;

    public BottomSheetDualAction(int i, Function0 actionCallback, Function0 actionCallback2, SheetState sheetState, CoroutineScope coroutineScope) {
        this.kind = i;
        this.primaryAction = actionCallback;
        this.secondaryAction = actionCallback2;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new SaveFilterSheetKt$SaveFilterSheet$1$1$1$2$1$2$1$1(null, this.primaryAction, this.secondaryAction, this.sheetState), 3);
                break;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new SearchFilterSheetKt$SearchFilterSheet$1$1$1$2$1$2$1$1(null, this.primaryAction, this.secondaryAction, this.sheetState), 3);
                break;
            default:
                // Runs on the calling thread before the launch. The primary action has therefore
                // finished before the coroutine is even created.
                this.primaryAction.invoke();
                CoroutineLauncher.launch(this.scope, null, null, new FenviLinBottomSheetKt$FenviLinColumnFooterModalBottomSheet$2$1$1$1$1(this.sheetState, this.secondaryAction, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments come in a different order from the five-argument constructor. The scope and
     * sheet state are assigned by name, so the order of the assignments here has no effect.
     */
    public BottomSheetDualAction(Function0 actionCallback, Function0 actionCallback2, SheetState sheetState, CoroutineScope coroutineScope) {
        this.kind = 2;
        this.primaryAction = actionCallback;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.secondaryAction = actionCallback2;
    }
}
