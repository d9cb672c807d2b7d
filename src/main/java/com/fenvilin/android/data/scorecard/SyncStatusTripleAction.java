/*
 * Packages three Scorecard.SyncStatus values with a ScorecardDao_Impl so a query over several sync
 * states can run once invoke supplies its argument. Variant picks one of three DAO methods, and
 * the result is returned unchanged.
 */
package com.fenvilin.android.data.scorecard;

public final /* synthetic */ class SyncStatusTripleAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;
    public final /* synthetic */ Scorecard.SyncStatus firstStatus;
    public final /* synthetic */ Scorecard.SyncStatus secondStatus;
    public final /* synthetic */ Scorecard.SyncStatus thirdStatus;

    public /* synthetic */ SyncStatusTripleAction(ScorecardDao_Impl scorecardDao_Impl, Scorecard.SyncStatus syncStatus, Scorecard.SyncStatus syncStatus2, Scorecard.SyncStatus syncStatus3, int i) {
        this.variant = i;
        this.dao = scorecardDao_Impl;
        this.firstStatus = syncStatus;
        this.secondStatus = syncStatus2;
        this.thirdStatus = syncStatus3;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Variant 0 filters on personalization status and 1 on location-track status; 2 and any
        // other value use getScorecardsWithSyncStatuses. The statuses are forwarded in constructor
        // order, so swapping two arguments changes the query.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.findByPersonalizationSyncStatus(this.dao, this.firstStatus, this.secondStatus, this.thirdStatus, (L3.a_2) obj);
            case 1:
                return ScorecardDao_Impl.findByLocationTrackSyncStatus(this.dao, this.firstStatus, this.secondStatus, this.thirdStatus, (L3.a_2) obj);
            default:
                return ScorecardDao_Impl.getScorecardsWithSyncStatuses(this.dao, this.firstStatus, this.secondStatus, this.thirdStatus, (L3.a_2) obj);
        }
    }
}
