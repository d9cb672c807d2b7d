/*
 * Defers a batch write of ScorecardHole rows. invoke() gives the held DAO, the array and the cast
 * connection to the insert, delete or update helper chosen by variant. It then returns
 * Unit.INSTANCE, so callers get no row count or id back.
 */
package com.fenvilin.android.data.scorecard.hole;

import database.SQLiteConnection;
import callback.ValueCallback;

import kotlin.Unit;

public final class ScorecardHolesWriter implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardHoleDao_Impl dao;
    /**
     * Stored by reference without a copy, so changes made to the caller's array before invoke()
     * runs reach the write.
     */
    public final ScorecardHole[] holes;

    public ScorecardHolesWriter(ScorecardHoleDao_Impl dao, ScorecardHole[] holes, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.holes = holes;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                ScorecardHoleDao_Impl.insertHoles$lambda$21(this.dao, this.holes, (SQLiteConnection) connection);
                break;
            case 1:
                ScorecardHoleDao_Impl.deleteHoles$lambda$23(this.dao, this.holes, (SQLiteConnection) connection);
                break;
            default:
                ScorecardHoleDao_Impl.updateHoles$lambda$25(this.dao, this.holes, (SQLiteConnection) connection);
                break;
        }
        return Unit.INSTANCE;
    }
}
