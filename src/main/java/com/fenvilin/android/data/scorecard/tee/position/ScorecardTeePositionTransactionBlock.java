/*
 * Wraps one of two tee-position writes as a callback that receives a SQLite connection, so a
 * transaction runner can apply it. Operation 0 sends the array to the DAO's update helper, and any
 * other value sends it to the insert helper.
 */
package com.fenvilin.android.data.scorecard.tee.position;

import sqlite.SQLiteConnection;

import callbacks.ValueCallback;

import kotlin.Unit;

public final class ScorecardTeePositionTransactionBlock implements ValueCallback {
    // 0 runs the update, any other value the insert
    public final int operation;
    public final ScorecardTeePositionDao_Impl dao;
    public final ScorecardTeePosition[] positions;

    public ScorecardTeePositionTransactionBlock(ScorecardTeePositionDao_Impl dao, ScorecardTeePosition[] positions, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.positions = positions;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast throws ClassCastException. The result
     * is always Unit, so the caller gets back no row counts or ids.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                ScorecardTeePositionDao_Impl.updatePositionsOnConnection(this.dao, this.positions, (SQLiteConnection) obj);
                return Unit.INSTANCE;
            default:
                ScorecardTeePositionDao_Impl.insertPositionsOnConnection(this.dao, this.positions, (SQLiteConnection) obj);
                return Unit.INSTANCE;
        }
    }
}
