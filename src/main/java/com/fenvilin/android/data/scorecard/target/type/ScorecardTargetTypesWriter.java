/*
 * Defers a batch write of ScorecardTargetType rows, returning Unit.INSTANCE from invoke() after
 * the chosen DAO helper runs on the cast connection.
 */
package com.fenvilin.android.data.scorecard.target.type;

import database.SQLiteConnection;
import callback.ValueCallback;

import kotlin.Unit;

public final class ScorecardTargetTypesWriter implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardTargetTypeDao_Impl dao;
    public final ScorecardTargetType[] types;

    public ScorecardTargetTypesWriter(ScorecardTargetTypeDao_Impl dao, ScorecardTargetType[] types, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.types = types;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        // Here variant 0 runs updateAll and any other value runs insertAll. This is the opposite
        // order from the label and position writers, so callers must pass the number that matches
        // this class.
        switch (this.variant) {
            case 0:
                ScorecardTargetTypeDao_Impl.updateAll$lambda$4(this.dao, this.types, (SQLiteConnection) connection);
                break;
            default:
                ScorecardTargetTypeDao_Impl.insertAll$lambda$6(this.dao, this.types, (SQLiteConnection) connection);
                break;
        }
        return Unit.INSTANCE;
    }
}
