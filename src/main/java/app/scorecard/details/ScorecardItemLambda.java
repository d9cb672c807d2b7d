/*
 * Replays one call to ScorecardComposablesKt.showStatsList with a captured row state, modifier and
 * long id whenever it is invoked with a Composer.
 */
package app.scorecard.details;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import ui.scorecard.ScorecardComposablesKt;

public final class ScorecardItemLambda implements Function2 {
    public final long id;
    public final ScorecardRowState item;
    public final Modifier modifier;

    public ScorecardItemLambda(ScorecardRowState item, Modifier modifier, long id, int changed) {
        this.item = item;
        this.modifier = modifier;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The flags passed are always updateChangedFlags(1), whatever value was given to the
        // constructor.
        ScorecardComposablesKt.showStatsList(this.item, this.modifier, this.id, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
