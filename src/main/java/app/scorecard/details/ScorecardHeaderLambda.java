/*
 * Stores the arguments of one ScoringSections.ScoringOptionRow call and reissues it when invoked
 * as a Compose content lambda, using the Composer taken from the first argument. All fields are
 * final and copied straight from the constructor, so each instance always renders the same row.
 */
package app.scorecard.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScorecardHeaderLambda implements Function2 {
    public final Function0 action;
    /**
     * badgeRes is the only nullable resource id, and it is passed on as given, null included.
     */
    public final Integer badgeRes;
    public final int changedFlags;
    public final boolean enabled;
    public final int iconRes;
    public final int labelRes;
    public final float subLabelFontSize;
    public final int subLabelRes;
    public final float verticalPadding;

    public ScorecardHeaderLambda(int labelRes, int subLabelRes, int iconRes, Integer badgeRes, boolean enabled, Function0 action, float subLabelFontSize, float verticalPadding, int changedFlags) {
        this.labelRes = labelRes;
        this.subLabelRes = subLabelRes;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
        this.enabled = enabled;
        this.action = action;
        this.subLabelFontSize = subLabelFontSize;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // changedFlags is or-ed with 1 and run through updateChangedFlags before it is passed; the
        // number argument of invoke is only type-checked as a Number and otherwise ignored.
        ScoringSections.ScoringOptionRow(this.labelRes, this.subLabelRes, this.iconRes, this.badgeRes, this.enabled, this.action, this.subLabelFontSize, this.verticalPadding, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
