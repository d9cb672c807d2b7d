/*
 * Defers a batch write of ScorecardTargetPositionLabel rows. invoke() passes the held DAO and
 * label array with the cast connection to insertAll for variant 0, or to updateAll for any other
 * value, then returns Unit.INSTANCE rather than any helper result.
 */
package com.fenvilin.android.data.scorecard.target.label;

import database.SQLiteConnection;
import callback.ValueCallback;

import kotlin.Unit;

public final class ScorecardTargetPositionLabelsWriter implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardTargetPositionLabelDao_Impl dao;
    /**
     * Stored as given, not copied, so invoke() writes whatever the array holds when it runs.
     */
    public final ScorecardTargetPositionLabel[] labels;

    public ScorecardTargetPositionLabelsWriter(ScorecardTargetPositionLabelDao_Impl dao, ScorecardTargetPositionLabel[] labels, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.labels = labels;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                ScorecardTargetPositionLabelDao_Impl.insertAll$lambda$4(this.dao, this.labels, (SQLiteConnection) connection);
                break;
            default:
                ScorecardTargetPositionLabelDao_Impl.updateAll$lambda$6(this.dao, this.labels, (SQLiteConnection) connection);
                break;
        }
        return Unit.INSTANCE;
    }
}
