/*
 * Captures every argument of HomeScreenKt.HomeScreenContent so the same call can be replayed later
 * as a Function2 that receives a Composer. The constructor only stores each value in a final
 * field. invoke casts its first argument to Composer, derives fresh changed flags from the stored
 * mask, and forwards all stored values in call order, followed by the composer and those flags.
 * The second argument to invoke is never read, and the result is always Unit.
 */
package app.common2;

import com.fenvilin.android.screens.home.HomeScreenKt;

import kotlin.jvm.functions.Function0;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import modifier.ComposeModifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Each instance is one frozen call: no field changes after construction, so repeated invoke calls
 * pass identical values and differ only in the Composer supplied.
 */
public final class HomeScreenLambda implements Function2 {
    public final HomeScreenState state;
    public final search.SearchHelper searchHelper;
    /**
     * action1 to action23 are Function0 callbacks numbered by their position in the
     * HomeScreenContent call; none is called here, they are only forwarded.
     */
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    /**
     * valueCallback1 to valueCallback9 are Function1 values and twoArgAction1 to twoArgAction4 are
     * Function2 values; both groups are likewise only forwarded in positional order.
     */
    public final Function1 valueCallback1;
    public final Function2 twoArgAction1;
    public final Function0 action5;
    public final Function1 valueCallback2;
    public final Function1 valueCallback3;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function1 valueCallback4;
    public final Function2 twoArgAction2;
    /**
     * content1 and content2 are ComposableFunction3 values handed on unchanged; this class never
     * invokes them itself.
     */
    public final ComposableFunction3 content1;
    public final Function1 valueCallback5;
    public final ComposableFunction3 content2;
    public final Function2 twoArgAction3;
    public final Function0 action9;
    public final Function0 action10;
    public final Function0 action11;
    public final Function0 action12;
    public final Function1 valueCallback6;
    public final Function0 action13;
    public final Function1 valueCallback7;
    public final Function0 action14;
    public final Function0 action15;
    public final Function0 action16;
    public final Function0 action17;
    public final Function2 twoArgAction4;
    public final Function0 action18;
    public final Function0 action19;
    public final Function0 action20;
    public final Function0 action21;
    public final Function1 valueCallback8;
    public final Function1 valueCallback9;
    public final Function0 action22;
    public final Function0 action23;
    public final ComposeModifier modifier;
    /**
     * The caller's change mask; invoke always ORs in bit 0 before converting it, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int changed;

    /**
     * Takes its arguments in the exact order HomeScreenContent expects, and stores the values,
     * including null, without checks.
     */
    public HomeScreenLambda(HomeScreenState state, search.SearchHelper searchHelper, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function1 valueCallback1, Function2 twoArgAction1, Function0 action5, Function1 valueCallback2, Function1 valueCallback3, Function0 action6, Function0 action7, Function0 action8, Function1 valueCallback4, Function2 twoArgAction2, ComposableFunction3 content1, Function1 valueCallback5, ComposableFunction3 content2, Function2 twoArgAction3, Function0 action9, Function0 action10, Function0 action11, Function0 action12, Function1 valueCallback6, Function0 action13, Function1 valueCallback7, Function0 action14, Function0 action15, Function0 action16, Function0 action17, Function2 twoArgAction4, Function0 action18, Function0 action19, Function0 action20, Function0 action21, Function1 valueCallback8, Function1 valueCallback9, Function0 action22, Function0 action23, ComposeModifier modifier, int changed) {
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
        // p1 is ignored: the flags come from the captured mask rather than the caller's current
        // value, so a mask of 0 reaches updateChangedFlags as 1.
        int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        // HomeScreenContent takes its parameters by position and many share the type Function0, so
        // reordering fields here would still compile but wire the wrong callbacks to the screen.
        HomeScreenKt.HomeScreenContent(this.state, this.searchHelper, this.action1, this.action2, this.action3, this.action4, this.valueCallback1, this.twoArgAction1, this.action5, this.valueCallback2, this.valueCallback3, this.action6, this.action7, this.action8, this.valueCallback4, this.twoArgAction2, this.content1, this.valueCallback5, this.content2, this.twoArgAction3, this.action9, this.action10, this.action11, this.action12, this.valueCallback6, this.action13, this.valueCallback7, this.action14, this.action15, this.action16, this.action17, this.twoArgAction4, this.action18, this.action19, this.action20, this.action21, this.valueCallback8, this.valueCallback9, this.action22, this.action23, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
