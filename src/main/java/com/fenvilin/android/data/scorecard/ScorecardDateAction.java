/*
 * Packages a ScorecardDao_Impl and a Date into a ValueCallback so that a date-based query runs
 * later, against whatever argument invoke is given.
 */
package com.fenvilin.android.data.scorecard;

import java.util.Date;

public final /* synthetic */ class ScorecardDateAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;
    public final /* synthetic */ Date date;

    public /* synthetic */ ScorecardDateAction(ScorecardDao_Impl scorecardDao_Impl, Date date, int i) {
        this.variant = i;
        this.dao = scorecardDao_Impl;
        this.date = date;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Variant 0 looks up by start date; every other value, not just 1, falls to
        // getScorecardDatesAndIdsSince.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.findByStartDate(this.dao, this.date, (L3.a_2) obj);
            default:
                return ScorecardDao_Impl.getScorecardDatesAndIdsSince(this.dao, this.date, (L3.a_2) obj);
        }
    }
}
