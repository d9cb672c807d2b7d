/*
 * Immutable row pairing a rating category with a double score, with value equality over both
 * fields.
 */
package app.reviews2;

import com.fenvilin.android.ui.reviews.DetailedRating;

public final class DetailedRatingRowState {
    public final DetailedRating ratingType;
    public final double rating;

    public DetailedRatingRowState(DetailedRating detailedRating, double d10) {
        this.ratingType = detailedRating;
        this.rating = d10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedRatingRowState)) {
            return false;
        }
        DetailedRatingRowState detailedRatingRowState = (DetailedRatingRowState) obj;
        // Categories are compared by reference, so two rows match only when they hold the same
        // constant.
        if (this.ratingType != detailedRatingRowState.ratingType) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        return Double.compare(this.rating, detailedRatingRowState.rating) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.rating) + (this.ratingType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DetailedRatingRowState(ratingType=" + this.ratingType + ", rating=" + this.rating + ")";
    }
}
