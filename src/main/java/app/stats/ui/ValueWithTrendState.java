/*
 * Immutable snapshot of a value, the amount it changed and a ChangeDirection, with equality and
 * hashing over all three fields.
 */
package app.stats.ui;

public final class ValueWithTrendState {
    /** Whether the value went up, down or stayed the same. */
    public enum ChangeDirection { UP, DOWN, NONE }

    public final float change;
    public final ChangeDirection changeDirection;
    public final float value;

    /**
     * change and changeDirection are stored as given; nothing here checks that the sign of change
     * agrees with the direction.
     */
    public ValueWithTrendState(float value, float change, ChangeDirection changeDirection) {
        this.value = value;
        this.change = change;
        this.changeDirection = changeDirection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWithTrendState)) {
            return false;
        }
        ValueWithTrendState valueWithTrendState = (ValueWithTrendState) obj;
        // Float.compare makes NaN equal to NaN and makes 0.0f differ from -0.0f, unlike ==.
        if (Float.compare(this.value, valueWithTrendState.value) != 0) {
            return false;
        }
        if (Float.compare(this.change, valueWithTrendState.change) != 0) {
            return false;
        }
        return this.changeDirection == valueWithTrendState.changeDirection;
    }

    @Override
    public final int hashCode() {
        // Combines as (hash(value) * 31 + hash(change)) * 31 + hash(direction), using the same
        // fields that equals compares; a null changeDirection throws NullPointerException here.
        return this.changeDirection.hashCode() + (Float.hashCode(value) * 31 + Float.hashCode(change)) * 31;
    }

    @Override
    public final String toString() {
        return "ValueWithTrendState(value=" + value + ", change=" + change + ", changeDirection=" + changeDirection + ")";
    }
}
