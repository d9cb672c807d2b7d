/*
 * Yields ints from a start value toward last in steps of step, and stops after returning last
 * itself. If the step's direction cannot reach last, next starts false and nextValue is set to
 * last, so hasNext reports false at once.
 */
package app.ranges;

import helpers.IntValueIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntValueIterator {
    public final int last;
    public boolean next;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = false;
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.next = z;
        this.nextValue = z ? i : i2;
    }

    @Override
    public final boolean hasNext() {
        return this.next;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Termination depends on landing exactly on last. With start 1, last 5 and step 2, the
        // values are 1, 3, 5, and a further call throws.
        if (i == this.last) {
            if (!this.next) {
                throw new NoSuchElementException();
            }
            this.next = false;
            return i;
        }
        this.nextValue = this.step + i;
        return i;
    }
}
