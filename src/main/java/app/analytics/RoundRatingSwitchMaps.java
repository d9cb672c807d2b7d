/*
 * Builds three public int tables once, during class initialization: one each for the API round
 * rating status, the scorecard round rating status and the detailed review rating. Each table has
 * one slot per constant of its enum and holds a small case number counting from 1. Callers read an
 * entry as table[value.ordinal()] and branch on the number, and slots never set stay 0. The class
 * holds only static state.
 */
package app.analytics;

import app.community.EventTypeCompanion;
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus;
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus;
import com.fenvilin.android.networking.api.feed.models.community.CommunityPostEventDetails;
import com.fenvilin.android.ui.reviews.DetailedRating;

// Lookup tables that map enum ordinals to switch case indices.
public abstract class RoundRatingSwitchMaps {
    /**
     * Only slot 0 is set, to case 1; every other ordinal reads 0.
     */
    public static final int[] $SwitchMap$com$fenvilin$android$networking$api$feed$models$ApiRoundRatingStatus;
    /**
     * UNKNOWN maps to 1, AVAILABLE to 2, UNAVAILABLE to 3 and LOW_CONFIDENCE to 4.
     */
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$entry$RoundRatingStatus;
    /**
     * Ordinals 1, 5, 3, 4, 0, 2 and 6 map to cases 1 through 7, in that order.
     */
    public static final int[] $SwitchMap$com$fenvilin$android$ui$reviews$DetailedRating;

    static {
        int[] apiStatusMap = new int[ApiRoundRatingStatus.values().length];
        // Each write sits in its own try, so a NoSuchFieldError on one constant leaves only that
        // slot at 0 while the remaining slots still fill.
        try {
            apiStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$networking$api$feed$models$ApiRoundRatingStatus = apiStatusMap;
        int[] statusMap = new int[RoundRatingStatus.values().length];
        try {
            statusMap[RoundRatingStatus.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if AVAILABLE has ordinal 1, slot 1 becomes 2, and a lookup for
            // AVAILABLE yields case 2.
            statusMap[RoundRatingStatus.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RoundRatingStatus.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RoundRatingStatus.LOW_CONFIDENCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$data$scorecard$entry$RoundRatingStatus = statusMap;
        int[] ratingMap = new int[DetailedRating.values().length];
        try {
            ratingMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DetailedRating rating = DetailedRating.UPKEEP;
            ratingMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DetailedRating rating = DetailedRating.UPKEEP;
            ratingMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DetailedRating rating = DetailedRating.UPKEEP;
            ratingMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DetailedRating rating = DetailedRating.UPKEEP;
            ratingMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DetailedRating rating = DetailedRating.UPKEEP;
            ratingMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DetailedRating rating = DetailedRating.UPKEEP;
            ratingMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        int[] eventTypeMap = new int[CommunityPostEventDetails.EventType.values().length];
        try {
            eventTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventTypeCompanion companion = CommunityPostEventDetails.EventType.Companion;
            eventTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The rating table is stored only after all its slots are written. Once class
        // initialization ends, readers see it fully filled.
        $SwitchMap$com$fenvilin$android$ui$reviews$DetailedRating = ratingMap;
    }
}
