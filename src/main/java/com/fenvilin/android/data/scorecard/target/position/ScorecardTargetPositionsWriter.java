/*
 * Defers a batch write of ScorecardTargetPosition rows. invoke() casts its argument to
 * SQLiteConnection and passes it with the held DAO and array to insertAll for variant 0, or to
 * updateAll for any other value, then returns Unit.INSTANCE.
 */
package com.fenvilin.android.data.scorecard.target.position;

import database.SQLiteConnection;
import callback.ValueCallback;

import kotlin.Unit;

public final class ScorecardTargetPositionsWriter implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardTargetPositionDao_Impl dao;
    /**
     * Held by reference without a copy, so edits made to the array before invoke() are written.
     */
    public final ScorecardTargetPosition[] positions;

    public ScorecardTargetPositionsWriter(ScorecardTargetPositionDao_Impl dao, ScorecardTargetPosition[] positions, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.positions = positions;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                ScorecardTargetPositionDao_Impl.insertAll$lambda$4(this.dao, this.positions, (SQLiteConnection) connection);
                break;
            default:
                ScorecardTargetPositionDao_Impl.updateAll$lambda$6(this.dao, this.positions, (SQLiteConnection) connection);
                break;
        }
        return Unit.INSTANCE;
    }
}
