/*
 * Immutable pair of doubles with no equals override, so instances compare by identity.
 */
package app.map.markers;

public final class DoublePair {
    public final double x;
    public final double y;

    public DoublePair(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
