/*
 * Declares a range by its start, inclusive end and emptiness test.
 */
package app.ranges;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();

    boolean isEmpty();
}
