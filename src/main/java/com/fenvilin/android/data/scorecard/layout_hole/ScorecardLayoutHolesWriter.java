/*
 * Defers a batch write of ScorecardLayoutHole rows. invoke() passes the held DAO and array with
 * the cast connection to the insert helper for variant 0, or to the update helper for any other
 * value, then returns Unit.INSTANCE.
 */
package com.fenvilin.android.data.scorecard.layout_hole;

import database.SQLiteConnection;
import callback.ValueCallback;

import kotlin.Unit;

public final class ScorecardLayoutHolesWriter implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardLayoutHoleDao_Impl dao;
    /**
     * Kept by reference, not copied, so the array's contents at the time invoke() runs are what
     * gets written.
     */
    public final ScorecardLayoutHole[] holes;

    public ScorecardLayoutHolesWriter(ScorecardLayoutHoleDao_Impl dao, ScorecardLayoutHole[] holes, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.holes = holes;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                ScorecardLayoutHoleDao_Impl.insertHoles$lambda$9(this.dao, this.holes, (SQLiteConnection) connection);
                break;
            default:
                ScorecardLayoutHoleDao_Impl.updateHoles$lambda$11(this.dao, this.holes, (SQLiteConnection) connection);
                break;
        }
        return Unit.INSTANCE;
    }
}
