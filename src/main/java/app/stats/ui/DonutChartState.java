/*
 * Immutable value holding one int percent, with equality, hashing and string form based only on
 * that field, so two states with the same percent are equal.
 */
package app.stats.ui;

public final class DonutChartState {
    public final int percent;

    public DonutChartState(int percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonutChartState)) {
            return false;
        }
        DonutChartState donutChartState = (DonutChartState) obj;
        return percent == donutChartState.percent;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(percent);
    }

    @Override
    public final String toString() {
        return "DonutChartState(percent=" + percent + ")";
    }
}
