/*
 * Binds a string and a ScorecardDao_Impl into a ValueCallback. invoke passes the string, the DAO
 * and its own argument to one of five static lookups selected by variant, and returns the result.
 */
package com.fenvilin.android.data.scorecard;

public final /* synthetic */ class ScorecardStringAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;
    public final /* synthetic */ String value;

    public /* synthetic */ ScorecardStringAction(String str, ScorecardDao_Impl scorecardDao_Impl, int i) {
        this.variant = i;
        this.value = str;
        this.dao = scorecardDao_Impl;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Cases 0 to 3 are explicit; 4 and any other value run findUnfinishedWrappers. Arguments
        // reach the DAO in the order string, DAO, invoke argument.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.findByParseId(this.value, this.dao, (L3.a_2) obj);
            case 1:
                return ScorecardDao_Impl.getScorecardByParseId(this.value, this.dao, (L3.a_2) obj);
            case 2:
                return ScorecardDao_Impl.findScorecardSyncData(this.value, this.dao, (L3.a_2) obj);
            case 3:
                return ScorecardDao_Impl.getFinishedScorecardsForEvent(this.value, this.dao, (L3.a_2) obj);
            default:
                return ScorecardDao_Impl.findUnfinishedWrappers(this.value, this.dao, (L3.a_2) obj);
        }
    }
}
