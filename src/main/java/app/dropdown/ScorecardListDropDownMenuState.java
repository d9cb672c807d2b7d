/*
 * Holds one expanded flag. Two states are equal exactly when their flags match, and the hash is
 * Boolean.hashCode of that flag.
 */
package app.dropdown;

public final class ScorecardListDropDownMenuState {
    public final boolean expanded;

    public ScorecardListDropDownMenuState(boolean z) {
        this.expanded = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardListDropDownMenuState)) {
            return false;
        }
        return this.expanded == ((ScorecardListDropDownMenuState) obj).expanded;
    }

    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so only these two hash values
        // occur.
        return Boolean.hashCode(this.expanded);
    }

    public final String toString() {
        return "ScorecardListDropDownMenuState(expanded=" + this.expanded + ")";
    }
}
