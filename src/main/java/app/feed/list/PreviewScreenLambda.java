/*
 * Carries the full argument list for one of three screen composables and replays it when invoked
 * with a composer: kind 0 calls SelectLayoutContent, kind 1 calls RenteFenView, and any other kind
 * calls EventCheckInContent. Each of the three constructors fixes kind and spreads its arguments
 * over the same set of loosely typed fields, so what each field means depends on kind. invoke
 * reads the composer from its first argument, ignores the second and always returns Unit.
 */
package app.feed.list;

public final class PreviewScreenLambda implements functions.TwoArgAction {
    // Selects which constructor built this instance and which composable invoke() renders.
    public final int kind;
    /**
     * Holds the first argument of whichever constructor ran: an animation scope for kind 0, a
     * RenteFenScreenState for kind 1 and a NextStepsSectionState for kind 2.
     */
    public final Object target;
    /**
     * state, config and modifier change type by kind. For example, config is BadgeActions in kind
     * 0, an ActionCallback in kind 1 and a ValueCallback in kind 2, so each invoke branch casts
     * them back.
     */
    public final Object state;
    public final Object config;
    public final functions.ValueCallback onSelect;
    public final functions.ActionCallback onBack;
    public final functions.ActionCallback onAction;
    /**
     * Typed as kotlin.Function because kinds 0 and 1 store ActionCallbacks here while kind 2
     * stores a ValueCallback. onDismiss, onSecondary and onConfirm follow the same split, with
     * ValueCallback or TwoArgAction values in kind 2.
     */
    public final kotlin.Function onDone;
    public final kotlin.Function onDismiss;
    public final functions.ValueCallback onRetry;
    public final kotlin.Function onSecondary;
    public final kotlin.Function onConfirm;
    public final Object modifier;

