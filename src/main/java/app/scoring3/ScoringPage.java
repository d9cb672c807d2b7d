/*
 * One scoring tab: a labelled page of scoring rows for a hole index, with two layout and mode
 * flags. It meets ScoringTab by returning its label, and it compares, hashes and prints all five
 * fields.
 */
package app.scoring3;

import hashing.HashCombiner;
import java.util.ArrayList;
import text.AppendUtils;

public final class ScoringPage extends ScoringTab {
    public final String tabLabel;
    public final ArrayList scoringRows;
    public final int holeIndex;
    public final boolean addExtraBottomPadding;
    public final boolean isMainPlayerInActivityMode;

    public ScoringPage(String str, ArrayList arrayList, int i9, boolean z4, boolean z10) {
        this.tabLabel = str;
        this.scoringRows = arrayList;
        this.holeIndex = i9;
        this.addExtraBottomPadding = z4;
        this.isMainPlayerInActivityMode = z10;
    }

    @Override
    public final String getTabLabel() {
        return this.tabLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScoringPage) {
                ScoringPage scoringPage = (ScoringPage) obj;
                // All five fields must match, and a null tabLabel would throw NullPointerException
                // here because equals is called on it.
                if (this.tabLabel.equals(scoringPage.tabLabel) && this.scoringRows.equals(scoringPage.scoringRows) && this.holeIndex == scoringPage.holeIndex && this.addExtraBottomPadding == scoringPage.addExtraBottomPadding && this.isMainPlayerInActivityMode == scoringPage.isMainPlayerInActivityMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the label hash times 31 and folds in the rows, hole index and padding flag
        // through HashCombiner. It then adds Boolean.hashCode of the activity flag, which is 1231
        // for true or 1237 for false.
        return Boolean.hashCode(this.isMainPlayerInActivityMode) + HashCombiner.hashBoolean(HashCombiner.combineHash(this.holeIndex, HashCombiner.combineHash(this.scoringRows.hashCode(), this.tabLabel.hashCode() * 31, 31), 31), 31, this.addExtraBottomPadding);
    }

    @Override
    public final String toString() {
        // The printed prefix is Scoring( rather than the class name; the last flag and the closing
        // parenthesis go through AppendUtils.appendAndClose, whose result is returned.
        StringBuilder sb = new StringBuilder("Scoring(tabLabel=");
        sb.append(this.tabLabel);
        sb.append(", scoringRows=");
        sb.append(this.scoringRows);
        sb.append(", holeIndex=");
        sb.append(this.holeIndex);
        sb.append(", addExtraBottomPadding=");
        sb.append(this.addExtraBottomPadding);
        sb.append(", isMainPlayerInActivityMode=");
        return AppendUtils.appendAndClose(sb, this.isMainPlayerInActivityMode, ")");
    }
}
