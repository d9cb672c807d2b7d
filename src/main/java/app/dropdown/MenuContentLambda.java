/*
 * Function2 that calls BaseDropdownMenu again with the arguments captured at construction and the
 * composer it receives, then returns Unit.
 */
package app.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.ComposeModifier;

import androidx.compose.runtime.internal.a_2;

import composition.ComposerFlags;
import composition.UiComposer;

import com.fenvilin.android.ui.menu.BaseDropdownMenuKt;

import kotlin.Unit;

public final class MenuContentLambda implements Function2 {
    public final Function0 content;
    public final long containerColor;
    public final boolean enabled;
    public final a_2 icon;
    public final int iArr0;
    public final int iArr1;
    public final ComposeModifier modifier;

    /**
     * j becomes containerColor, composableLambda becomes icon, and i2 and i3 become iArr0 and
     * iArr1.
     */
    public MenuContentLambda(boolean z, Function0 actionCallback, ComposeModifier composeModifier, long j, a_2 composableLambda, int i2, int i3) {
        this.enabled = z;
        this.content = actionCallback;
        this.modifier = composeModifier;
        this.containerColor = j;
        this.icon = composableLambda;
        this.iArr0 = i2;
        this.iArr1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and discarded, and a non-Integer throws ClassCastException.
        // The flags come instead from iArr0 with bit 0 set (6 becomes 7), passed through
        // updateChangedFlags.
        int updateChangedFlags = ComposerFlags.updateChangedFlags(this.iArr0 | 1);
        // iArr1 is forwarded unchanged as the last argument.
        BaseDropdownMenuKt.BaseDropdownMenu(this.enabled, this.content, this.modifier, this.containerColor, this.icon, composer, updateChangedFlags, this.iArr1);
        return Unit.INSTANCE;
    }
}
