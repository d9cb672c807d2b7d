/*
 * Writes a fixed array of course layout holes through the DAO on the SQLite connection given to
 * invoke, either upserting or deleting them.
 */
package com.fenvilin.android.data.course.layout.hole;

import functions.ValueCallback;

import kotlin.Unit;

import sqlite.SQLiteConnection;

public final class CourseLayoutHoleWriteFunction implements ValueCallback {
    public final int mode;
    public final CourseLayoutHoleDao_Impl dao;
    public final CourseLayoutHole[] holes;

    public CourseLayoutHoleWriteFunction(CourseLayoutHoleDao_Impl dao, CourseLayoutHole[] courseLayoutHoles, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.holes = courseLayoutHoles;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Mode 0 upserts the holes; any other value deletes them.
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                CourseLayoutHoleDao_Impl.upsertHoles(this.dao, this.holes, connection);
                break;
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                CourseLayoutHoleDao_Impl.deleteHoles(this.dao, this.holes, connection2);
                break;
        }
        // Unit is returned after either branch, because the callback must yield an object.
        return Unit.INSTANCE;
    }
}
