/*
 * Mutable bundle of the x spacing and the start and end paddings of a chart, with paddings split
 * into scalable and unscalable parts. Callers can only raise the values through coerceAtMost,
 * which clamps each one to a floor. They read back the scaled total width, which scales xSpacing
 * by the axis length over the step, and the combined start padding. Equality and hashing cover all
 * five fields, so instances work as value keys, but they should not be mutated while stored in a
 * hash-based collection.
 */
package app.chart.cartesian;

import util.HashCombiner;

public final class MutableHorizontalDimensions {
    /**
     * All five fields are public and writable and start at 0.0f; no method here lowers them.
     */
    public float xSpacing;
    public float scalableStartPadding;
    public float scalableEndPadding;
    public float unscalableStartPadding;
    public float unscalableEndPadding;

    /**
     * Default-argument bridge: the first three floors are always 0, and each set mask bit swaps
     * its unscalable floor for 0 (bit 0x8 for start, 0x10 for end). For example, mask 0x10 with
     * mins 4 and 6 raises unscalableStartPadding to at least 4 and only clamps
     * unscalableEndPadding to 0 or above.
     */
    public static void setScalableDimensions$default(final MutableHorizontalDimensions dimensions, final float minUnscalableStartPadding, final float minUnscalableEndPadding, final int mask) {
        dimensions.coerceAtMost(0.0f, 0.0f, 0.0f, (mask & 0x8) != 0x0 ? 0.0f : minUnscalableStartPadding, (mask & 0x10) != 0x0 ? 0.0f : minUnscalableEndPadding);
    }

    // Raises each value to at least the given minimum.
    public final void coerceAtMost(final float minXSpacing, final float minScalableStartPadding, final float minScalableEndPadding, final float minUnscalableStartPadding, final float minUnscalableEndPadding) {
        // Every new value is computed from the old fields before any field is written, and a
        // comparison with NaN is false, so a NaN field stays NaN.
        final float xSpacing = this.xSpacing;
        final float newXSpacing = ((xSpacing < minXSpacing) ? minXSpacing : xSpacing);
        final float scalableStartPadding = this.scalableStartPadding;
        final float newScalableStartPadding = ((scalableStartPadding < minScalableStartPadding) ? minScalableStartPadding : scalableStartPadding);
        final float scalableEndPadding = this.scalableEndPadding;
        final float newScalableEndPadding = ((scalableEndPadding < minScalableEndPadding) ? minScalableEndPadding : scalableEndPadding);
        final float unscalableStartPadding = this.unscalableStartPadding;
        final float newUnscalableStartPadding = ((unscalableStartPadding < minUnscalableStartPadding) ? minUnscalableStartPadding : unscalableStartPadding);
        final float unscalableEndPadding = this.unscalableEndPadding;
        final float newUnscalableEndPadding = ((unscalableEndPadding < minUnscalableEndPadding) ? minUnscalableEndPadding : unscalableEndPadding);
        this.xSpacing = newXSpacing;
        this.scalableStartPadding = newScalableStartPadding;
        this.scalableEndPadding = newScalableEndPadding;
        this.unscalableStartPadding = newUnscalableStartPadding;
        this.unscalableEndPadding = newUnscalableEndPadding;
    }

    /**
     * The unscalable paddings are left out, so this width covers only the parts that scale.
     * Example: xSpacing 10, axis length 20 and step 2 give 10 * 10 = 100; with scalable paddings
     * of 5 and 5 the result is 110.
     */
    public final float getScaledTotalWidth(final ChartScope chartScope) {
        final float scaledSpacing = this.xSpacing * (float) (chartScope.getAxisManager().getLength() / chartScope.getAxisManager().getStep());
        return this.scalableStartPadding + this.scalableEndPadding + scaledSpacing;
    }

    /**
     * Adds both start components, so with scalable 5 and unscalable 3 the result is 8.
     */
    public final float getStartPadding() {
        return this.scalableStartPadding + this.unscalableStartPadding;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
     * Float.hashCode based hash.
     */
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MutableHorizontalDimensions && Float.compare(this.xSpacing, ((MutableHorizontalDimensions)o).xSpacing) == 0 && Float.compare(this.scalableStartPadding, ((MutableHorizontalDimensions)o).scalableStartPadding) == 0 && Float.compare(this.scalableEndPadding, ((MutableHorizontalDimensions)o).scalableEndPadding) == 0 && Float.compare(this.unscalableStartPadding, ((MutableHorizontalDimensions)o).unscalableStartPadding) == 0 && Float.compare(this.unscalableEndPadding, ((MutableHorizontalDimensions)o).unscalableEndPadding) == 0);
    }

    /**
     * Starts from the hash of xSpacing times 31, folds in the next three fields through
     * HashCombiner.combine with 31, then adds the hash of unscalableEndPadding.
     */
    @Override
    public final int hashCode() {
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Float.hashCode(this.xSpacing) * 31, this.scalableStartPadding, 31), this.scalableEndPadding, 31), this.unscalableStartPadding, 31) + Float.hashCode(this.unscalableEndPadding);
    }

    /**
     * Builds a label such as MutableHorizontalDimensions(xSpacing=..., ...), and
     * HashCombiner.appendValueAndClose receives the last value and the closing ')'.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MutableHorizontalDimensions(xSpacing=");
        sb.append(this.xSpacing);
        sb.append(", scalableStartPadding=");
        sb.append(this.scalableStartPadding);
        sb.append(", scalableEndPadding=");
        sb.append(this.scalableEndPadding);
        sb.append(", unscalableStartPadding=");
        sb.append(this.unscalableStartPadding);
        sb.append(", unscalableEndPadding=");
        return HashCombiner.appendValueAndClose(sb, this.unscalableEndPadding, ')');
    }
}
