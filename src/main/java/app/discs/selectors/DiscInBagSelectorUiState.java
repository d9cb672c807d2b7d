package app.discs.selectors;

import com.fenvilin.android.ui.discs.DiscInBagSelectorState$Selection;

/**
 * Value holder for one selection. toString prints the name DiscInBagSelectorState.
 */
public final class DiscInBagSelectorUiState {
    public final DiscInBagSelectorState$Selection selection;

    public DiscInBagSelectorUiState(DiscInBagSelectorState$Selection discInBagSelectorState$Selection) {
        this.selection = discInBagSelectorState$Selection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscInBagSelectorUiState)) {
            return false;
        }
        // Compared with ==, so only the same selection instance counts as equal.
        return this.selection == ((DiscInBagSelectorUiState) obj).selection;
    }

    public final int hashCode() {
        return this.selection.hashCode();
    }

    public final String toString() {
        return "DiscInBagSelectorState(selection=" + this.selection + ")";
    }
}
