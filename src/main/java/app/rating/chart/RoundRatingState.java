/*
 * Immutable value pairing a round's integer rating with the isFreeRatingsApril flag. Both fields
 * decide equality, hashing and text form.
 */
package app.rating.chart;

public final class RoundRatingState {
    public final int rating;
    public final boolean isFreeRatingsApril;

    public RoundRatingState(int rating, boolean isFreeRatingsApril) {
        this.rating = rating;
        this.isFreeRatingsApril = isFreeRatingsApril;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRatingState)) {
            return false;
        }
        RoundRatingState roundRatingState = (RoundRatingState) other;
        if (this.rating != roundRatingState.rating) {
            return false;
        }
        return this.isFreeRatingsApril == roundRatingState.isFreeRatingsApril;
    }

    public final int hashCode() {
        // Computes 31 * rating plus Boolean.hashCode, which is 1231 for true and 1237 for false.
        // For example, rating 10 with true gives 310 + 1231 = 1541.
        return Boolean.hashCode(this.isFreeRatingsApril) + (Integer.hashCode(this.rating) * 31);
    }

    public final String toString() {
        return "RoundRatingState(rating=" + this.rating + ", isFreeRatingsApril=" + this.isFreeRatingsApril + ")";
    }
}
