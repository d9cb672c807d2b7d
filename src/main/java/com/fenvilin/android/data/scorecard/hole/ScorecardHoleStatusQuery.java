/*
 * Defers a query of holes by sync status. The DAO, status and variant are fixed at construction.
 * invoke() casts its argument to SQLiteConnection and hands all three to one of three static DAO
 * helpers, returning the List it gets back. The cast throws ClassCastException if invoke()
 * receives any other type.
 */
package com.fenvilin.android.data.scorecard.hole;

import database.SQLiteConnection;
import callback.ValueCallback;

import java.util.List;

public final class ScorecardHoleStatusQuery implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardHoleDao_Impl dao;
    /**
     * Passed through to the helper as it is, with no null check here.
     */
    public final ScorecardHole.ScoreSyncStatus syncStatus;

    public ScorecardHoleStatusQuery(ScorecardHoleDao_Impl dao, ScorecardHole.ScoreSyncStatus syncStatus, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.syncStatus = syncStatus;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        // Variant 0 calls queryHolesByStatus and 1 calls getHolesBySyncStatus. Every other value,
        // negatives included, reaches queryHoleListByStatus in the default branch.
        switch (this.variant) {
            case 0: {
                ScorecardHoleDao_Impl dao = this.dao;
                ScorecardHole.ScoreSyncStatus status = this.syncStatus;
                List holes = ScorecardHoleDao_Impl.queryHolesByStatus$lambda$12(dao, status, (SQLiteConnection) connection);
                return holes;
            }
            case 1: {
                ScorecardHoleDao_Impl dao = this.dao;
                ScorecardHole.ScoreSyncStatus status = this.syncStatus;
                List holes = ScorecardHoleDao_Impl.getHolesBySyncStatus$lambda$14(dao, status, (SQLiteConnection) connection);
                return holes;
            }
            default: {
                ScorecardHoleDao_Impl dao = this.dao;
                ScorecardHole.ScoreSyncStatus status = this.syncStatus;
                List holes = ScorecardHoleDao_Impl.queryHoleListByStatus$lambda$16(dao, status, (SQLiteConnection) connection);
                return holes;
            }
        }
    }
}
