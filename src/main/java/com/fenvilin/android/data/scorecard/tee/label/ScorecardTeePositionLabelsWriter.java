/*
 * Defers a batch write of ScorecardTeePositionLabel rows. invoke() casts its argument to
 * SQLiteConnection and passes it with the held DAO and labels to bindInsert for variant 0, or to
 * bindUpdate for any other value, then returns Unit.INSTANCE.
 */
package com.fenvilin.android.data.scorecard.tee.label;

import database.SQLiteConnection;
import callback.ValueCallback;

import kotlin.Unit;

public final class ScorecardTeePositionLabelsWriter implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardTeePositionLabelDao_Impl dao;
    /**
     * Held by reference without copying, so edits made to the array before invoke() are written.
     */
    public final ScorecardTeePositionLabel[] labels;

    public ScorecardTeePositionLabelsWriter(ScorecardTeePositionLabelDao_Impl dao, ScorecardTeePositionLabel[] labels, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.labels = labels;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                ScorecardTeePositionLabelDao_Impl.bindInsert$lambda$4(this.dao, this.labels, (SQLiteConnection) connection);
                break;
            default:
                ScorecardTeePositionLabelDao_Impl.bindUpdate$lambda$6(this.dao, this.labels, (SQLiteConnection) connection);
                break;
        }
        return Unit.INSTANCE;
    }
}
