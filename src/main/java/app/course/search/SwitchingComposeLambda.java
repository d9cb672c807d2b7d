/*
 * Two-argument composable callback with five constructors, each fixing a kind and storing that
 * call's arguments in generic slots. invoke casts the slots back and calls the matching composable
 * with the composer taken from the first argument. Kinds 0–2 set bit 1 on changed, pass it through
 * updateChangedFlags together with defaults, and return Unit. Kinds 3 and 4 pass changed and
 * defaults unmodified, take the second argument as an int, and return whatever the target returns.
 * Each constructor fills the slots in its own order, so each branch must read them in that same
 * order.
 */
package app.course.search;

import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.SuffixText;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import app.discs.selectors.DiscRowState;
import app.chart.CursorColumns;
import app.ui.state.PlayerComposables;
import app.ui.state.PlayerDetailsState;

public final class SwitchingComposeLambda implements functions.TwoArgAction {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Boolean argument of the wrapped call. Its position in the call differs by kind, for example
     * first for kind 1, fourth for kind 0 and sixth for kind 2.
     */
    public final boolean flag;
    public final int changed;
    /**
     * Passed to every target as its defaults argument without modification.
     */
    public final int defaults;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // case 0
    public SwitchingComposeLambda(androidx.compose.animation.q animation, CourseRowState courseRow, badges.BadgeActions badgeActions, boolean z, functions.ValueCallback valueCallback, functions.ValueCallback valueCallback2, int i, int i2) {
        this.kind = 0;
        this.first = animation;
        this.second = courseRow;
        this.third = badgeActions;
        this.flag = z;
        this.fourth = valueCallback;
        this.fifth = valueCallback2;
        this.changed = i;
        this.defaults = i2;
    }

    // case 1
    public SwitchingComposeLambda(boolean z, String str, String str2, PlayerDetailsState playerDetailsState, functions.ActionCallback actionCallback, modifiers.ComposeModifier composeModifier, int i, int i2) {
        this.kind = 1;
        this.flag = z;
        this.first = str;
        this.second = str2;
        this.third = playerDetailsState;
        this.fourth = actionCallback;
        this.fifth = composeModifier;
        this.changed = i;
        this.defaults = i2;
    }

    // case 2
    public SwitchingComposeLambda(modifiers.ComposeModifier composeModifier, DiscRowState discRowState, functions.TwoArgAction twoArgAction, functions.ValueCallback valueCallback, functions.ValueCallback valueCallback2, boolean z, int i, int i2) {
        this.kind = 2;
        this.first = composeModifier;
        this.second = discRowState;
        this.third = twoArgAction;
        this.fourth = valueCallback;
        this.fifth = valueCallback2;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    // case 3
    public SwitchingComposeLambda(modifiers.ComposeModifier composeModifier, BlockRenderData blockRenderData, SuffixText suffixText, functions.ValueCallback valueCallback, boolean z, functions.ValueCallback valueCallback2, int i, int i2) {
        this.kind = 3;
        this.first = composeModifier;
        this.second = blockRenderData;
        this.third = suffixText;
        this.fourth = valueCallback;
        this.flag = z;
        this.fifth = valueCallback2;
        this.changed = i;
        this.defaults = i2;
    }

    // case 4
    public SwitchingComposeLambda(functions.ActionCallback actionCallback, modifiers.ComposeModifier composeModifier, boolean z, IntercomCardStyle.Style style, interaction.InteractionHandle interactionHandle, functions.ComposableFunction3 composableFunction3, int i, int i2) {
        this.kind = 4;
        this.first = actionCallback;
        this.second = composeModifier;
        this.flag = z;
        this.third = style;
        this.fourth = interactionHandle;
        this.fifth = composableFunction3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Example: changed 6 and defaults 8 reach CourseRowItem as updateChangedFlags(7)
                // and 8.
                CursorColumns.CourseRowItem(
                        (androidx.compose.animation.q) this.first, (CourseRowState) this.second, (badges.BadgeActions) this.third,
                        this.flag, (functions.ValueCallback) this.fourth, (functions.ValueCallback) this.fifth,
                        (runtime.Composer) obj, runtime.ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlayerComposables.PlayerDetailsContent(this.flag, (String) this.first, (String) this.second, (PlayerDetailsState) this.third,
                        (functions.ActionCallback) this.fourth, (modifiers.ComposeModifier) this.fifth,
                        (runtime.Composer) obj, runtime.ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            case 2:
                io.sentry.config.a_2.g(
                        (modifiers.ComposeModifier) this.first, (DiscRowState) this.second, (functions.TwoArgAction) this.third,
                        (functions.ValueCallback) this.fourth, (functions.ValueCallback) this.fifth, this.flag,
                        (runtime.Composer) obj, runtime.ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            case 3:
                modifiers.ComposeModifier composeModifier = (modifiers.ComposeModifier) this.first;
                BlockRenderData blockRenderData = (BlockRenderData) this.second;
                SuffixText suffixText = (SuffixText) this.third;
                functions.ValueCallback valueCallback = (functions.ValueCallback) this.fourth;
                boolean z = this.flag;
                functions.ValueCallback valueCallback2 = (functions.ValueCallback) this.fifth;
                int i = this.changed;
                // The caller's int becomes the last argument, after the composer, while changed
                // and defaults go through without updateChangedFlags.
                int intValue = ((Number) obj2).intValue();
                return TextBlockKt.j(composeModifier, blockRenderData, suffixText, valueCallback, z, valueCallback2, i, this.defaults, (runtime.Composer) obj, intValue);
            default:
                // Kind 4 and any other kind land here, so only the fifth constructor's slot layout
                // fits this branch.
                return IntercomCardKt.a(
                        (functions.ActionCallback) this.first, (modifiers.ComposeModifier) this.second, this.flag,
                        (IntercomCardStyle.Style) this.third, (interaction.InteractionHandle) this.fourth,
                        (functions.ComposableFunction3) this.fifth, this.changed, this.defaults,
                        (runtime.Composer) obj, ((Number) obj2).intValue());
        }
    }
}
