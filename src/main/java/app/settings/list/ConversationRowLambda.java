/*
 * Captures a title, a modifier and two ints so that a conversation-row composable can be invoked
 * later with a Composer and an Integer. The kind field picks the composable. Kinds 1 to 4 forward
 * every field plus the raw Composer and Integer to Intercom row functions and return their result.
 * Kind 0 and the default call app composables, build the changed mask themselves and return Unit.
 */
package app.settings.list;

import app.callbacks.TwoArgAction;
import app.ui.course.UiHelpers;
import app.ui.screens2.ScreenComposables;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;
import compose.ui.ComposeModifier;
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDividerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntroKt;
import kotlin.Unit;

public final class ConversationRowLambda implements TwoArgAction {
    public final int kind;
    public final ComposeModifier modifier;
    public final String title;
    public final int index;
    public final int flags;
    /**
     * Fixes kind to 1, the HeaderMenuItemRowKt.c branch.
     */
    public ConversationRowLambda(int index, int flags, String title, ComposeModifier modifier) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.index = index;
        this.flags = flags;
    }
    /**
     * Fixes kind to 0; the trailing int is ignored and only sets this signature apart from the
     * others.
     */
    public ConversationRowLambda(String title, int index, int flags, ComposeModifier modifier, int unused) {
        this.kind = 0;
        this.title = title;
        this.index = index;
        this.flags = flags;
        this.modifier = modifier;
    }
    public ConversationRowLambda(String title, ComposeModifier modifier, int index, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this lambda renders
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask comes from the constant 1, so index and flags reach TitleSubtitle only
                // as ordinary arguments.
                int $fixed = ComposerKt.updateChangedFlags(1);
                UiHelpers.TitleSubtitle(title, modifier, index, flags, composer, $fixed);
                return Unit.INSTANCE;
            case 1:
                return HeaderMenuItemRowKt.c(this.title, this.modifier, this.index, this.flags, (Composer) obj, (Integer) obj2);
            case 2:
                return DayDividerKt.b(this.title, this.modifier, this.index, this.flags, (Composer) obj, (Integer) obj2);
            case 3:
                return SpecialNoticeKt.b(this.title, this.modifier, this.index, this.flags, (Composer) obj, (Integer) obj2);
            case 4:
                return TeamIntroKt.a(this.title, this.modifier, this.index, this.flags, (Composer) obj, (Integer) obj2);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch runs for kind 5 or any other unlisted value. It turns index into the
                // changed mask, so index 2 gives 3, and passes flags last, after the mask.
                int $fixed2 = ComposerKt.updateChangedFlags(index | 1);
                ScreenComposables.IconTextRow(title, modifier, composer2, $fixed2, flags);
                return Unit.INSTANCE;
        }
    }
}
