/*
 * Treats an IntProgression as the closed interval first..last. EMPTY is 1..0, which isEmpty
 * reports as empty. Any two empty ranges are equal and hash to -1.
 */
package app.ranges;

public final class IntRange extends IntProgression implements ClosedRange {

    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final Comparable getStart() {
        return this.first;
    }

    public final boolean contains(int i) {
        // Checks the bounds only and ignores step, so a value between the bounds that the step
        // skips still counts as contained.
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Only first and last are compared, never step, and only when at least one side is
            // non-empty.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntProgression other = (IntRange) obj;
                if (this.first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 gives 2*31+5 = 67; int overflow wraps.
        return this.first * 31 + this.last;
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
