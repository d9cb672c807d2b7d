/*
 * Immutable wrapper around one roundRating integer. equals and hashCode compare only that value,
 * and toString places it between a label prefix and a closing parenthesis.
 */
package course.layout.state;

public final class RoundRatingLabelState {
    public final int roundRating;

    public RoundRatingLabelState(int roundRating) {
        this.roundRating = roundRating;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoundRatingLabelState)) return false;
        RoundRatingLabelState that = (RoundRatingLabelState) other;
        return roundRating == that.roundRating;
    }

    public final int hashCode() {
        return Integer.hashCode(roundRating);
    }

    public final String toString() {
        return formatting.StringUtils.joinInt(roundRating, "RoundRatingLabelState(roundRating=", ")");
    }
}
