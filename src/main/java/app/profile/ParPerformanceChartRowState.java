/*
 * Immutable value of a RelativeScoreType, a float percentage and an int count, whose equals,
 * hashCode and toString all cover the three fields.
 */
package app.profile;

import com.fenvilin.android.ui.scorecard.RelativeScoreType;

import hashing.HashCombiner;


public final class ParPerformanceChartRowState {
    public final int num;
    public final float percentage;
    public final RelativeScoreType type;

    /**
     * Arguments arrive in the order type, percentage, count, which is the order toString prints
     * them in.
     */
    public ParPerformanceChartRowState(RelativeScoreType relativeScoreType, float f10, int i10) {
        this.type = relativeScoreType;
        this.percentage = f10;
        this.num = i10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParPerformanceChartRowState)) {
            return false;
        }
        ParPerformanceChartRowState parPerformanceChartRowState = (ParPerformanceChartRowState) obj;
        // Type is compared by reference, and Float.compare treats two NaN percentages as equal and
        // 0.0f and -0.0f as different, unlike ==.
        if (this.type != parPerformanceChartRowState.type || Float.compare(this.percentage, parPerformanceChartRowState.percentage) != 0 || this.num != parPerformanceChartRowState.num) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is num plus HashCombiner.combine of 31 * type hash and percentage. Keep it
        // consistent with equals.
        return Integer.hashCode(this.num) + HashCombiner.combine(this.type.hashCode() * 31, this.percentage, 31);
    }

    @Override
    public final String toString() {
        // Prints, for example, ParPerformanceChartRowState(type=X, percentage=0.5, num=3).
        StringBuilder sb2 = new StringBuilder("ParPerformanceChartRowState(type=");
        sb2.append(this.type);
        sb2.append(", percentage=");
        sb2.append(this.percentage);
        sb2.append(", num=");
        return sb2.append(this.num).append(")").toString();
    }
}
