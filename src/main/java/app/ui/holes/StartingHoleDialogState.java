/*
 * Immutable value of a current hole index and a hole list, compared, hashed and printed on both
 * fields.
 */
package app.ui.holes;

import java.util.ArrayList;

public final class StartingHoleDialogState {
    public final int curHoleIndex;
    public final ArrayList holeList;

    /**
     * holeList must be non-null, because equals and hashCode call it directly.
     */
    public StartingHoleDialogState(int i10, ArrayList arrayList) {
        this.curHoleIndex = i10;
        this.holeList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StartingHoleDialogState) {
            StartingHoleDialogState startingHoleDialogState = (StartingHoleDialogState) obj;
            // The index must match exactly, and the lists must hold equal elements in the same
            // order.
            if (this.curHoleIndex == startingHoleDialogState.curHoleIndex && this.holeList.equals(startingHoleDialogState.holeList)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For index 3 and list hash L the result is 3 * 31 + L.
        return this.holeList.hashCode() + (Integer.hashCode(this.curHoleIndex) * 31);
    }

    @Override
    public final String toString() {
        return "StartingHoleDialogState(curHoleIndex=" + this.curHoleIndex + ", holeList=" + this.holeList + ")";
    }
}