    /**
     * Kind 0 constructor feeding SelectLayoutContent. invoke passes the stored values back in the
     * same order as these parameters, so reordering one side requires reordering the other.
     */
    public PreviewScreenLambda(androidx.compose.animation.q target, SelectLayoutScreenState state, badges.BadgeActions config,
            functions.ValueCallback onSelect, functions.ActionCallback onBack, functions.ActionCallback onAction,
            functions.ActionCallback onDone, functions.ValueCallback onRetry, functions.ActionCallback onDismiss,
            functions.ActionCallback onSecondary, functions.ActionCallback onConfirm, ui.ComposeModifier modifier,
            int changed) {
        this.kind = 0;
        this.target = target;
        this.state = state;
        this.config = config;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    /**
     * Kind 1 holds the arguments for RenteFenView. target is the screen state, while state,
     * config and modifier hold plain action callbacks.
     */
    public PreviewScreenLambda(app.elririx.RenteFenScreenState target, functions.ActionCallback onBack,
            functions.ActionCallback onAction, functions.ValueCallback onSelect, functions.ActionCallback onDone,
            functions.ActionCallback onDismiss, functions.ValueCallback onRetry, functions.ActionCallback onSecondary,
            functions.ActionCallback onConfirm, functions.ActionCallback state, functions.ActionCallback config,
            functions.ActionCallback modifier, int changed) {
        this.kind = 1;
        this.target = target;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSecondary = onSecondary;
        this.onConfirm = onConfirm;
        this.state = state;
        this.config = config;
        this.modifier = modifier;
    }

    /**
     * Kind 2 constructor feeding EventCheckInContent. Here state and onSecondary hold
     * TwoArgActions, while config, onDone, onDismiss and onConfirm hold ValueCallbacks. invoke
     * passes them on in this parameter order.
     */
    public PreviewScreenLambda(app.round.state.NextStepsSectionState target, functions.ValueCallback onSelect,
            functions.TwoArgAction state, functions.ValueCallback onRetry, functions.ValueCallback config,
            functions.ValueCallback onDone, functions.ActionCallback onBack, functions.ActionCallback onAction,
            functions.ValueCallback onDismiss, functions.TwoArgAction onSecondary, functions.ValueCallback onConfirm,
            ui.ComposeModifier modifier, int changed) {
        this.kind = 2;
        this.target = target;
        this.onSelect = onSelect;
        this.state = state;
        this.onRetry = onRetry;
        this.config = config;
        this.onDone = onDone;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSecondary = onSecondary;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        // Each branch casts fields back to the types its own constructor accepted. Because kind is
        // fixed by that constructor, the casts line up; a field holding some other type would fail
        // here with a ClassCastException.
        switch (kind) {
            case 0:
                {
                    composition.ComposerHandle c = (composition.ComposerHandle) composer;
                    int force = composition.ChangedFlags.update(1);
                    androidx.compose.animation.q animationScope = (androidx.compose.animation.q) target;
                    SelectLayoutScreenState state = (SelectLayoutScreenState) this.state;
                    badges.BadgeActions callbacks = (badges.BadgeActions) config;
                    functions.ActionCallback onDone = (functions.ActionCallback) this.onDone;
                    functions.ActionCallback onDismiss = (functions.ActionCallback) this.onDismiss;
                    functions.ActionCallback onSecondary = (functions.ActionCallback) this.onSecondary;
                    functions.ActionCallback onConfirm = (functions.ActionCallback) this.onConfirm;
                    ui.ComposeModifier modifier = (ui.ComposeModifier) this.modifier;
                    // The first three arguments come from target, state and config, and the
                    // callbacks follow in constructor order. onSelect, onBack, onAction and
                    // onRetry are passed uncast because their field types already match.
                    com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutComposablesKt.SelectLayoutContent(animationScope, state, callbacks, onSelect, onBack, onAction, onDone, onRetry, onDismiss, onSecondary, onConfirm, modifier, c, force);
                    break;
                }
            case 1:
                {
                    composition.ComposerHandle c1 = (composition.ComposerHandle) composer;
                    int force1 = composition.ChangedFlags.update(1);
                    app.elririx.RenteFenScreenState changed = (app.elririx.RenteFenScreenState) target;
                    functions.ActionCallback onDone1 = (functions.ActionCallback) this.onDone;
                    functions.ActionCallback onDismiss1 = (functions.ActionCallback) this.onDismiss;
                    functions.ActionCallback onSecondary1 = (functions.ActionCallback) this.onSecondary;
                    functions.ActionCallback onConfirm1 = (functions.ActionCallback) this.onConfirm;
                    // In kind 1, state, config and modifier carry the last three action callbacks,
                    // so they are cast to ActionCallback and passed after onConfirm.
                    functions.ActionCallback action1 = (functions.ActionCallback) state;
                    functions.ActionCallback actions = (functions.ActionCallback) config;
                    functions.ActionCallback changedIcons = (functions.ActionCallback) modifier;
                    com.fenvilin.android.screens.discs.throwss.measure.RenteFenScreenKt.RenteFenView(changed, onBack, onAction, onSelect, onDone1, onDismiss1, onRetry, onSecondary1, onConfirm1, action1, actions, changedIcons, c1, force1);
                    break;
                }
            default:
                {
                    composition.ComposerHandle c2 = (composition.ComposerHandle) composer;
                    int force2 = composition.ChangedFlags.update(1);
                    app.round.state.NextStepsSectionState target = (app.round.state.NextStepsSectionState) this.target;
                    functions.TwoArgAction action = (functions.TwoArgAction) this.state;
                    functions.ValueCallback config = (functions.ValueCallback) this.config;
                    functions.ValueCallback onDone2 = (functions.ValueCallback) this.onDone;
                    functions.ValueCallback onDismiss2 = (functions.ValueCallback) this.onDismiss;
                    functions.TwoArgAction onSecondary = (functions.TwoArgAction) this.onSecondary;
                    functions.ValueCallback onConfirm2 = (functions.ValueCallback) this.onConfirm;
                    ui.ComposeModifier modifier = (ui.ComposeModifier) this.modifier;
                    app.context.AppHelpers.EventCheckInContent(target, onSelect, action, onRetry, config, onDone2, onBack, onAction, onDismiss2, onSecondary, onConfirm2, modifier, c2, force2);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
