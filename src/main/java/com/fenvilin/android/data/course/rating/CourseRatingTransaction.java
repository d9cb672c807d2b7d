/*
 * Captures a course id and a CourseRatingDao_Impl, then on invoke looks up the rating for that id
 * through a static DAO method, passing the id, the argument cast to L3.a_2 and the DAO, and
 * returning the lookup's result.
 */
package com.fenvilin.android.data.course.rating;

import Si.k_2;

public final class CourseRatingTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final int courseId;
    public final CourseRatingDao_Impl dao;

    public CourseRatingTransaction(int courseId, CourseRatingDao_Impl dao, int variant) {
        this.variant = variant;
        this.courseId = courseId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CourseRatingDao_Impl.findRatingByCourseId(this.courseId, (L3.a_2) obj, this.dao);
            // Any variant but 0 takes the OrNull lookup.
            default:
                return CourseRatingDao_Impl.findRatingByCourseIdOrNull(this.courseId, (L3.a_2) obj, this.dao);
        }
    }
}
