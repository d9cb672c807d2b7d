/*
 * Value holder for the disc type selector; two states are equal exactly when they hold the same
 * Type constant.
 */
package app.discs.selectors;

public final class DiscTypeSelectorUiState {
    public enum Type { DRIVER, FAIRWAY, MIDRANGE, PUTTER }

    public final Type selectedType;

    public DiscTypeSelectorUiState(Type selectedType) {
        this.selectedType = selectedType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscTypeSelectorUiState)) {
            return false;
        }
        return this.selectedType == ((DiscTypeSelectorUiState) obj).selectedType;
    }

    public final int hashCode() {
        // A null selectedType makes this throw NullPointerException.
        return this.selectedType.hashCode();
    }

    public final String toString() {
        // The label reads DiscTypeSelectorState, without the Ui part.
        return "DiscTypeSelectorState(selectedType=" + this.selectedType + ")";
    }
}
