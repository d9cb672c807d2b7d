/*
 * A composable lambda that draws a hole score badge from a captured int and long.
 */
package app.scorecard.rows;

import app.helpers2.AppUtils;
import androidx.compose.runtime.Composer;
import composition.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StatsLambda implements Function2 {
    public final long capturedValue;
    public final int badgeValue;

    /**
     * The second argument is not stored.
     */
    public StatsLambda(int i, int ignored, long j) {
        this.badgeValue = i;
        this.capturedValue = j;
    }

    @Override // functions.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A value from ComposerKt.currentKey(1) is passed in place of the incoming int.
        AppUtils.HoleScoreBadge(this.badgeValue, ComposerKt.currentKey(1), this.capturedValue, composer);
        return Unit.INSTANCE;
    }
}
