/*
 * Captures the arguments of a ScoringRowContent call so it can be re-run later with a composer,
 * passing the stored content, selection flag, stable id and default mask through unchanged.
 */
package app.scoring3;

import app.scoringrow.ScoringRowContentKt;
import kotlin.Unit;

public final class ScoringContentFunction implements kotlin.jvm.functions.Function2 {
    public final n0.o_2 $content;
    public final boolean $isSelected;
    public final long $stableId;
    public final int $$changed;
    public final int $$default;

    public ScoringContentFunction(n0.o_2 composeModifier, boolean z4, long j, int i9, int i10) {
        this.$content = composeModifier;
        this.$isSelected = z4;
        this.$stableId = j;
        this.$$changed = i9;
        this.$$default = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b0.h_2 composer = (b0.h_2) obj;
        ((Integer) obj2).intValue();
        int i10 = this.$$changed;
        ScoringRowContentKt.ScoringRowContent(this.$content, this.$isSelected, this.$stableId, composer, b0.b_2.s(i10 | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
