/*
 * Represents a long interval first..last with the step fixed at 1. Its bounds are exposed as boxed
 * Comparables. EMPTY is 1..0. Every empty range equals every other one.
 */
package app.ranges;

public final class LongRange extends LongProgression implements ClosedRange {

    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long j, long j2) {
        super(j, j2, 1L);
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // The bounds are compared only when at least one range is non-empty.
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongProgression other = (LongRange) obj;
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound is folded to 32 bits by XOR with its upper half, as Long.hashCode does, and
        // the two are combined as start*31 + end. For 0..1 that is 0*31 + 1 = 1.
        long first = this.first;
        long last = this.last;
        return (int) (31 * (first ^ first >>> 32) + (last ^ last >>> 32));
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
