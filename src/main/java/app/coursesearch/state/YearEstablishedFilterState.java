/*
 * Immutable min/max year pair, compared and hashed on both fields, with text built by AppendUtils
 * from fixed labels around the two values.
 */
package app.coursesearch.state;

import text.AppendUtils;

public final class YearEstablishedFilterState {
    public final int minYear;
    public final int maxYear;

    public YearEstablishedFilterState(int n, int n2) {
        this.minYear = n;
        this.maxYear = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof YearEstablishedFilterState)) {
            return false;
        }
        YearEstablishedFilterState other = (YearEstablishedFilterState)object;
        return this.minYear != other.minYear ? false : this.maxYear == other.maxYear;
    }

    @Override
    public final int hashCode() {
        // Example: minYear 1980 and maxYear 2000 give 1980 * 31 + 2000 = 63380, so the order of
        // the bounds changes the hash.
        int n2 = Integer.hashCode(this.minYear);
        return (n2 * 31 + Integer.hashCode(this.maxYear));
    }

    @Override
    public final String toString() {
        return AppendUtils.withTwoValues("YearEstablishedFilterState(minYear=", ", maxYear=", ")", this.minYear, this.maxYear).toString();
    }
}
