/*
 * Composes one of two screens from the same content lambda and action callback, chosen by an int
 * kind fixed at construction. Kind 0 shows AppHelpers.UpdateAppDialog and any other kind shows
 * ThrowTypeSheetKt.ThrowTypeSheet. Both receive b0.b_2.s applied to requestCode with its lowest
 * bit set.
 */
package app.ui.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.eventscore.ThrowTypeSheetKt;
import app.ui3.AppHelpers;
import kotlin.Unit;

public final class DispatchingContent implements Function2 {
    public final int kind;
    public final Function0 primaryContent;
    public final Function1 onAction;
    public final int requestCode;

    public DispatchingContent(Function0 primaryContent, Function1 onAction, int requestCode, int kind) {
        this.kind = kind;
        this.primaryContent = primaryContent;
        this.onAction = onAction;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        ((Integer) changed).intValue();
        // Only 0 is special: kind 1 or 5 both show ThrowTypeSheet.
        switch (kind) {
            case 0:
                // requestCode | 1 forces the lowest bit: 0 becomes 1, 6 becomes 7, 7 stays 7.
                AppHelpers.UpdateAppDialog(b0.b_2.s(this.requestCode | 1), this.primaryContent, this.onAction, composer);
                break;
            default:
                ThrowTypeSheetKt.ThrowTypeSheet(b0.b_2.s(this.requestCode | 1), this.primaryContent, this.onAction, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
