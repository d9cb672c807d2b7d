/*
 * Immutable value of four float edge insets (left, top, right, bottom) that is compared field by
 * field.
 */
package app.chart.cartesian;

import hashing.HashCombiner;

public final class ChartPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ChartPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Uses primitive ==, so 0.0 and -0.0 count as equal, and a NaN field makes two otherwise
     * identical instances unequal; only the identity check matches such an instance with itself.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartPadding)) {
            return false;
        }
        ChartPadding that = (ChartPadding) other;
        return this.left == that.left
                && this.top == that.top
                && this.right == that.right
                && this.bottom == that.bottom;
    }

    /**
     * Seeds the hash with the hash of left times 31, folds in top and right through
     * HashCombiner.combine with 31, then adds the hash of bottom.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left);
        result = HashCombiner.combine(result * 31, this.top, 31);
        result = HashCombiner.combine(result, this.right, 31);
        return result + Float.hashCode(this.bottom);
    }
}
