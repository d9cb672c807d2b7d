package app.ui.dialogs;

import app.callbacks.ActionCallback;
import app.callbacks.TwoArgAction;
import app.callbacks.ValueCallback;
import app.eventscore.ThrowTypeSheetKt;
import app.ui3.AppHelpers;
import kotlin.Unit;

public final class DispatchingContent implements TwoArgAction {
    public final int kind;
    public final ActionCallback primaryContent;
    public final ValueCallback onAction;
    public final int requestCode;

    public DispatchingContent(ActionCallback primaryContent, ValueCallback onAction, int requestCode, int kind) {
        this.kind = kind;
        this.primaryContent = primaryContent;
        this.onAction = onAction;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // changed is only unboxed and does not affect the output; a non-Integer throws
        // ClassCastException.
        int kind = this.kind;
        b0.h_2 composer = (b0.h_2) composable;
        ((Integer) changed).intValue();
        // kind 0 shows UpdateAppDialog and any other kind shows ThrowTypeSheet. Both get
        // requestCode with bit 0 forced on, passed through b0.b_2.s, and the same two callbacks.
        switch (kind) {
            case 0:
                AppHelpers.UpdateAppDialog(b0.b_2.s(this.requestCode | 1), this.primaryContent, this.onAction, composer);
                break;
            default:
                ThrowTypeSheetKt.ThrowTypeSheet(b0.b_2.s(this.requestCode | 1), this.primaryContent, this.onAction, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
