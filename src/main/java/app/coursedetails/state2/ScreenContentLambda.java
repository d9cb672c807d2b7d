/*
 * Captures every argument of one CourseDetailsScreenKt.CourseDetailsScreen call and replays that
 * call when invoked with a composer. It stores navigation state, screen state and badge actions,
 * 32 action callbacks, 11 value callbacks, 3 two-argument actions, one three-argument content
 * lambda and five ints. invoke is the only behavior: it converts the five stored ints through
 * b0.b_2.s, forcing the lowest bit of the first, and forwards everything in the order the
 * constructor received it. All fields are final, so repeated invokes reproduce the same call with
 * the same objects.
 */
package app.coursedetails.state2;

import app.badges.BadgeActions;
import app.callbacks.ActionCallback;
import app.callbacks.ComposeLambda3;
import app.callbacks.TwoArgAction;
import app.callbacks.ValueCallback;
import kotlin.Unit;

public final class ScreenContentLambda implements TwoArgAction {
    /**
     * Three-argument content lambda that invoke forwards untouched, between onValue10 and
     * onAction19.
     */
    public final ComposeLambda3 content;
    /**
     * Only this int has its lowest bit set before conversion in invoke (changed | 1): 8 becomes 9,
     * 9 stays 9.
     */
    public final int changed;
    /**
     * changed1 through changed4 go through b0.b_2.s unmodified and are passed after flags0 in that
     * order.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    /**
     * Callbacks are numbered by their position among the constructor's ActionCallback parameters,
     * not by field order: onAction10 is declared right after onAction1 but is the tenth
     * ActionCallback parameter.
     */
    public final ActionCallback onAction1;
    public final ActionCallback onAction10;
    public final ActionCallback onAction11;
    public final ActionCallback onAction12;
    public final ActionCallback onAction13;
    public final ActionCallback onAction14;
    public final ActionCallback onAction15;
    public final ActionCallback onAction16;
    public final ActionCallback onAction17;
    public final ActionCallback onAction18;
    public final ActionCallback onAction19;
    public final ActionCallback onAction2;
    public final ActionCallback onAction20;
    public final ActionCallback onAction21;
    public final ActionCallback onAction22;
    public final ActionCallback onAction23;
    public final ActionCallback onAction24;
    public final ActionCallback onAction25;
    public final ActionCallback onAction26;
    public final ActionCallback onAction27;
    public final ActionCallback onAction28;
    public final ActionCallback onAction29;
    public final ActionCallback onAction3;
    public final ActionCallback onAction30;
    public final ActionCallback onAction31;
    public final ActionCallback onAction32;
    public final ActionCallback onAction4;
    public final ActionCallback onAction5;
    public final ActionCallback onAction6;
    public final ActionCallback onAction7;
    public final ActionCallback onAction8;
    public final ActionCallback onAction9;
    /**
     * Passed first to CourseDetailsScreen; this class only stores and forwards it.
     */
    public final androidx.compose.animation.q navigationState;
    /**
     * BadgeActions forwarded third, directly after screenState.
     */
    public final BadgeActions viewModelHolder;
    /**
     * ValueCallbacks follow the same numbering as the actions: onValue10 is the tenth
     * ValueCallback parameter, not the second field.
     */
    public final ValueCallback onValue1;
    public final ValueCallback onValue10;
    public final ValueCallback onValue11;
    public final ValueCallback onValue2;
    public final ValueCallback onValue3;
    public final ValueCallback onValue4;
    public final ValueCallback onValue5;
    public final ValueCallback onValue6;
    public final ValueCallback onValue7;
    public final ValueCallback onValue8;
    public final ValueCallback onValue9;
    /**
     * Screen state for the replayed call; the lambda never reads its contents.
     */
    public final CourseDetailsScreenState screenState;
    /**
     * The three TwoArgAction callbacks sit apart in the argument list: after onValue5, after
     * onAction18 and after onAction27.
     */
    public final TwoArgAction onTwoArgs;
    public final TwoArgAction onTwoArgs2;
    public final TwoArgAction onTwoArgs3;

