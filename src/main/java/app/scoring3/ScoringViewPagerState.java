/*
 * Describes a scoring view pager: its list of pages, which page opens first, whether the content
 * section is shown, and a starting hole update count. Equality, hashing and text form cover all
 * four fields.
 */
package app.scoring3;

import java.util.ArrayList;

public final class ScoringViewPagerState {
    public final ArrayList pages;
    /**
     * Index into pages of the first page shown; it is not checked against the list size here.
     */
    public final int startingPageIndex;
    public final boolean isContentSectionShown;
    public final int startingHoleUpdateCount;

    public ScoringViewPagerState(ArrayList arrayList, int i9, boolean z4, int i10) {
        this.pages = arrayList;
        this.startingPageIndex = i9;
        this.isContentSectionShown = z4;
        this.startingHoleUpdateCount = i10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScoringViewPagerState) {
                ScoringViewPagerState scoringViewPagerState = (ScoringViewPagerState) obj;
                // Pages are compared with list equality, so page order matters; the three scalar
                // fields are compared after that.
                if (this.pages.equals(scoringViewPagerState.pages) && this.startingPageIndex == scoringViewPagerState.startingPageIndex && this.isContentSectionShown == scoringViewPagerState.isContentSectionShown && this.startingHoleUpdateCount == scoringViewPagerState.startingHoleUpdateCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The pages hash times 31 is combined with the start index and content flag through
        // HashCombiner, and the update count's own hash is added.
        return Integer.hashCode(this.startingHoleUpdateCount) + hashing.HashCombiner.hashBoolean(hashing.HashCombiner.combineHash(this.startingPageIndex, this.pages.hashCode() * 31, 31), 31, this.isContentSectionShown);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoringViewPagerState(pages=");
        sb.append(this.pages);
        sb.append(", startingPageIndex=");
        sb.append(this.startingPageIndex);
        sb.append(", isContentSectionShown=");
        sb.append(this.isContentSectionShown);
        sb.append(", startingHoleUpdateCount=");
        sb.append(this.startingHoleUpdateCount);
        sb.append(")");
        return sb.toString();
    }
}
