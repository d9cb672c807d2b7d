/*
 * Defers a per-track read of location points. invoke() casts its argument to SQLiteConnection and,
 * with the stored trackId and DAO, calls getPointsByScorecardId for variant 0 or queryLatLngs for
 * any other value, returning the List unchanged.
 */
package com.fenvilin.android.data.scorecard.location;

import database.SQLiteConnection;
import callback.ValueCallback;

import java.util.List;

public final class LiveLocationTrackDataPointQuery implements ValueCallback {
    // Selects which DAO call invoke() makes
    public final int variant;
    public final LiveLocationTrackDataPointDao_Impl dao;
    /**
     * Passed to getPointsByScorecardId as its id argument, so the same int serves both helpers.
     */
    public final int trackId;

    public LiveLocationTrackDataPointQuery(int trackId, LiveLocationTrackDataPointDao_Impl dao, int variant) {
        this.variant = variant;
        this.trackId = trackId;
        this.dao = dao;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                List points = LiveLocationTrackDataPointDao_Impl.getPointsByScorecardId$lambda$0(this.trackId, this.dao, (SQLiteConnection) connection);
                return points;
            default:
                List latLngs = LiveLocationTrackDataPointDao_Impl.queryLatLngs$lambda$4(this.trackId, this.dao, (SQLiteConnection) connection);
                return latLngs;
        }
    }
}
