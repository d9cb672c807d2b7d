package app.scorecard.ui3;

import b0.b_2;
import b0.h_2;
import com.fenvilin.android.data.scorecard.entry.ScoringMode;
import com.fenvilin.android.ui.scorecard.creation.finalize.FinalizePlayerComposablesKt;
import functions.TwoArgAction;
import kotlin.Unit;

/**
 * Captures every argument of ScoringModeSelector so the call can be replayed later with only a
 * composer supplied.
 */
public final class ScoringModeLambda implements TwoArgAction {
    public final ScoringMode scoringMode;
    public final int count;
    public final float value;
    public final boolean enabled;
    public final TwoArgAction content;
    public final int flags;

    public ScoringModeLambda(ScoringMode scoringMode, int count, float value, boolean enabled, TwoArgAction content, int flags) {
        this.scoringMode = scoringMode;
        this.count = count;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags, with their lowest bit forced on, go through b_2.s; the incoming
        // argument is not used.
        int s = b_2.s(this.flags | 1);
        FinalizePlayerComposablesKt.ScoringModeSelector(this.scoringMode, this.count, this.value, this.enabled, this.content, composer, s);
        return Unit.INSTANCE;
    }
}
