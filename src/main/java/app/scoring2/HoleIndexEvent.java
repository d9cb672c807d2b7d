/*
 * Scoring event carrying one hole index, stored unchecked and never changed.
 */
package app.scoring2;

public final class HoleIndexEvent extends ScoringEvent {
    public final int holeIndex;

    public HoleIndexEvent(final int holeIndex) {
        this.holeIndex = holeIndex;
    }
}
