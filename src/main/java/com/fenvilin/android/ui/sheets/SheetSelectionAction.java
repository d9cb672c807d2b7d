/*
 * A callback shared by three bottom sheets. When invoked, it narrows the loosely typed choice and
 * payload to what the selected sheet's body needs. It then launches that body in scope together
 * with the sheet state. The two branches for kinds 0 and 1 build bodies with the same argument
 * layout. The default branch builds a body whose argument order differs from theirs.
 */
package com.fenvilin.android.ui.sheets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.fenvilin.android.data.disc.throwss.RalteRen;

public final class SheetSelectionAction implements Function0 {

    public final coroutines.CoroutineScope scope;

    public final androidx.compose.material3.SheetState sheetState;

    /**
     * Declared as the common kotlin.Function supertype so that one field can hold either a
     * no-argument or a one-argument function. invoke narrows it for each kind.
     */
    public final kotlin.Function choice;

    /**
     * Held as Object so that one constructor serves all three sheets. Nothing about its type is
     * checked until invoke runs.
     */
    public final Object payload;

    public final int kind;

    public SheetSelectionAction(
            coroutines.CoroutineScope scope,
            androidx.compose.material3.SheetState sheetState,
            kotlin.Function choice,
            Object payload,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.choice = choice;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the communication-issue sheet and kind 1 the manufacturer selection sheet. For
        // both, choice and payload must be Function0 instances, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Function0 choice = (Function0) this.choice;
                Function0 payload = (Function0) this.payload;
                // The argument order here is null first, then choice, payload and sheetState. The
                // throw-sheet body in the default branch instead takes sheetState first and null
                // last.
                GarminCommunicationIssueBottomSheetKt$GarminCommunicationIssueBottomSheet$1$1$1$1$1$1 action = new GarminCommunicationIssueBottomSheetKt$GarminCommunicationIssueBottomSheet$1$1$1$1$1$1(null, choice, payload, this.sheetState);
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
            case 1: {
                Function0 choice = (Function0) this.choice;
                Function0 payload = (Function0) this.payload;
                SelectManufacturerBottomSheetKt$SelectManufacturerBottomSheet$1$1$1 action = new SelectManufacturerBottomSheetKt$SelectManufacturerBottomSheet$1$1$1(null, choice, payload, this.sheetState);
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
            default: {
                // Any kind other than 0 or 1 needs choice to be a Function1 and payload a
                // RalteRen.ThrowType. A mismatch throws here, before anything is launched.
                Function1 choice = (Function1) this.choice;
                RalteRen.ThrowType payload = (RalteRen.ThrowType) this.payload;
                RenteFenSelectThrowBottomSheetKt$RenteFenSelectThrowBottomSheet$1$1$1$1$1$1$1$1 action = new RenteFenSelectThrowBottomSheetKt$RenteFenSelectThrowBottomSheet$1$1$1$1$1$1$1$1(this.sheetState, choice, payload, null);
                // As in the other branches, the launch handle is dropped. The Unit that invoke
                // returns says nothing about whether the body has finished.
                coroutines.CoroutineLauncher.launch(this.scope, null, null, action, 3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