    /**
     * Parameter order mirrors CourseDetailsScreen's parameter list. Many neighbours share a type,
     * so swapping two callbacks still compiles but wires the wrong handler. Any change to that
     * signature must be matched here, in the field assignments and in invoke.
     */
    public ScreenContentLambda(androidx.compose.animation.q navigationState, CourseDetailsScreenState screenState, BadgeActions viewModelHolder,
                               ValueCallback onValue1, ValueCallback onValue2, ValueCallback onValue3,
                               ActionCallback onAction1, ActionCallback onAction2, ActionCallback onAction3,
                               ValueCallback onValue4, ActionCallback onAction4, ActionCallback onAction5,
                               ActionCallback onAction6, ActionCallback onAction7, ActionCallback onAction8,
                               ActionCallback onAction9, ActionCallback onAction10, ValueCallback onValue5,
                               TwoArgAction onTwoArgs, ActionCallback onAction11, ActionCallback onAction12,
                               ActionCallback onAction13, ValueCallback onValue6, ValueCallback onValue7,
                               ValueCallback onValue8, ActionCallback onAction14, ActionCallback onAction15,
                               ValueCallback onValue9, ActionCallback onAction16, ActionCallback onAction17,
                               ActionCallback onAction18, TwoArgAction onTwoArgs2, ValueCallback onValue10,
                               ComposeLambda3 content, ActionCallback onAction19, ActionCallback onAction20,
                               ActionCallback onAction21, ActionCallback onAction22, ActionCallback onAction23,
                               ActionCallback onAction24, ActionCallback onAction25, ActionCallback onAction26,
                               ActionCallback onAction27, TwoArgAction onTwoArgs3, ValueCallback onValue11,
                               ActionCallback onAction28, ActionCallback onAction29, ActionCallback onAction30,
                               ActionCallback onAction31, ActionCallback onAction32,
                               int changed, int changed1, int changed2, int changed3, int changed4) {
        this.navigationState = navigationState;
        this.screenState = screenState;
        this.viewModelHolder = viewModelHolder;
        this.onValue1 = onValue1;
        this.onValue2 = onValue2;
        this.onValue3 = onValue3;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onValue4 = onValue4;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onValue5 = onValue5;
        this.onTwoArgs = onTwoArgs;
        this.onAction11 = onAction11;
        this.onAction12 = onAction12;
        this.onAction13 = onAction13;
        this.onValue6 = onValue6;
        this.onValue7 = onValue7;
        this.onValue8 = onValue8;
        this.onAction14 = onAction14;
        this.onAction15 = onAction15;
        this.onValue9 = onValue9;
        this.onAction16 = onAction16;
        this.onAction17 = onAction17;
        this.onAction18 = onAction18;
        this.onTwoArgs2 = onTwoArgs2;
        this.onValue10 = onValue10;
        this.content = content;
        this.onAction19 = onAction19;
        this.onAction20 = onAction20;
        this.onAction21 = onAction21;
        this.onAction22 = onAction22;
        this.onAction23 = onAction23;
        this.onAction24 = onAction24;
        this.onAction25 = onAction25;
        this.onAction26 = onAction26;
        this.onAction27 = onAction27;
        this.onTwoArgs3 = onTwoArgs3;
        this.onValue11 = onValue11;
        this.onAction28 = onAction28;
        this.onAction29 = onAction29;
        this.onAction30 = onAction30;
        this.onAction31 = onAction31;
        this.onAction32 = onAction32;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The cast throws ClassCastException if the caller passes a composer of another type.
        b0.h_2 composer = (b0.h_2) composable;
        ((Integer) changed).intValue();
        // The incoming changed value is only unboxed and dropped, so a non-Integer fails the cast.
        // Its number never reaches the call, which uses the five stored ints instead.
        int flags0 = b0.b_2.s(this.changed | 1);
        int flags1 = b0.b_2.s(this.changed1);
        int flags2 = b0.b_2.s(this.changed2);
        int flags3 = b0.b_2.s(this.changed3);
        int flags4 = b0.b_2.s(this.changed4);
        // Arguments go out in constructor order with the composer and the five converted ints
        // appended last; the lambda then returns Unit.
        CourseDetailsScreenKt.CourseDetailsScreen(
                this.navigationState, this.screenState, this.viewModelHolder,
                this.onValue1, this.onValue2, this.onValue3,
                this.onAction1, this.onAction2, this.onAction3,
                this.onValue4, this.onAction4, this.onAction5,
                this.onAction6, this.onAction7, this.onAction8,
                this.onAction9, this.onAction10, this.onValue5,
                this.onTwoArgs, this.onAction11, this.onAction12,
                this.onAction13, this.onValue6, this.onValue7,
                this.onValue8, this.onAction14, this.onAction15,
                this.onValue9, this.onAction16, this.onAction17,
                this.onAction18, this.onTwoArgs2, this.onValue10,
                this.content, this.onAction19, this.onAction20,
                this.onAction21, this.onAction22, this.onAction23,
                this.onAction24, this.onAction25, this.onAction26,
                this.onAction27, this.onTwoArgs3, this.onValue11,
                this.onAction28, this.onAction29, this.onAction30,
                this.onAction31, this.onAction32,
                composer, flags0, flags1, flags2, flags3, flags4);
        return Unit.INSTANCE;
    }
}
