/*
 * Captures the arguments for one of five tooltip composables and replays them when Compose invokes
 * it with a Composer and a changed-flags number. The kind field, fixed at construction, picks the
 * target: 0 is the scoring event admin tools tooltip, and 1, 2 and 3 are profile player rating
 * tooltips four, one and three. Every branch passes the same captured action, content, modifier
 * and enabled flag in the same argument order.
 */
package app.scorecard.details;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.fenvilin.android.ui.scorecard.ScoringEventAdminToolsTooltipKt;
import com.fenvilin.android.ui.tooltips.TooltipsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScorecardContentLambda implements Function2 {
    /**
     * Selects the tooltip in invoke; it is not validated, so any value outside 0 to 3 behaves like
     * the default branch.
     */
    public final int kind;
    public final Function0 action;
    public final int changedFlags;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final Modifier modifier;

    public ScorecardContentLambda(boolean enabled, Function0 action, Modifier modifier, ComposableLambdaImpl content, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument is only cast to Number, which throws
        // ClassCastException for other types, and its value is ignored; the captured changedFlags
        // with bit 0 set is run through updateChangedFlags and passed instead.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                ScoringEventAdminToolsTooltipKt.ScoringEventAdminToolsTooltip(ComposerKt.updateChangedFlags(this.changedFlags | 1), this.action, this.content, composer, this.modifier, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                TooltipsKt.ProfilePlayerRatingTooltipFour(ComposerKt.updateChangedFlags(this.changedFlags | 1), this.action, this.content, composer2, this.modifier, this.enabled);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                TooltipsKt.ProfilePlayerRatingTooltipOne(ComposerKt.updateChangedFlags(this.changedFlags | 1), this.action, this.content, composer3, this.modifier, this.enabled);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                TooltipsKt.ProfilePlayerRatingTooltipThree(ComposerKt.updateChangedFlags(this.changedFlags | 1), this.action, this.content, composer4, this.modifier, this.enabled);
                return Unit.INSTANCE;
            // Covers kind 4 and any unexpected value, so a mistyped kind renders
            // ProfilePlayerRatingTooltipTwo rather than failing.
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).getClass();
                TooltipsKt.ProfilePlayerRatingTooltipTwo(ComposerKt.updateChangedFlags(this.changedFlags | 1), this.action, this.content, composer5, this.modifier, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
