/*
 * Immutable pair of a label resource id and a selected flag, compared, hashed and printed from
 * both fields, so toggling isSelected yields an unequal state.
 */
package ui.buttons;

public final class SelectableRowState {
    public final boolean isSelected;
    public final int labelRes;

    public SelectableRowState(int labelRes, boolean isSelected) {
        this.labelRes = labelRes;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableRowState)) {
            return false;
        }
        SelectableRowState selectableRowState = (SelectableRowState) obj;
        if (this.labelRes == selectableRowState.labelRes && this.isSelected == selectableRowState.isSelected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash is 31 times labelRes plus the flag's hash; e.g. label 5, selected, gives 155 + 1231
        // = 1386.
        return Boolean.hashCode(this.isSelected) + (Integer.hashCode(this.labelRes) * 31);
    }

    public final String toString() {
        return "SelectableRowState(labelRes=" + this.labelRes + ", isSelected=" + this.isSelected + ")";
    }
}
