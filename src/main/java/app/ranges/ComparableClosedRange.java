/*
 * Adds to ClosedRange an ordering test implemented per bound type.
 */
package app.ranges;

public interface ComparableClosedRange extends ClosedRange {
    boolean lessThanOrEqual(Comparable comparable, Comparable comparable2);
}
