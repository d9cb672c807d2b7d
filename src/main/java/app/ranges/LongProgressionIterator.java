/*
 * Yields boxed longs from a start toward last by step, and ends after returning last exactly. If
 * the step's direction cannot reach last, next starts false and nextValue holds last, so hasNext
 * is false from the start.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class LongProgressionIterator implements Iterator, MappedMarker {
    public final long last;
    public boolean next;
    public long nextValue;
    public final long step;

    public LongProgressionIterator(long j, long j2, long j3) {
        this.step = j3;
        this.last = j2;
        boolean z = false;
        if (j3 > 0 ? j <= j2 : j >= j2) {
            z = true;
        }
        this.next = z;
        this.nextValue = z ? j : j2;
    }

    @Override
    public final boolean hasNext() {
        return this.next;
    }

    @Override
    public final Object next() {
        long j = this.nextValue;
        // Reaching last clears next and still returns last. A call after that throws
        // NoSuchElementException.
        if (j == this.last) {
            if (!this.next) {
                throw new NoSuchElementException();
            }
            this.next = false;
        } else {
            this.nextValue = this.step + j;
        }
        // Each value is boxed with Long.valueOf.
        return Long.valueOf(j);
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
