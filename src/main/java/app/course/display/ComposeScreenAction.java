/*
 * Packs the arguments of one of three composable screens into one object so the screen can be
 * called again later with the same inputs. Each constructor records a kind (0, 1 or 2) and spreads
 * its arguments over a shared set of untyped slots. invoke switches on that kind, casts each slot
 * back to the type its constructor stored, and calls the matching composable with the composer it
 * receives. The slot-to-parameter mapping differs for each kind, so a constructor and its invoke
 * branch must be changed together.
 */
package app.course.display;

import app.courses.PlayerCourseListScreenState;
import app.feed.list.SelectLayoutScreenState;
import badges.BadgeActions;
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutComposablesKt;
import app.ui.helpers.UiUtils;
import kotlin.Unit;
import app.compose.helpers2.ScreenHelpers;

public final class ComposeScreenAction implements functions.TwoArgAction {
    /**
     * Chooses the invoke branch: 0 for the feed scorecard item, 1 for the layout selection
     * scaffold, and 2, through the default branch, for course details content.
     */
    public final int kind;
    /**
     * Slots from scope through options hold different types for each kind. For example, onRetry
     * holds a two-arg action for kind 0 but an action callback for kinds 1 and 2, so every cast in
     * invoke depends on kind.
     */
    public final Object scope;
    public final Object host;
    public final Object theme;
    public final functions.ValueCallback onSave;
    public final functions.ValueCallback onCancel;
    public final kotlin.Function onSelect;
    public final functions.ActionCallback onChange;
    public final kotlin.Function onDone;
    public final kotlin.Function onBack;
    public final kotlin.Function onDismiss;
    public final kotlin.Function onRetry;
    public final Object options;
    /**
     * Changed-flags word given by the caller; invoke forwards it through updateChangedFlags with
     * bit 0 set.
     */
    public final int changed;

    /**
     * Kind 0 stores its arguments in parameter order, and case 0 reads the slots back in that same
     * order, ending with the modifier held in options.
     */
    public ComposeScreenAction(FeedScorecardListItemState feedScorecardListItemState, functions.TwoArgAction twoArgAction, functions.TwoArgAction twoArgAction2, functions.ValueCallback valueCallback, functions.ValueCallback valueCallback2, functions.ValueCallback valueCallback3, functions.ActionCallback actionCallback, functions.ComposableFunction3 composableFunction3, functions.ValueCallback valueCallback4, functions.ComposableFunction3 composableFunction32, functions.TwoArgAction twoArgAction3, modifier.ComposeModifier composeModifier, int i) {
        this.kind = 0;
        this.scope = feedScorecardListItemState;
        this.host = twoArgAction;
        this.theme = twoArgAction2;
        this.onSave = valueCallback;
        this.onCancel = valueCallback2;
        this.onSelect = valueCallback3;
        this.onChange = actionCallback;
        this.onDone = composableFunction3;
        this.onBack = valueCallback4;
        this.onDismiss = composableFunction32;
        this.onRetry = twoArgAction3;
        this.options = composeModifier;
        this.changed = i;
    }

    /**
     * Kind 1 fills slots in a different order: the second and third action callbacks go to onRetry
     * and onSelect, and the later value callback goes to onCancel. Case 1 passes the slots back in
     * exactly this argument order.
     */
    public ComposeScreenAction(androidx.compose.animation.q qVar, SelectLayoutScreenState selectLayoutScreenState, BadgeActions badgeActions, functions.ValueCallback valueCallback, functions.ActionCallback actionCallback, functions.ActionCallback actionCallback2, functions.ActionCallback actionCallback3, functions.ValueCallback valueCallback2, functions.ActionCallback actionCallback4, functions.ActionCallback actionCallback5, functions.ActionCallback actionCallback6, functions.ActionCallback actionCallback7, int i) {
        this.kind = 1;
        this.scope = qVar;
        this.host = selectLayoutScreenState;
        this.theme = badgeActions;
        this.onSave = valueCallback;
        this.onChange = actionCallback;
        this.onRetry = actionCallback2;
        this.onSelect = actionCallback3;
        this.onCancel = valueCallback2;
        this.onBack = actionCallback4;
        this.onDone = actionCallback5;
        this.onDismiss = actionCallback6;
        this.options = actionCallback7;
        this.changed = i;
    }

    /**
     * Kind 2 maps arguments to slots so that the default branch can pass onSave, onCancel,
     * onChange, onSelect, onRetry, onDone, onDismiss, options and finally onBack, which here holds
     * the last value callback.
     */
    public ComposeScreenAction(androidx.compose.animation.q qVar, PlayerCourseListScreenState playerCourseListScreenState, BadgeActions badgeActions, functions.ValueCallback valueCallback, functions.ValueCallback valueCallback2, functions.ActionCallback actionCallback, functions.ValueCallback valueCallback3, functions.ActionCallback actionCallback2, functions.ActionCallback actionCallback3, functions.ActionCallback actionCallback4, functions.ActionCallback actionCallback5, functions.ValueCallback valueCallback4, int i) {
        this.kind = 2;
        this.scope = qVar;
        this.host = playerCourseListScreenState;
        this.theme = badgeActions;
        this.onSave = valueCallback;
        this.onCancel = valueCallback2;
        this.onChange = actionCallback;
        this.onSelect = valueCallback3;
        this.onRetry = actionCallback2;
        this.onDone = actionCallback3;
        this.onDismiss = actionCallback4;
        this.options = actionCallback5;
        this.onBack = valueCallback4;
        this.changed = i;
    }


    /**
     * Receives a composer and an int; the int is unboxed but never used, and each branch returns
     * Unit after its screen call.
     */
    @Override // functions.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                // ORing in 1 sets the low bit only in the value passed on; the field keeps its
                // value, so repeated invocations send the same flags.
                UiUtils.FeedScorecardListItem((FeedScorecardListItemState) this.scope, (functions.TwoArgAction) this.host, (functions.TwoArgAction) this.theme, this.onSave, this.onCancel, (functions.ValueCallback) this.onSelect, this.onChange, (functions.ComposableFunction3) this.onDone, (functions.ValueCallback) this.onBack, (functions.ComposableFunction3) this.onDismiss, (functions.TwoArgAction) this.onRetry, (modifier.ComposeModifier) this.options, composer, runtime.ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                SelectLayoutComposablesKt.SelectLayoutScaffold((androidx.compose.animation.q) this.scope, (SelectLayoutScreenState) this.host, (BadgeActions) this.theme, this.onSave, this.onChange, (functions.ActionCallback) this.onRetry, (functions.ActionCallback) this.onSelect, this.onCancel, (functions.ActionCallback) this.onBack, (functions.ActionCallback) this.onDone, (functions.ActionCallback) this.onDismiss, (functions.ActionCallback) this.options, composer2, runtime.ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Serves kind 2, the only remaining value that a constructor sets.
            default:
                runtime.Composer composer3 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                ScreenHelpers.CourseDetailsContent((androidx.compose.animation.q) this.scope, (PlayerCourseListScreenState) this.host, (BadgeActions) this.theme, this.onSave, this.onCancel, this.onChange, (functions.ValueCallback) this.onSelect, (functions.ActionCallback) this.onRetry, (functions.ActionCallback) this.onDone, (functions.ActionCallback) this.onDismiss, (functions.ActionCallback) this.options, (functions.ValueCallback) this.onBack, composer3, runtime.ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
