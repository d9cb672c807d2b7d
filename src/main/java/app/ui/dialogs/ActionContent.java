/*
 * Composes one of two sheets from the same three Function0 arguments, chosen by an int kind fixed
 * at construction. Kind 0 shows ScreenComposablesKt.ActionsSheet and any other kind shows
 * ComposeScreens.AccountMenuSheet. Both receive the composer and the result of b0.b_2.s(1), and
 * the lambda always returns Unit.
 */
package app.ui.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeScreens;
import app.ui.screens3.ScreenComposablesKt;
import kotlin.Unit;

public final class ActionContent implements Function2 {
    public final int kind;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 actionContent;

    public ActionContent(Function0 leadingContent, Function0 trailingContent, Function0 actionContent, int changed, int kind) {
        this.kind = kind;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actionContent = actionContent;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        ((Integer) changed).intValue();
        // Only 0 is special: kind 1, 2 or -1 all reach the default branch and show
        // AccountMenuSheet.
        switch (kind) {
            case 0: {
                // Both branches compute their flags from the constant 1, so the stored state never
                // changes what is passed.
                int flags = b0.b_2.s(1);
                ScreenComposablesKt.ActionsSheet(this.leadingContent, this.trailingContent, this.actionContent, composer, flags);
                break;
            }
            default: {
                int flags = b0.b_2.s(1);
                ComposeScreens.AccountMenuSheet(this.leadingContent, this.trailingContent, this.actionContent, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
