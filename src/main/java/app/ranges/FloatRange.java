/*
 * Represents a closed float interval from start to endInclusive. Two empty ranges are always equal
 * and hash to -1, whatever their bounds, because isEmpty is checked before the bounds.
 */
package app.ranges;

public final class FloatRange implements ComparableClosedRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    @Override
    public final boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        // Casts both arguments to Number and compares their float values; a non-Number argument
        // throws ClassCastException.
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // The bounds matter only if at least one range is non-empty, for example 3f..1f equals
            // 9f..0f.
            if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
                FloatRange other = (FloatRange) obj;
                if (this.start != other.start || this.endInclusive != other.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        int i = Float.hashCode(this.start) * 31;
        return Float.hashCode(this.endInclusive) + i;
    }

    @Override
    public final boolean isEmpty() {
        // Negating <= makes a NaN bound count as empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
