/*
 * ScoringLayout implementation whose only state is one float size, fixed at construction.
 */
package app.chart.cartesian;

public final class FixedSizeDimensions implements ScoringLayout {
    public final float size;

    public FixedSizeDimensions(final float size) {
        this.size = size;
    }
}
