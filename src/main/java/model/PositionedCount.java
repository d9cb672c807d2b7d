/*
 * Immutable HomeScreenActions value carrying a position, a count that may be null, and an enabled
 * flag.
 */
package model;

public final class PositionedCount extends HomeScreenActions {

    public final int position;

    public final Integer count;

    public final boolean enabled;

    public PositionedCount(int position, Integer count, boolean enabled) {
        this.position = position;
        this.count = count;
        this.enabled = enabled;
    }
}
