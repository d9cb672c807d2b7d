/*
 * Defers a lookup of layout holes by layoutId. The constructor fixes the id, DAO and variant, and
 * invoke() casts the connection and calls one of two static DAO helpers, returning its List
 * unchanged.
 */
package com.fenvilin.android.data.scorecard.layout_hole;

import database.SQLiteConnection;
import callback.ValueCallback;

import java.util.List;

public final class ScorecardLayoutHoleLookupQuery implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardLayoutHoleDao_Impl dao;
    public final int layoutId;

    public ScorecardLayoutHoleLookupQuery(int layoutId, ScorecardLayoutHoleDao_Impl dao, int variant) {
        this.variant = variant;
        this.layoutId = layoutId;
        this.dao = dao;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        // Variant 0 calls queryHoles, and any other value runs queryHoleDataWrappers. Both helpers
        // take the connection before the DAO, the reverse of the argument order in the other query
        // classes here.
        switch (this.variant) {
            case 0: {
                int layoutId = this.layoutId;
                ScorecardLayoutHoleDao_Impl dao = this.dao;
                List holes = ScorecardLayoutHoleDao_Impl.queryHoles$lambda$4(layoutId, (SQLiteConnection) connection, dao);
                return holes;
            }
            default: {
                int layoutId = this.layoutId;
                ScorecardLayoutHoleDao_Impl dao = this.dao;
                List wrappers = ScorecardLayoutHoleDao_Impl.queryHoleDataWrappers$lambda$8(layoutId, (SQLiteConnection) connection, dao);
                return wrappers;
            }
        }
    }
}
