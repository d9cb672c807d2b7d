/*
 * Immutable value holding a blur radius, x and y offsets, and a packed int color, with value-based
 * equals, hashCode and toString.
 */
package app.chart.shadow;

import text.ResultFactory;
import hashing.HashCombiner;

public final class ShadowStyle {
    public final float radiusDp;
    public final float dxDp;
    public final float dyDp;
    public final int color;

    public ShadowStyle(float radiusDp, float dxDp, float dyDp, int color) {
        this.radiusDp = radiusDp;
        this.dxDp = dxDp;
        this.dyDp = dyDp;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowStyle)) return false;
        ShadowStyle that = (ShadowStyle) other;
        // Float.compare, unlike ==, counts NaN as equal to itself and -0f as different from 0f.
        if (Float.compare(radiusDp, that.radiusDp) != 0) return false;
        if (Float.compare(dxDp, that.dxDp) != 0) return false;
        if (Float.compare(dyDp, that.dyDp) != 0) return false;
        return color == that.color;
    }

    @Override
    public final int hashCode() {
        // Chains radius, dx and dy through HashCombiner with 31, in that order, and then adds the
        // hash of color.
        int result = HashCombiner.combine(HashCombiner.combine(Float.hashCode(radiusDp) * 31, dxDp, 31), dyDp, 31);
        return Integer.hashCode(color) + result;
    }

    @Override
    public final String toString() {
        // Appends the text up to "color=" here; appendAndBuild receives the color and the closing
        // parenthesis.
        return ResultFactory.appendAndBuild(new StringBuilder("Shadow(radiusDp=").append(radiusDp).append(", dxDp=").append(dxDp)
                .append(", dyDp=").append(dyDp).append(", color="), color, ')');
    }
}
