/*
 * Builds a sample section state once, at class load, from six preset rows.
 */
package app.reviews2;

import app.ui.helpers.UiUtils;

public abstract class DetailedRatingSection {
    public static final DetailedRatingSectionState presets;

    static {
        // Order is kept as written and instances repeat: amenitiesRating appears three times,
        // perfectRating twice and zeroRating once.
        DetailedRatingRowState[] detailedRatingRowStateArr = new DetailedRatingRowState[]{
                DetailedRatingPresets.amenitiesRating, DetailedRatingPresets.perfectRating,
                DetailedRatingPresets.amenitiesRating, DetailedRatingPresets.zeroRating,
                DetailedRatingPresets.perfectRating, DetailedRatingPresets.amenitiesRating};

        presets = new DetailedRatingSectionState(UiUtils.listOfAll(detailedRatingRowStateArr));
    }
}
