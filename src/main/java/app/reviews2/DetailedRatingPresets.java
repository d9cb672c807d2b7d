/*
 * Three fixed sample rows, all of type AMENITIES, with a mid rating of 4.2, the top value 5.0, and
 * 0.0.
 */
package app.reviews2;

import com.fenvilin.android.ui.reviews.DetailedRating;

public abstract class DetailedRatingPresets {
    public static final DetailedRatingRowState amenitiesRating = new DetailedRatingRowState(
            DetailedRating.AMENITIES, 4.2d);
    public static final DetailedRatingRowState perfectRating = new DetailedRatingRowState(
            DetailedRating.AMENITIES, 5.0d);
    public static final DetailedRatingRowState zeroRating = new DetailedRatingRowState(
            DetailedRating.AMENITIES, 0.0d);
}
