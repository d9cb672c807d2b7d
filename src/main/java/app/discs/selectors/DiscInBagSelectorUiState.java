/*
 * Value holder for the in-bag selector; equality and hash follow only the chosen Selection
 * constant.
 */
package app.discs.selectors;

public final class DiscInBagSelectorUiState {
    public enum Selection { IN_BAG, NOT_IN_BAG }

    public final Selection selection;

    public DiscInBagSelectorUiState(Selection discInBagSelectorState$Selection) {
        this.selection = discInBagSelectorState$Selection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscInBagSelectorUiState)) {
            return false;
        }
        return this.selection == ((DiscInBagSelectorUiState) obj).selection;
    }

    public final int hashCode() {
        // Throws NullPointerException when selection is null, though equals treats two null
        // selections as equal.
        return this.selection.hashCode();
    }

    public final String toString() {
        // Prints the name DiscInBagSelectorState, not the class name.
        return "DiscInBagSelectorState(selection=" + this.selection + ")";
    }
}
