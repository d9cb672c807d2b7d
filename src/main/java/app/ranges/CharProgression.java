/*
 * Holds a char progression whose step is always 1. Each call to iterator builds a fresh
 * CharProgressionIterator from first, last and step.
 */
package app.ranges;

import java.util.Iterator;

import markers.MappedMarker;

public abstract class CharProgression implements Iterable, MappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char c, char c2) {
        this.first = c;
        // last is the helper's result for c, c2 and step 1, narrowed to char.
        this.last = (char) com.google.android.gms.internal.play_billing.l_2.v(c, c2, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
