/*
 * Packs two objects, a boolean and two ints so that one class can render five unrelated
 * composables: a layout details card (kind 0), an animated hole list (kind 1), a team presence
 * button (kind 2), an achievement bottom sheet (kind 3) and a status row (any other kind). state
 * and config are cast per kind, so a kind must only be paired with values of the types its branch
 * expects. Every branch except kind 2 unboxes the second argument without using it and returns
 * Unit.
 */
package course.layout.state;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

public final class TeamPresenceLambda implements functions.TwoArgAction {
    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * In kinds 0, 1 and default, this value is ORed with 1 and updated before the call. Kind 2
     * passes it unmodified, and kind 3 passes it unmodified as the first argument.
     */
    public final int changed;
    public final boolean enabled;
    public final Object state;
    public final Object config;
    /**
     * In kinds 0, 1 and default, this is passed unchanged as the last argument. Kind 3 instead ORs
     * it with 1 to build its flags.
     */
    public final int flags;

    /**
     * Always builds kind 3, keeping onDismiss in state and onDelete in config.
     */
    public TeamPresenceLambda(int changed, boolean enabled, functions.ActionCallback onDismiss, functions.ValueCallback onDelete, int flags) {
        this.kind = 3;
        this.changed = changed;
        this.enabled = enabled;
        this.state = onDismiss;
        this.config = onDelete;
        this.flags = flags;
    }

    /**
     * The fourth parameter lands in changed and the fifth in flags, so new TeamPresenceLambda(s,
     * m, true, 4, 9, 0) stores changed 4 and flags 9.
     */
    public TeamPresenceLambda(Object state, ui.ComposeModifier config, boolean enabled, int flags, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.enabled = enabled;
        this.changed = flags;
        this.flags = changed;
    }

    /**
     * Stores changed and flags in parameter order. state and config accept any type, and the
     * chosen kind decides how invoke casts them.
     */
    public TeamPresenceLambda(Object state, boolean enabled, Object config, int changed, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.config = config;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        switch (kind) {
            case 0:
                LayoutDetailsRowState details = (LayoutDetailsRowState) state;
                ui.ComposeModifier modifier = (ui.ComposeModifier) config;
                composition.ComposerHandle c = (composition.ComposerHandle) composer;
                ((Number) it).intValue();
                int force = composition.ChangedFlags.update(changed | 1);
                CourseLayoutViews.LayoutDetailsCard(details, enabled, modifier, c, force, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                app.scorecard.labels.ScorecardCelebrationFooterState footerModifier = (app.scorecard.labels.ScorecardCelebrationFooterState) state;
                ui.ComposeModifier modifier1 = (ui.ComposeModifier) config;
                composition.ComposerHandle c1 = (composition.ComposerHandle) composer;
                ((Number) it).intValue();
                int force1 = composition.ChangedFlags.update(changed | 1);
                app.scorecard.labels.ScorecardEntryUiKt.AnimatedHoleList(footerModifier, modifier1, enabled, c1, force1, flags);
                return kotlin.Unit.INSTANCE;
            case 2:
                ArticleViewState.TeamPresenceState presenceState = (ArticleViewState.TeamPresenceState) state;
                TeamPresenceButtonStyle buttonStyle = (TeamPresenceButtonStyle) config;
                composition.ComposerHandle c2 = (composition.ComposerHandle) composer;
                // Only this branch uses the second argument's value, forwarding it as the final
                // parameter and returning the call's result rather than Unit.
                int $changed = ((Number) it).intValue();
                boolean condition = enabled;
                return TeamPresenceComponentKt.b(presenceState, condition, buttonStyle, changed, flags, c2, $changed);
            case 3:
                functions.ActionCallback onDismiss = (functions.ActionCallback) state;
                functions.ValueCallback onDelete = (functions.ValueCallback) config;
                composition.ComposerHandle c3 = (composition.ComposerHandle) composer;
                ((Number) it).intValue();
                int force2 = composition.ChangedFlags.update(flags | 1);
                com.fenvilin.android.ui.sheets.achievement.AchievementBottomSheetKt.AchievementBottomSheet(changed, enabled, onDismiss, onDelete, c3, force2);
                return kotlin.Unit.INSTANCE;
            default:
                app.account.edit.OtherAnonymousPlayersLabelState labelState = (app.account.edit.OtherAnonymousPlayersLabelState) state;
                ui.ComposeModifier modifier2 = (ui.ComposeModifier) config;
                composition.ComposerHandle c4 = (composition.ComposerHandle) composer;
                ((Number) it).intValue();
                int force3 = composition.ChangedFlags.update(changed | 1);
                app.ui.form.FormComponents.drawStatusRow(labelState, modifier2, enabled, c4, force3, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
