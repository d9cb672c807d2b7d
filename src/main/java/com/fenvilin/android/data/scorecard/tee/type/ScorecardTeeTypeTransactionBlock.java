/*
 * Wraps one of two tee-type writes as a callback that receives a SQLite connection. Operation 0
 * passes the array to the DAO's updateTypes, and any other value passes it to insertTypes.
 */
package com.fenvilin.android.data.scorecard.tee.type;

import sqlite.SQLiteConnection;

import callbacks.ValueCallback;

import kotlin.Unit;

public final class ScorecardTeeTypeTransactionBlock implements ValueCallback {
    // 0 runs the update, any other value the insert
    public final int operation;
    public final ScorecardTeeTypeDao_Impl dao;
    public final ScorecardTeeType[] types;

    public ScorecardTeeTypeTransactionBlock(ScorecardTeeTypeDao_Impl dao, ScorecardTeeType[] types, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.types = types;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast throws ClassCastException. Either
     * branch returns Unit and yields no result from the write.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                ScorecardTeeTypeDao_Impl.updateTypes(this.dao, this.types, (SQLiteConnection) obj);
                return Unit.INSTANCE;
            default:
                ScorecardTeeTypeDao_Impl.insertTypes(this.dao, this.types, (SQLiteConnection) obj);
                return Unit.INSTANCE;
        }
    }
}
