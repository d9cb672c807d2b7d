/*
 * Wraps a database call as a ValueCallback. The constructor records a mode, an integer argument
 * and a target, and invoke later receives the SQLiteConnection and dispatches on mode. Mode 0,
 * mode 1 and any value other than 2 pass argument, target DAO and connection to a static helper on
 * that DAO's class and return its result. Mode 2 runs an update of a round photo's syncStatus
 * itself and returns Unit.
 */
package com.fenvilin.android.data.course.layout

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import callback.ValueCallback
import com.fenvilin.android.data.course.list.CourseListDao_Impl
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao_Impl
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao_Impl

// One action shared by several DAOs; mode selects which statement runs on the given connection.
class DaoCallAction : ValueCallback {
    /**
     * Only 0, 1 and 2 have their own branches; every other value takes the track-point branch.
     */
    @JvmField val mode: Int
    @JvmField val argument: Int
    /**
     * Must match mode: CourseLayoutConfigurationDao_Impl for 0, CourseListDao_Impl for 1,
     * RoundPhoto.SyncStatus for 2, SummaryLocationTrackDataPointDao_Impl otherwise, or invoke
     * throws ClassCastException.
     */
    @JvmField val target: Any?

    constructor(argument: Int, mode: Int, target: Any?) {
        this.mode = mode;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes mode at 2: target holds the status to write and argument the photo id.
     */
    constructor(impl: RoundPhotoDao_Impl, status: RoundPhoto.SyncStatus, argument: Int) {
        this.mode = 2;
        this.target = status;
        this.argument = argument;
    }

    public override operator fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val dao: CourseLayoutConfigurationDao_Impl = target as CourseLayoutConfigurationDao_Impl;
                val _connection: SQLiteConnection = p1 as SQLiteConnection;
                CourseLayoutConfigurationDao_Impl.runConfigurationStatement(argument, dao, _connection);
            }
            1 -> {
                val dao: CourseListDao_Impl = target as CourseListDao_Impl;
                val _connection: SQLiteConnection = p1 as SQLiteConnection;
                CourseListDao_Impl.runCourseListStatement(argument, _connection, dao);
            }
            2 -> {
                val status: RoundPhoto.SyncStatus = target as RoundPhoto.SyncStatus;
                val id: Int = argument;
                val _connection: SQLiteConnection = p1 as SQLiteConnection;
                val _sql: String = "update roundphoto set syncStatus = ? where id = ?";
                val _stmt: SQLiteStatement = _connection.prepare(_sql);
                try {
                    var _argIndex: Int = 1;
                    _stmt.bindText(_argIndex, RoundPhotoDao_Impl.syncStatusName(status));
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, id.toLong());
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                Unit;
            }
            else -> {
                val dao: SummaryLocationTrackDataPointDao_Impl = target as SummaryLocationTrackDataPointDao_Impl;
                val _connection: SQLiteConnection = p1 as SQLiteConnection;
                SummaryLocationTrackDataPointDao_Impl.runTrackPointStatement(argument, dao, _connection);
            }
        }
    }
}
