/*
 * Display options for the full stats layout: the distance display is configurable, but
 * showPenalties is fixed to true.
 */
package app.scorecard.rows;

import app.util3.Logger2;

public final class FullStatsOptions extends Logger2 {
    public final boolean showDistance;

    public FullStatsOptions(boolean z) {
        this.showDistance = z;
    }

    @Override // app.util3.Logger2
    public final boolean showDistance() {
        return this.showDistance;
    }

    @Override // app.util3.Logger2
    public final boolean showPenalties() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only showDistance is compared, because penalties cannot differ between two instances.
        return (obj instanceof FullStatsOptions) && this.showDistance == ((FullStatsOptions) obj).showDistance;
    }

    @Override
    public final int hashCode() {
        // Hashes as if true were a stored penalties field. For showDistance false this gives 1237
        // × 31 + 1231 = 39578, which is the same as SimpleStrokesOptions(false, true).
        return Boolean.hashCode(true) + ((Boolean.hashCode(this.showDistance) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "FullStats(showDistance=" + this.showDistance + ", showPenalties=true)";
    }
}
