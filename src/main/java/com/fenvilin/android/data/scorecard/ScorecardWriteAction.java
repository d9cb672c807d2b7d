/*
 * Defers a write of one Scorecard through a ScorecardDao_Impl. invoke runs either an update or a
 * write, chosen by variant, then returns Unit.INSTANCE because the callback must yield a value.
 */
package com.fenvilin.android.data.scorecard;

import kotlin.Unit;

public final /* synthetic */ class ScorecardWriteAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;
    public final /* synthetic */ Scorecard scorecard;

    public /* synthetic */ ScorecardWriteAction(ScorecardDao_Impl scorecardDao_Impl, Scorecard scorecard, int i) {
        this.variant = i;
        this.dao = scorecardDao_Impl;
        this.scorecard = scorecard;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Only variant 0 updates; every other number writes.
        switch (this.variant) {
            case 0:
                ScorecardDao_Impl.updateScorecard(this.dao, this.scorecard, (L3.a_2) obj);
                break;
            default:
                ScorecardDao_Impl.writeScorecard(this.dao, this.scorecard, (L3.a_2) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
