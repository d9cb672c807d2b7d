/*
 * Wraps one course-layout read as a callback on a SQLiteConnection, so the query can be handed to
 * whatever runs it and return the DAO helper's result. The same int id goes to every query, and
 * the mode picks which helper runs.
 */
package com.fenvilin.android.data.course.layout;

import functions.ValueCallback;

import sqlite.SQLiteConnection;

public final class CourseLayoutQueryFunction implements ValueCallback {
    public final int mode;
    public final int courseId;
    public final CourseLayoutDao_Impl dao;

    public CourseLayoutQueryFunction(int courseId, CourseLayoutDao_Impl courseLayoutDao, int mode) {
        this.mode = mode;
        this.courseId = courseId;
        dao = courseLayoutDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 to 4 map in order to loadLayoutDataWrapperById, findLayoutWithChildrenById,
        // loadLayoutById, loadRequiredLayoutDataWrapperById and loadLayoutsByCourse; each helper
        // takes the connection before the dao.
        switch (mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CourseLayoutDao_Impl.loadLayoutDataWrapperById(courseId, connection, dao);
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                return CourseLayoutDao_Impl.findLayoutWithChildrenById(courseId, connection2, dao);
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                return CourseLayoutDao_Impl.loadLayoutById(courseId, connection3, dao);
            case 3:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                return CourseLayoutDao_Impl.loadRequiredLayoutDataWrapperById(courseId, connection4, dao);
            case 4:
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                return CourseLayoutDao_Impl.loadLayoutsByCourse(courseId, connection5, dao);
            // Mode 5 and every value outside 0 to 4 run loadLayoutAndCourseById.
            default:
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                return CourseLayoutDao_Impl.loadLayoutAndCourseById(courseId, connection6, dao);
        }
    }
}
