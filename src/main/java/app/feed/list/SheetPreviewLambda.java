/*
 * Wraps one click action and a modifier for nine button-like composables chosen by kind. Every
 * branch passes the same argument order (updated flags, action, composer, modifier) and computes
 * the flags as ChangedFlags.update(changed | 1).
 */
package app.feed.list;

public final class SheetPreviewLambda implements functions.TwoArgAction {
    // Selects which composable invoke() renders.
    public final int kind;
    public final functions.ActionCallback action;
    public final ui.ComposeModifier modifier;
    /**
     * Change flags captured at construction; each branch sets bit 0 before the update, so a stored
     * 6 is handed on as 7.
     */
    public final int changed;

    public SheetPreviewLambda(functions.ActionCallback action, ui.ComposeModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        int kind = this.kind;
        composition.ComposerHandle c = (composition.ComposerHandle) composer;
        // Kinds map as 0 SelectLayoutButton, 1 TrackedButton, 2 CtaButton, 3 IconRow, 4
        // circleButton, 5 paddedButton, 6 UpdateAppBanner and 7 NoResultsMessage. A negative kind,
        // or 8 and above, reaches buildEmptyState in the default branch.
        switch (kind) {
            case 0:
                int force0 = composition.ChangedFlags.update(changed | 1);
                com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutComposablesKt.SelectLayoutButton(force0, action, c, modifier);
                break;
            case 1:
                int force1 = composition.ChangedFlags.update(changed | 1);
                analytics.MixpanelLog.TrackedButton(force1, action, c, modifier);
                break;
            case 2:
                int force2 = composition.ChangedFlags.update(changed | 1);
                com.fenvilin.android.screens.tour.welcome.RenleTraWelcomeScreenKt.CtaButton(force2, action, c, modifier);
                break;
            case 3:
                int force3 = composition.ChangedFlags.update(changed | 1);
                icons.IconHelpers.IconRow(force3, action, c, modifier);
                break;
            case 4:
                int force4 = composition.ChangedFlags.update(changed | 1);
                ui.buttons.FollowButtonsKt.circleButton(force4, action, c, modifier);
                break;
            case 5:
                int force5 = composition.ChangedFlags.update(changed | 1);
                ui.buttons.FollowButtonsKt.paddedButton(force5, action, c, modifier);
                break;
            case 6:
                int force6 = composition.ChangedFlags.update(changed | 1);
                app.context.AppHelpers.UpdateAppBanner(force6, action, c, modifier);
                break;
            case 7:
                int force7 = composition.ChangedFlags.update(changed | 1);
                app.ui.util.UiUtils.NoResultsMessage(force7, action, c, modifier);
                break;
            default:
                int force8 = composition.ChangedFlags.update(changed | 1);
                app.compose.screens2.FeedPostUi.buildEmptyState(force8, action, c, modifier);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
