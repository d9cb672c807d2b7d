/*
 * Pairs an int index with a boolean selected state as an immutable ScorecardEntry2 value.
 */
package app.elririx;

public final class IndexedFlag extends ScorecardEntry2 {
    public final int index;
    public final boolean selected;

    public IndexedFlag(int i, boolean b) {
        this.index = i;
        this.selected = b;
    }
}
