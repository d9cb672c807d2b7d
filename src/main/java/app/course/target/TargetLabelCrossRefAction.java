/*
 * Runs one database write for a single target-position-and-label link on a given SQLiteConnection.
 * Variant 0 calls the DAO's upsert helper and every other variant calls its delete helper. dao and
 * crossRef are fixed at construction, and the caller supplies the connection when invoking.
 */
package app.course.target;

import functions.ValueCallback;

import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef;
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao_Impl;

import kotlin.Unit;

import sqlite.SQLiteConnection;

public final class TargetLabelCrossRefAction implements ValueCallback {
    public final int variant;
    public final TargetPositionAndLabelCrossRefDao_Impl dao;
    public final TargetPositionAndLabelCrossRef crossRef;

    public TargetLabelCrossRefAction(TargetPositionAndLabelCrossRefDao_Impl dao, TargetPositionAndLabelCrossRef crossRef, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.crossRef = crossRef;
    }

    @Override
    public final Object invoke(Object connection) {
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException. Both
        // branches return Unit, so the caller gets no result back.
        switch (this.variant) {
            case 0:
                TargetPositionAndLabelCrossRefDao_Impl.upsertCrossRefWithConnection(this.dao, this.crossRef, (SQLiteConnection) connection);
                return Unit.INSTANCE;
            default:
                TargetPositionAndLabelCrossRefDao_Impl.deleteCrossRefWithConnection(this.dao, this.crossRef, (SQLiteConnection) connection);
                return Unit.INSTANCE;
        }
    }
}
