/*
 * Value holder for one double rating. equals uses Double.compare, so NaN equals NaN while 0.0 and
 * -0.0 differ. This matches hashCode, which uses Double.hashCode.
 */
package app.course.state2;

public final class RatingLabelState {
    public final double roundedRating;

    public RatingLabelState(double roundedRating) {
        this.roundedRating = roundedRating;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingLabelState)) {
            return false;
        }
        RatingLabelState ratingLabelState = (RatingLabelState) other;
        return Double.compare(this.roundedRating, ratingLabelState.roundedRating) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.roundedRating);
    }

    public final String toString() {
        return "RatingLabelState(roundedRating=" + this.roundedRating + ")";
    }
}
