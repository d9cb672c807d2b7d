/*
 * Performs one hole lookup for a course id and hole number on the SQLite connection given to
 * invoke, returning the DAO helper's result.
 */
package com.fenvilin.android.data.course.layout.hole;

import functions.ValueCallback;

import sqlite.SQLiteConnection;

public final class CourseLayoutHoleQueryFunction implements ValueCallback {
    public final int mode;
    public final int courseId;
    public final int holeNumber;
    public final CourseLayoutHoleDao_Impl dao;

    public CourseLayoutHoleQueryFunction(int courseId, int holeNumber, CourseLayoutHoleDao_Impl dao, int mode) {
        this.mode = mode;
        this.courseId = courseId;
        this.holeNumber = holeNumber;
        this.dao = dao;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Mode 0 calls queryHole; any other mode calls queryHoles, which receives the same course
        // id and hole number.
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CourseLayoutHoleDao_Impl.queryHole(this.courseId, this.holeNumber, this.dao, connection);
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                return CourseLayoutHoleDao_Impl.queryHoles(this.courseId, this.holeNumber, this.dao, connection2);
        }
    }
}
