/*
 * Display options for the simple strokes layout, where distance and penalties are both set by the
 * caller.
 */
package app.scorecard.rows;

import app.util3.Logger2;

public final class SimpleStrokesOptions extends Logger2 {
    public final boolean showDistance;
    public final boolean showPenalties;

    public SimpleStrokesOptions(boolean z, boolean z2) {
        this.showDistance = z;
        this.showPenalties = z2;
    }

    @Override // app.util3.Logger2
    public final boolean showDistance() {
        return this.showDistance;
    }

    @Override // app.util3.Logger2
    public final boolean showPenalties() {
        return this.showPenalties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleStrokesOptions)) {
            return false;
        }
        SimpleStrokesOptions simpleStrokesOptions = (SimpleStrokesOptions) obj;
        // Both flags must match. Being a different class, an instance never equals a
        // FullStatsOptions, even when their hashes agree.
        return this.showDistance == simpleStrokesOptions.showDistance && this.showPenalties == simpleStrokesOptions.showPenalties;
    }

    @Override
    public final int hashCode() {
        // hash(showDistance) × 31 + hash(showPenalties). For (true, false) this gives 1231 × 31 +
        // 1237 = 39398, and (true, true) gives 39392, the same as FullStatsOptions(true).
        return Boolean.hashCode(this.showPenalties) + ((Boolean.hashCode(this.showDistance) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "SimpleStrokes(showDistance=" + this.showDistance + ", showPenalties=" + this.showPenalties + ")";
    }
}
