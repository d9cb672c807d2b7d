/*
 * Wraps a ScorecardDao_Impl in a ValueCallback for queries that need nothing beyond what invoke
 * receives. The constructor's variant selects one of eleven static DAO reads, and invoke returns
 * that method's result unchanged. Both fields are final, so one instance stays bound to one query
 * for its lifetime.
 */
package com.fenvilin.android.data.scorecard;

public final /* synthetic */ class ScorecardQueryAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;

    public /* synthetic */ ScorecardQueryAction(ScorecardDao_Impl scorecardDao_Impl, int i) {
        this.variant = i;
        this.dao = scorecardDao_Impl;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Variants 0 to 9 map one to one; 10 and every unmatched value, negative ones too, fall
        // through to loadScoringStreakData, so a mistyped variant silently runs that query instead
        // of failing.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.queryAllScorecardWrappers(this.dao, (L3.a_2) obj);
            case 1:
                return ScorecardDao_Impl.loadFinishedScorecards(this.dao, (L3.a_2) obj);
            case 2:
                return ScorecardDao_Impl.getDirtyScorecards(this.dao, (L3.a_2) obj);
            case 3:
                return ScorecardDao_Impl.getEarliestFinishedEndDate(this.dao, (L3.a_2) obj);
            case 4:
                return ScorecardDao_Impl.findLatestScorecard(this.dao, (L3.a_2) obj);
            case 5:
                return ScorecardDao_Impl.getLatestFinishedScorecard(this.dao, (L3.a_2) obj);
            case 6:
                return ScorecardDao_Impl.getUnfinishedScorecards(this.dao, (L3.a_2) obj);
            case 7:
                return ScorecardDao_Impl.findFirstMainPlayerScorecard(this.dao, (L3.a_2) obj);
            case 8:
                return ScorecardDao_Impl.loadLastFinishedScorecard(this.dao, (L3.a_2) obj);
            case 9:
                return ScorecardDao_Impl.getScorecardsNeedingLiveSyncFinish(this.dao, (L3.a_2) obj);
            default:
                return ScorecardDao_Impl.loadScoringStreakData(this.dao, (L3.a_2) obj);
        }
    }
}
