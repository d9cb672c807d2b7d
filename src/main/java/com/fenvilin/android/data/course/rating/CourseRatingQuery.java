/*
 * Captures a CourseRatingDao_Impl and on invoke runs one of four static rating reads on it, chosen
 * by variant, passing the argument cast to L3.a_2 and returning the read's result unchanged; an
 * argument of another type throws ClassCastException at the cast.
 */
package com.fenvilin.android.data.course.rating;

import Si.k_2;

public final class CourseRatingQuery implements k_2 {
    /** Selects which DAO query {@link #invoke} runs. */
    public final int variant;
    public final CourseRatingDao_Impl dao;

    public CourseRatingQuery(CourseRatingDao_Impl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CourseRatingDao_Impl.getDirtyRatings(this.dao, (L3.a_2) obj);
            case 1:
                return CourseRatingDao_Impl.getUnsyncedRatedRatings(this.dao, (L3.a_2) obj);
            case 2:
                return CourseRatingDao_Impl.getAllRatingsWithCourseData(this.dao, (L3.a_2) obj);
            // Variant 3 and every other value, negatives included, lands here and reads rated
            // ratings.
            default:
                return CourseRatingDao_Impl.getRatedRatings(this.dao, (L3.a_2) obj);
        }
    }
}
