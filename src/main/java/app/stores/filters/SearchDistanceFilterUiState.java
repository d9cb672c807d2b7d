/*
 * Mutable holder for one distance filter value, compared by reference with ==.
 */
package app.stores.filters;

import com.fenvilin.android.ui.stores.SearchDistanceFilterState$Filter;

public final class SearchDistanceFilterUiState {
    /**
     * No constructor sets it, so it stays null until assigned.
     */
    public SearchDistanceFilterState$Filter filter;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDistanceFilterUiState)) {
            return false;
        }
        return this.filter == ((SearchDistanceFilterUiState) obj).filter;
    }

    public final int hashCode() {
        // Throws NullPointerException while filter is still null.
        return this.filter.hashCode();
    }

    public final String toString() {
        return "SearchDistanceFilterState(filter=" + this.filter + ")";
    }
}
