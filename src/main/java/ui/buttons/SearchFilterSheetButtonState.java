/*
 * Value object holding a filter count, numFilters; equality, hash and text all come from that
 * single number.
 */
package ui.buttons;

import formatting.StringUtils;

public final class SearchFilterSheetButtonState {
    public final int numFilters;

    public SearchFilterSheetButtonState(int numFilters) {
        this.numFilters = numFilters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilterSheetButtonState)) {
            return false;
        }
        if (this.numFilters == ((SearchFilterSheetButtonState) obj).numFilters) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the count itself, so 3 filters hash to 3; zero and negative
        // counts are kept as given.
        return Integer.hashCode(this.numFilters);
    }

    public final String toString() {
        return StringUtils.joinInt(this.numFilters, "SearchFilterSheetButtonState(numFilters=", ")");
    }
}
