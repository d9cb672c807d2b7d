/*
 * Renders one of 24 composables that each take a callback and a modifier, picked by an index fixed
 * at construction. invoke takes a composer and a number and computes change flags from a literal
 * chosen per branch. It then calls the chosen composable with those flags, the stored callback,
 * the composer and the stored modifier, and returns Unit. Callback and modifier are captured once
 * and reused on every call, so a different callback or modifier needs a new instance.
 */
package app.settings.list;

import app.components.AvatarComposables;
import app.components.MixpanelLog;
import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.modifier.ComposeModifier;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import kotlin.Unit;

public final class ComposableDispatchLambda implements TwoArgAction {
    /**
     * Passed unchanged as the last argument of every branch.
     */
    public final ComposeModifier modifier;
    /**
     * Selects the branch in invoke: 0 to 22 map to named composables, and any other value,
     * negatives included, takes the default ErrorState branch.
     */
    public final int index;
    /**
     * Forwarded as the second argument of every branch; invoke never calls it itself.
     */
    public final ActionCallback callback;

    /**
     * Both constructors fill the same three fields and differ only in whether the callback or the
     * modifier comes first; the last int is always the branch index.
     */
    public ComposableDispatchLambda(ActionCallback actionCallback, ComposeModifier composeModifier, int i, int index) {
        this.index = index;
        this.callback = actionCallback;
        this.modifier = composeModifier;
    }

    public ComposableDispatchLambda(ComposeModifier composeModifier, ActionCallback actionCallback, int i, int index) {
        this.index = index;
        this.modifier = composeModifier;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer and obj2 a non-null Number. Every branch casts both, so other
        // types throw ClassCastException and a null obj2 throws NullPointerException before any
        // composable runs.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags come from updateChangedFlags on a literal that differs by branch, 1 here
                // and 49 or 7 in some others; keep each literal paired with its composable when
                // editing branches.
                AvatarComposables.AvatarButton(ComposerKt.updateChangedFlags(1), this.callback, composer, this.modifier);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MixpanelLog.ActionButton(ComposerKt.updateChangedFlags(49), this.callback, composer2, this.modifier);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Two branches call an InfoBanner, this one and index 8 in the profile
                // ComposeScreens holder, so the fully qualified name, not the simple name, decides
                // which one renders.
                com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutComposablesKt.InfoBanner(ComposerKt.updateChangedFlags(49), this.callback, composer3, this.modifier);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                app.selectplayers.SelectPlayersScreenKt.PlayerSearchButton(ComposerKt.updateChangedFlags(1), this.callback, composer4, this.modifier);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Indices 4, 9, 10 and 11 all draw from AbstractValueEncoder with the literal 1
                // and differ only in the composable called.
                app.encoding.AbstractValueEncoder.ActionRow(ComposerKt.updateChangedFlags(1), this.callback, composer5, this.modifier);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Indices 5 and 12 use the profile_v2 ComposeScreens holder but with different
                // literals, 49 and 1.
                com.fenvilin.android.screens.profile_v2.components.ComposeScreens.InfoDialog(ComposerKt.updateChangedFlags(49), this.callback, composer6, this.modifier);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Indices 0 and 6 both use AvatarComposables, with literals 1 and 49.
                AvatarComposables.AvatarAction(ComposerKt.updateChangedFlags(49), this.callback, composer7, this.modifier);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the only branch that stores the flags in a local before the call; the
                // value is the same as computing it inline.
                int b10 = ComposerKt.updateChangedFlags(7);
                io.sentry.config.a_2.q(b10, this.callback, composer8, this.modifier);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                com.fenvilin.android.screens.profile.components.ComposeScreens.InfoBanner(ComposerKt.updateChangedFlags(1), this.callback, composer9, this.modifier);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                app.encoding.AbstractValueEncoder.ErrorSection(ComposerKt.updateChangedFlags(1), this.callback, composer10, this.modifier);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                app.encoding.AbstractValueEncoder.RetryRow(ComposerKt.updateChangedFlags(1), this.callback, composer11, this.modifier);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                app.encoding.AbstractValueEncoder.ContentSection(ComposerKt.updateChangedFlags(1), this.callback, composer12, this.modifier);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                com.fenvilin.android.screens.profile_v2.components.ComposeScreens.CheckInOtherPlayersRow(ComposerKt.updateChangedFlags(1), this.callback, composer13, this.modifier);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                app.ui.screens2.ScreenComposables.ErrorRetryView(ComposerKt.updateChangedFlags(49), this.callback, composer14, this.modifier);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                app.compose.screens.ComposeHelpers.DashedBorderBox(ComposerKt.updateChangedFlags(1), this.callback, composer15, this.modifier);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                app.tz.ScreenHelpers.CloseButton(ComposerKt.updateChangedFlags(1), this.callback, composer16, this.modifier);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                app.context.NavigationScreens.NavigationButton(ComposerKt.updateChangedFlags(1), this.callback, composer17, this.modifier);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                // Indices 17, 18 and 19 each render a different piece from MoreDrawerKt, all with
                // the literal 1.
                com.fenvilin.android.screens.more.MoreDrawerKt.ExitRow(ComposerKt.updateChangedFlags(1), this.callback, composer18, this.modifier);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                com.fenvilin.android.screens.more.MoreDrawerKt.FooterButton(ComposerKt.updateChangedFlags(1), this.callback, composer19, this.modifier);
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                com.fenvilin.android.screens.more.MoreDrawerKt.SignOutSection(ComposerKt.updateChangedFlags(1), this.callback, composer20, this.modifier);
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                ui.buttons.FollowButtonsKt.iconTextButton(ComposerKt.updateChangedFlags(1), this.callback, composer21, this.modifier);
                break;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                app.players.screen.ComposeScreens.EmptyPlayersMessage(ComposerKt.updateChangedFlags(49), this.callback, composer22, this.modifier);
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                // Index 22 and the default share ConnectionRowsKt, EmptyState here and ErrorState
                // below.
                app.compose.screens2.ConnectionRowsKt.EmptyState(ComposerKt.updateChangedFlags(1), this.callback, composer23, this.modifier);
                break;
            default:
                // If the index was set wrong, this is the branch that renders, so a stray index
                // shows ErrorState instead of failing at dispatch.
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                app.compose.screens2.ConnectionRowsKt.ErrorState(ComposerKt.updateChangedFlags(1), this.callback, composer24, this.modifier);
                break;
        }
        // Every branch breaks to this single return, so the caller always receives Unit once a
        // composable has run.
        return Unit.INSTANCE;
    }
}
