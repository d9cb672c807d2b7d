/*
 * Runs one course-conditions read for a stored course id on the SQLite connection passed to
 * invoke, returning the DAO helper's result unchanged.
 */
package com.fenvilin.android.data.course.conditions;

import functions.ValueCallback;

import sqlite.SQLiteConnection;

public final class CourseConditionsQueryFunction implements ValueCallback {
    public final int mode;
    public final String courseId;
    public final CourseConditionsDao_Impl dao;

    public CourseConditionsQueryFunction(String courseId, CourseConditionsDao_Impl dao, int mode) {
        this.mode = mode;
        this.courseId = courseId;
        this.dao = dao;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Mode 0 calls readByCourseParseIdIgnoreCase; any other value, not only 1, falls through
        // to readByCourseParseId.
        switch (mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CourseConditionsDao_Impl.readByCourseParseIdIgnoreCase(courseId, dao, connection);
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                return CourseConditionsDao_Impl.readByCourseParseId(courseId, dao, connection2);
        }
    }
}
