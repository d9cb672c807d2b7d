/*
 * Extends ScoreMarkerBase with an index, a nullable Integer count and a selected flag, all fixed
 * at construction.
 */
package app.scorecard.util;

public final class ScoreMarkerState extends ScoreMarkerBase {
    public final Integer count;
    public final int index;
    public final boolean isSelected;

    public ScoreMarkerState(int i2, Integer num, boolean z) {
        this.index = i2;
        this.count = num;
        this.isSelected = z;
    }
}
