/*
 * Wraps one hole lookup by key as a ValueCallback that can run later: the constructor fixes the
 * key, DAO and variant, and invoke() casts its argument to SQLiteConnection and passes all of them
 * to one of two static DAO helpers, returning the helper's result unchanged.
 */
package com.fenvilin.android.data.scorecard.hole;

import database.SQLiteConnection;
import callback.ValueCallback;

public final class ScorecardHoleIdQuery implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final ScorecardHoleDao_Impl dao;
    public final int holeKey;

    public ScorecardHoleIdQuery(int holeKey, ScorecardHoleDao_Impl dao, int variant) {
        this.variant = variant;
        this.holeKey = holeKey;
        this.dao = dao;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        // Variant 0 returns a ScorecardHole, and any other value, not only 1, falls to the default
        // and returns a ScorecardHoleWrapper.
        switch (this.variant) {
            case 0: {
                int holeKey = this.holeKey;
                ScorecardHoleDao_Impl dao = this.dao;
                ScorecardHole hole = ScorecardHoleDao_Impl.queryHoleById$lambda$2(holeKey, dao, (SQLiteConnection) connection);
                return hole;
            }
            default: {
                int holeKey = this.holeKey;
                ScorecardHoleDao_Impl dao = this.dao;
                ScorecardHoleWrapper wrapper = ScorecardHoleDao_Impl.queryWrapperById$lambda$0(holeKey, dao, (SQLiteConnection) connection);
                return wrapper;
            }
        }
    }
}
