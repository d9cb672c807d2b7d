/*
 * Captures a CourseListDao_Impl and one CourseList, then on invoke hands both, with the argument
 * cast to L3.a_2, to a static DAO method chosen by variant.
 */
package com.fenvilin.android.data.course.list;

import Si.k_2;

import kotlin.Unit;

public final class CourseListTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final CourseListDao_Impl dao;
    public final CourseList courseList;

    public CourseListTransaction(CourseListDao_Impl dao, CourseList courseList, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.courseList = courseList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return CourseListDao_Impl.insertWithConnection(dao, courseList, (L3.a_2) obj);
            // Every variant other than 0, such as 1 or 7, deletes; any result of the delete is
            // dropped and Kotlin's Unit is returned instead.
            default:
                CourseListDao_Impl.deleteWithConnection(dao, courseList, (L3.a_2) obj);
                return Unit.INSTANCE;
        }
    }
}
