/*
 * Immutable min/max hole-count pair with value equality over both bounds; the constructor stores
 * them as given.
 */
package app.coursesearch.state;

import text.AppendUtils;

public final class HoleNumberFilterState {
    public final int minHoles;
    public final int maxHoles;

    public HoleNumberFilterState(int n, int n2) {
        this.minHoles = n;
        this.maxHoles = n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HoleNumberFilterState)) {
            return false;
        }
        HoleNumberFilterState other = (HoleNumberFilterState)object;
        return this.minHoles != other.minHoles ? false : this.maxHoles == other.maxHoles;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so minHoles 9 and maxHoles 18 hash to 9 * 31 +
        // 18 = 297, while swapping the bounds gives 18 * 31 + 9 = 567.
        int n2 = Integer.hashCode(this.minHoles);
        return (n2 * 31 + Integer.hashCode(this.maxHoles));
    }

    @Override
    public final String toString() {
        return AppendUtils.withTwoValues("HoleNumberFilterState(minHoles=", ", maxHoles=", ")", this.minHoles, this.maxHoles).toString();
    }
}
