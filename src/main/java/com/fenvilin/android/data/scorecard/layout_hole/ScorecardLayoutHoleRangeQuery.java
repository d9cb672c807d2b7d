/*
 * Defers a query bounded by two ids. fromId, toId, the DAO and the variant are fixed at
 * construction. invoke() passes them with the cast connection to one of three static DAO helpers
 * and returns the helper's List as it is.
 */
package com.fenvilin.android.data.scorecard.layout_hole;

import database.SQLiteConnection;
import callback.ValueCallback;

import java.util.List;

public final class ScorecardLayoutHoleRangeQuery implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardLayoutHoleDao_Impl dao;
    /**
     * Neither bound is checked against the other here, so a fromId above toId reaches the helper
     * unchanged.
     */
    public final int fromId;
    public final int toId;

    public ScorecardLayoutHoleRangeQuery(int fromId, int toId, ScorecardLayoutHoleDao_Impl dao, int variant) {
        this.variant = variant;
        this.fromId = fromId;
        this.toId = toId;
        this.dao = dao;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        // Variant 0 calls queryHole, 1 calls queryHoleDataWrapper, and any other value calls
        // queryHoleDataWrapperOrThrow. invoke() has no try block, so an exception from that helper
        // passes straight out to the caller.
        switch (this.variant) {
            case 0: {
                int fromId = this.fromId;
                int toId = this.toId;
                ScorecardLayoutHoleDao_Impl dao = this.dao;
                List holes = ScorecardLayoutHoleDao_Impl.queryHole$lambda$0(fromId, toId, dao, (SQLiteConnection) connection);
                return holes;
            }
            case 1: {
                int fromId = this.fromId;
                int toId = this.toId;
                ScorecardLayoutHoleDao_Impl dao = this.dao;
                List wrappers = ScorecardLayoutHoleDao_Impl.queryHoleDataWrapper$lambda$2(fromId, toId, dao, (SQLiteConnection) connection);
                return wrappers;
            }
            default: {
                int fromId = this.fromId;
                int toId = this.toId;
                ScorecardLayoutHoleDao_Impl dao = this.dao;
                List wrappers = ScorecardLayoutHoleDao_Impl.queryHoleDataWrapperOrThrow$lambda$3(fromId, toId, dao, (SQLiteConnection) connection);
                return wrappers;
            }
        }
    }
}
