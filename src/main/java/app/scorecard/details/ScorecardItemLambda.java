package app.scorecard.details;

import functions.TwoArgAction;
import kotlin.Unit;
import modifiers.ComposeModifier;
import runtime.Composer;
import runtime.ComposerKt;
import ui.scorecard.ScorecardComposablesKt;

/**
 * Restart lambda for one stats list. item, modifier and id are captured once and passed as they
 * are on every recomposition.
 */
public final class ScorecardItemLambda implements TwoArgAction {
    public final long id;
    public final ScorecardRowState item;
    public final ComposeModifier modifier;

    public ScorecardItemLambda(ScorecardRowState item, ComposeModifier modifier, long id, int changed) {
        this.item = item;
        this.modifier = modifier;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        ScorecardComposablesKt.showStatsList(this.item, this.modifier, this.id, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
