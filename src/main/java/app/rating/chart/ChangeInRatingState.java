/*
 * Immutable value pairing an integer rating change with its direction. Both fields decide
 * equality, hashing and text form.
 */
package app.rating.chart;

public final class ChangeInRatingState {
    /** Whether the rating went up, down or stayed. */
    public enum ChangeDirection { UP, DOWN, NONE }

    public final int change;
    public final ChangeDirection changeDirection;

    public ChangeInRatingState(int change, ChangeDirection changeDirection) {
        this.change = change;
        this.changeDirection = changeDirection;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeInRatingState)) {
            return false;
        }
        ChangeInRatingState changeInRatingState = (ChangeInRatingState) other;
        // Compares change first, then compares the directions with ==. This works because each
        // enum constant has only one instance.
        if (this.change != changeInRatingState.change) {
            return false;
        }
        return this.changeDirection == changeInRatingState.changeDirection;
    }

    public final int hashCode() {
        // Computes 31 * change + changeDirection.hashCode(); for example, change 5 gives 155 plus
        // the enum's hash. Enum hash codes are identity-based, so the total can differ between
        // runs. A null changeDirection makes this throw NullPointerException.
        return this.changeDirection.hashCode() + (Integer.hashCode(this.change) * 31);
    }

    public final String toString() {
        return "ChangeInRatingState(change=" + this.change + ", changeDirection=" + this.changeDirection + ")";
    }
}
