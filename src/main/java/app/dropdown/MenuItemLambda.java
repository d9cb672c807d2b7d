/*
 * Function2 that, when invoked with a composer, calls BaseDropdownMenuWithState with the
 * DropDownMenuState, the Function0 and Function1 callbacks, the modifier and the color captured at
 * construction, then returns Unit.
 */
package app.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import modifiers.ComposeModifier;

import composition.ComposerFlags;
import composition.UiComposer;

import com.fenvilin.android.ui.menu.BaseDropdownMenuKt;

import kotlin.Unit;

public final class MenuItemLambda implements Function2 {
    public final long color;
    public final Function0 content;
    public final int iArr0;
    public final DropDownMenuState item;
    public final ComposeModifier modifier;
    public final Function1 onClick;

    /**
     * Constructor arguments are stored as given, in the same order they are later passed to
     * BaseDropdownMenuWithState; i2 becomes iArr0.
     */
    public MenuItemLambda(DropDownMenuState dropDownMenuState, Function0 actionCallback, Function1 valueCallback, ComposeModifier composeModifier, long j, int i2) {
        this.item = dropDownMenuState;
        this.content = actionCallback;
        this.onClick = valueCallback;
        this.modifier = composeModifier;
        this.color = j;
        this.iArr0 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and ignored. iArr0 with its lowest bit set (4 becomes 5)
        // goes through updateChangedFlags and is passed as the flags argument.
        int updateChangedFlags = ComposerFlags.updateChangedFlags(this.iArr0 | 1);
        BaseDropdownMenuKt.BaseDropdownMenuWithState(this.item, this.content, this.onClick, this.modifier, this.color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
