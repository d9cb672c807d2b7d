/*
 * Wraps a Compose call as a two-argument action that is invoked later with a Composer and an
 * Integer. The kind field picks the composable and the stored int value is its argument. Kinds 0
 * to 4 call app composables, build their own changed mask and return Unit. Every other kind
 * forwards the raw Composer and Integer to an Intercom component function and returns that
 * function's result. Both fields are final, so one instance always renders the same call.
 */
package app.settings.list;

import app.callbacks.TwoArgAction;
import app.helpers2.AppUtils;
import app.helpers2.AppUtils2;
import app.compose.screens.ComposeHelpers;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import com.fenvilin.android.ui.home.HomeSummaryComponentsKt;
import kotlin.Unit;

public final class ComponentLambda implements TwoArgAction {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and every other value, negative ones
     * included, falls to the default FooterNoticeKt.i call.
     */
    public final int kind;
    /**
     * Every branch except kind 4 passes this as its first argument; kind 4 folds it into the
     * changed mask instead.
     */
    public final int value;
    /**
     * Fixes kind to 4, so value is used only as the changed mask for PlaceholderSection.
     */
    public ComponentLambda(int x) {
        this.kind = 4;
        this.value = x;
    }
    public ComponentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
    /**
     * The middle argument is ignored; it only makes this signature differ from the two-int
     * constructor.
     */
    public ComponentLambda(int v, int unused, int kind) {
        this.kind = kind;
        this.value = v;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int a = kind;
        // These casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer.
        Composer c = (Composer) obj;
        Integer arg = (Integer) obj2;
        // kind selects which composable this lambda renders
        switch (a) {
            case 0:
                // Dereferencing the Integer makes a null argument fail with NullPointerException;
                // its value is not used on this path.
                arg.getClass();
                // The mask comes from the constant 1 rather than from the incoming Integer, so the
                // caller's flags are not carried over.
                int $fixed = ComposerKt.updateChangedFlags(1);
                HomeSummaryComponentsKt.PageIndicator(value, c, $fixed);
                return Unit.INSTANCE;
            case 1:
                arg.getClass();
                int arg2 = ComposerKt.updateChangedFlags(1);
                AppUtils.DigitsNumber(value, c, arg2);
                return Unit.INSTANCE;
            case 2:
                arg.getClass();
                int $fixed2 = ComposerKt.updateChangedFlags(1);
                AppUtils.DigitRow(value, c, $fixed2);
                return Unit.INSTANCE;
            case 3:
                arg.getClass();
                int $fixed3 = ComposerKt.updateChangedFlags(1);
                ComposeHelpers.ThemedIcon(value, c, $fixed3);
                return Unit.INSTANCE;
            case 4:
                arg.getClass();
                // Here value doubles as the changed flags: value 6 gives 6 | 1 = 7 and value 0
                // gives 1, so the low bit is always set.
                int $fixed4 = ComposerKt.updateChangedFlags(value | 1);
                AppUtils2.PlaceholderSection(c, $fixed4);
                return Unit.INSTANCE;
            case 5:
                // From this case on, the Composer and Integer go through unchanged and the
                // callee's return value is returned instead of Unit.
                return ReactionsComponentKt.d(value, (Composer) obj, (Integer) obj2);
            case 6:
                return ReactionsComponentKt.c(value, (Composer) obj, (Integer) obj2);
            case 7:
                return ReactionsComponentKt.f(value, (Composer) obj, (Integer) obj2);
            case 8:
                return AvatarGroupKt.c(value, (Composer) obj, (Integer) obj2);
            case 9:
                return AvatarGroupKt.b(value, (Composer) obj, (Integer) obj2);
            case 10:
                return AvatarTriangleGroupKt.c(value, (Composer) obj, (Integer) obj2);
            case 11:
                return AvatarTriangleGroupKt.a(value, (Composer) obj, (Integer) obj2);
            case 12:
                return AvatarTriangleGroupKt.d(value, (Composer) obj, (Integer) obj2);
            case 13:
                return BotAndHumansFacePileKt.e(value, (Composer) obj, (Integer) obj2);
            case 14:
                return BotAndHumansFacePileKt.b(value, (Composer) obj, (Integer) obj2);
            case 15:
                return ConversationEndedCardKt.e(value, (Composer) obj, (Integer) obj2);
            case 16:
                return ConversationEndedCardKt.a(value, (Composer) obj, (Integer) obj2);
            case 17:
                return ConversationEndedCardKt.d(value, (Composer) obj, (Integer) obj2);
            case 18:
                return ConversationEndedCardKt.b(value, (Composer) obj, (Integer) obj2);
            case 19:
                return ConversationHistoryCardKt.b(value, (Composer) obj, (Integer) obj2);
            case 20:
                return ConversationHistoryCardKt.c(value, (Composer) obj, (Integer) obj2);
            case 21:
                return ConversationItemKt.e(value, (Composer) obj, (Integer) obj2);
            case 22:
                return ConversationItemKt.f(value, (Composer) obj, (Integer) obj2);
            case 23:
                return ConversationItemKt.a(value, (Composer) obj, (Integer) obj2);
            case 24:
                return ConversationItemKt.h(value, (Composer) obj, (Integer) obj2);
            case 25:
                return EmptyStateKt.c(value, (Composer) obj, (Integer) obj2);
            case 26:
                return EmptyStateKt.a(value, (Composer) obj, (Integer) obj2);
            case 27:
                return FooterNoticeKt.d(value, (Composer) obj, (Integer) obj2);
            case 28:
                return FooterNoticeKt.e(value, (Composer) obj, (Integer) obj2);
            default:
                // Reached for kind 29 and any other unlisted value.
                return FooterNoticeKt.i(this.value, (Composer) obj, (Integer) obj2);
        }
    }
}
