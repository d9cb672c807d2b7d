/*
 * Percentage from 0 to 100 paired with a CornerDrawer, where scale returns that share of a size.
 */
package app.shapes;

public final class Percentage {
    public static final Percentage FULL;
    public final CornerDrawer shape;
    public final int percent;

    static {
        FULL = new Percentage(100, FullCornerDrawer.INSTANCE);
        new Percentage(0, NoCornerDrawer.INSTANCE);
    }

    public Percentage(int i, CornerDrawer cornerDrawer) {
        this.shape = cornerDrawer;
        this.percent = i;
        // Values 0 through 100 inclusive are accepted, so -1 or 101 throws.
        if (i < 0 || i >= 101) {
            throw new IllegalArgumentException("Expected a percentage (0-100), got " + i + ".");
        }
    }

    public final float scale(float size) {
        // For example, percent 25 with size 40 gives 40 / 100 * 25 = 10.
        return (size / 100) * this.percent;
    }
}
