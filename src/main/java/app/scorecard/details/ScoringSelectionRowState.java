/*
 * Value type for a selectable scoring option with title and description resource ids and a
 * selected flag. equals compares all three fields, and hashCode folds titleRes and descriptionRes
 * through HashCombiner with multiplier 31 before adding the flag's hash, so equal instances hash
 * alike. toString is assembled by AppendUtils helpers in field order.
 */
package app.scorecard.details;

import hashing.HashCombiner;
import text.AppendUtils;
import text.AppendUtils;

public final class ScoringSelectionRowState {
    public final int descriptionRes;
    public final boolean isSelected;
    public final int titleRes;

    public ScoringSelectionRowState(int titleRes, int descriptionRes, boolean isSelected) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoringSelectionRowState)) {
            return false;
        }
        ScoringSelectionRowState scoringSelectionRowState = (ScoringSelectionRowState) obj;
        if (this.titleRes != scoringSelectionRowState.titleRes || this.descriptionRes != scoringSelectionRowState.descriptionRes || this.isSelected != scoringSelectionRowState.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling isSelected alone
        // changes the hash by 6.
        return Boolean.hashCode(this.isSelected) + HashCombiner.combineHash(this.descriptionRes, Integer.hashCode(this.titleRes) * 31, 31);
    }

    @Override
    public final String toString() {
        int title = this.titleRes;
        int description = this.descriptionRes;
        boolean selected = this.isSelected;
        return AppendUtils.appendAndClose(AppendUtils.withTwoValues("ScoringSelectionRowState(titleRes=", ", descriptionRes=", ", isSelected=", title, description), selected, ")");
    }
}
