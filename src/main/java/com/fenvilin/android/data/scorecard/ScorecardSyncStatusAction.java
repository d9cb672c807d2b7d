/*
 * Captures a ScorecardDao_Impl and one Scorecard.SyncStatus so a status-filtered read can wait
 * until invoke supplies its argument. The variant fixed at construction picks among six DAO
 * methods, and the result is returned as is.
 */
package com.fenvilin.android.data.scorecard;

public final /* synthetic */ class ScorecardSyncStatusAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;
    public final /* synthetic */ Scorecard.SyncStatus status;

    public /* synthetic */ ScorecardSyncStatusAction(ScorecardDao_Impl scorecardDao_Impl, Scorecard.SyncStatus syncStatus, int i) {
        this.variant = i;
        this.dao = scorecardDao_Impl;
        this.status = syncStatus;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Variants 0 to 4 are matched directly; 5 and any unmatched value run
        // queryBySyncStatusWithParseId. The status is handed over exactly as stored, so how it
        // filters is up to the DAO method.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.queryByLocationTrackSyncStatus(this.dao, this.status, (L3.a_2) obj);
            case 1:
                return ScorecardDao_Impl.loadUnsyncedScorecards(this.dao, this.status, (L3.a_2) obj);
            case 2:
                return ScorecardDao_Impl.getScorecardsBySyncStatus(this.dao, this.status, (L3.a_2) obj);
            case 3:
                return ScorecardDao_Impl.getScorecardsBySyncStatus2(this.dao, this.status, (L3.a_2) obj);
            case 4:
                return ScorecardDao_Impl.getScorecardsByPersonalizationSyncStatus(this.dao, this.status, (L3.a_2) obj);
            default:
                return ScorecardDao_Impl.queryBySyncStatusWithParseId(this.dao, this.status, (L3.a_2) obj);
        }
    }
}
