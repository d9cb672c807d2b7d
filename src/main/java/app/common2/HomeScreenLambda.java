package app.common2;

import com.fenvilin.android.screens.home.HomeScreenKt;

import functions.ActionCallback;
import functions.ComposableFunction3;
import functions.TwoArgAction;
import functions.ValueCallback;

import kotlin.Unit;

import modifier.ComposeModifier;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Captures every argument of HomeScreenContent so invoke can repeat the call with the same values.
 * Many fields share a type, so parameter order alone ties each callback to its role. Swapping two
 * of the same type still compiles but wires the wrong handler.
 */
public final class HomeScreenLambda implements TwoArgAction {
    public final HomeScreenState state;
    public final SearchHelper searchHelper;
    public final ActionCallback action1;
    public final ActionCallback action2;
    public final ActionCallback action3;
    public final ActionCallback action4;
    public final ValueCallback valueCallback1;
    public final TwoArgAction twoArgAction1;
    public final ActionCallback action5;
    public final ValueCallback valueCallback2;
    public final ValueCallback valueCallback3;
    public final ActionCallback action6;
    public final ActionCallback action7;
    public final ActionCallback action8;
    public final ValueCallback valueCallback4;
    public final TwoArgAction twoArgAction2;
    public final ComposableFunction3 content1;
    public final ValueCallback valueCallback5;
    public final ComposableFunction3 content2;
    public final TwoArgAction twoArgAction3;
    public final ActionCallback action9;
    public final ActionCallback action10;
    public final ActionCallback action11;
    public final ActionCallback action12;
    public final ValueCallback valueCallback6;
    public final ActionCallback action13;
    public final ValueCallback valueCallback7;
    public final ActionCallback action14;
    public final ActionCallback action15;
    public final ActionCallback action16;
    public final ActionCallback action17;
    public final TwoArgAction twoArgAction4;
    public final ActionCallback action18;
    public final ActionCallback action19;
    public final ActionCallback action20;
    public final ActionCallback action21;
    public final ValueCallback valueCallback8;
    public final ValueCallback valueCallback9;
    public final ActionCallback action22;
    public final ActionCallback action23;
    public final ComposeModifier modifier;
    /**
     * Flags from the creating call; invoke sets bit 0 and passes them through updateChangedFlags.
     */
    public final int changed;

    /**
     * Stores each argument as given; nothing is checked for null here.
     */
    public HomeScreenLambda(HomeScreenState state, search.SearchHelper searchHelper, ActionCallback action1, ActionCallback action2, ActionCallback action3, ActionCallback action4, ValueCallback valueCallback1, TwoArgAction twoArgAction1, ActionCallback action5, ValueCallback valueCallback2, ValueCallback valueCallback3, ActionCallback action6, ActionCallback action7, ActionCallback action8, ValueCallback valueCallback4, TwoArgAction twoArgAction2, ComposableFunction3 content1, ValueCallback valueCallback5, ComposableFunction3 content2, TwoArgAction twoArgAction3, ActionCallback action9, ActionCallback action10, ActionCallback action11, ActionCallback action12, ValueCallback valueCallback6, ActionCallback action13, ValueCallback valueCallback7, ActionCallback action14, ActionCallback action15, ActionCallback action16, ActionCallback action17, TwoArgAction twoArgAction4, ActionCallback action18, ActionCallback action19, ActionCallback action20, ActionCallback action21, ValueCallback valueCallback8, ValueCallback valueCallback9, ActionCallback action22, ActionCallback action23, ComposeModifier modifier, int changed) {
        this.state = state;
        this.searchHelper = searchHelper;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.valueCallback1 = valueCallback1;
        this.twoArgAction1 = twoArgAction1;
        this.action5 = action5;
        this.valueCallback2 = valueCallback2;
        this.valueCallback3 = valueCallback3;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.valueCallback4 = valueCallback4;
        this.twoArgAction2 = twoArgAction2;
        this.content1 = content1;
        this.valueCallback5 = valueCallback5;
        this.content2 = content2;
        this.twoArgAction3 = twoArgAction3;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.valueCallback6 = valueCallback6;
        this.action13 = action13;
        this.valueCallback7 = valueCallback7;
        this.action14 = action14;
        this.action15 = action15;
        this.action16 = action16;
        this.action17 = action17;
        this.twoArgAction4 = twoArgAction4;
        this.action18 = action18;
        this.action19 = action19;
        this.action20 = action20;
        this.action21 = action21;
        this.valueCallback8 = valueCallback8;
        this.valueCallback9 = valueCallback9;
        this.action22 = action22;
        this.action23 = action23;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the field declaration order. Keep it in step with HomeScreenContent's
        // parameter list whenever either changes.
        HomeScreenKt.HomeScreenContent(this.state, this.searchHelper, this.action1, this.action2, this.action3, this.action4, this.valueCallback1, this.twoArgAction1, this.action5, this.valueCallback2, this.valueCallback3, this.action6, this.action7, this.action8, this.valueCallback4, this.twoArgAction2, this.content1, this.valueCallback5, this.content2, this.twoArgAction3, this.action9, this.action10, this.action11, this.action12, this.valueCallback6, this.action13, this.valueCallback7, this.action14, this.action15, this.action16, this.action17, this.twoArgAction4, this.action18, this.action19, this.action20, this.action21, this.valueCallback8, this.valueCallback9, this.action22, this.action23, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
