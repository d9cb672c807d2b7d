/*
 * Holds one set of scorecard-screen arguments and, when invoked with a composer, forwards them to
 * one of two composables chosen by kind: kind 0 calls ScorecardScaffold and every other kind calls
 * NestedScrollContent. Both paths cast the first argument to a ComposerHandle and ignore the
 * second. Both pass the stored changed value, with its lowest bit set, through
 * ChangedFlags.update. The result is always Unit.
 */
package app.feed.list;

import android.app.Activity;

public final class ActivityPreviewLambda implements functions.TwoArgAction {
    // Selects which composable invoke() renders.
    public final int kind;
    public final androidx.compose.animation.q animationState;
    public final Activity activity;
    public final navigation.AppNavigator details;
    public final badges.BadgeActions callbacks;
    public final ui.ComposeModifier modifier;
    /**
     * Change flags captured by the caller; invoke ORs in 1 before the update, so a stored 4 is
     * handed on as 5.
     */
    public final int changed;

    public ActivityPreviewLambda(androidx.compose.animation.q animationState, Activity activity, navigation.AppNavigator details, badges.BadgeActions callbacks, ui.ComposeModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.animationState = animationState;
        this.activity = activity;
        this.details = details;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        switch (kind) {
            case 0:
                composition.ComposerHandle c = (composition.ComposerHandle) composer;
                int force = composition.ChangedFlags.update(changed | 1);
                app.compose.helpers.ComposeHelpers.ScorecardScaffold(animationState, activity, details, callbacks, modifier, c, force);
                break;
            default:
                composition.ComposerHandle c1 = (composition.ComposerHandle) composer;
                int force1 = composition.ChangedFlags.update(changed | 1);
                app.tz.ScreenHelpers.NestedScrollContent(animationState, activity, details, callbacks, modifier, c1, force1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
