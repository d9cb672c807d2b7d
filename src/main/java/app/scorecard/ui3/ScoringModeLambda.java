/*
 * Re-invokes FinalizePlayerComposablesKt.ScoringModeSelector with the values captured at
 * construction, serving as a two-argument composable callback that returns Unit.
 */
package app.scorecard.ui3;

import b0.b_2;
import androidx.compose.runtime.Composer;
import com.fenvilin.android.data.scorecard.entry.ScoringMode;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScoringModeLambda implements Function2 {
    public final ScoringMode scoringMode;
    public final int count;
    public final float value;
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    public ScoringModeLambda(ScoringMode scoringMode, int count, float value, boolean enabled, Function2 content, int flags) {
        this.scoringMode = scoringMode;
        this.count = count;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set on the stored flags: 0 becomes 1, and 4 becomes 5.
        int s = b_2.s(this.flags | 1);
        FinalizePlayerComposablesKt.ScoringModeSelector(this.scoringMode, this.count, this.value, this.enabled, this.content, composer, s);
        return Unit.INSTANCE;
    }
}
