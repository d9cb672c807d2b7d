/*
 * Value holder for a list of row states whose equality, hash and text all come from that list.
 */
package app.coursesearch.state;

import java.util.ArrayList;

import hashing.HashCombiner;

public final class CourseSearchAwardsFilterState {
    /**
     * Must be non-null, since equals and hashCode call it directly; equality is the list's own
     * element-by-element, order-sensitive comparison.
     */
    public final ArrayList rowStates;

    public CourseSearchAwardsFilterState(ArrayList arrayList) {
        this.rowStates = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof CourseSearchAwardsFilterState) ? false : this.rowStates.equals(((CourseSearchAwardsFilterState)object).rowStates);
    }

    @Override
    public final int hashCode() {
        return this.rowStates.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.wrap("CourseSearchAwardsFilterState(rowStates=", ")", this.rowStates);
    }
}
