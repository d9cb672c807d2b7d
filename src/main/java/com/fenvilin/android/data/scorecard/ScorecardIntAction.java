/*
 * Captures a ScorecardDao_Impl and one int in a ValueCallback. invoke forwards that int, its own
 * argument and the DAO to one of nine static DAO methods chosen by variant. Every branch returns
 * the DAO result except the update branch, which returns Unit.INSTANCE so the callback still
 * yields a value.
 */
package com.fenvilin.android.data.scorecard;

import kotlin.Unit;

public final /* synthetic */ class ScorecardIntAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ int count;
    public final /* synthetic */ ScorecardDao_Impl dao;

    /**
     * The int argument comes first and the variant last; both are ints, so swapping them is not
     * caught by the types and silently selects a different query.
     */
    public /* synthetic */ ScorecardIntAction(int i, ScorecardDao_Impl scorecardDao_Impl, int i2) {
        this.variant = i2;
        this.count = i;
        this.dao = scorecardDao_Impl;
    }

    /**
     * Fixes the variant to 3, so a callback built this way always runs updateServerUpdatedAt.
     */
    public ScorecardIntAction(ScorecardDao_Impl scorecardDao_Impl, int i) {
        this.variant = 3;
        this.dao = scorecardDao_Impl;
        this.count = i;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Variants 0 to 7 match exactly; 8 and any out-of-range value, negatives included, reach
        // getScorecardsByPlayerId.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.loadScorecardWrapper(this.count, (L3.a_2) obj, this.dao);
            case 1:
                return ScorecardDao_Impl.queryWithIntArgument(this.count, (L3.a_2) obj, this.dao);
            case 2:
                return ScorecardDao_Impl.queryScorecardById(this.count, (L3.a_2) obj, this.dao);
            case 3:
                ScorecardDao_Impl.updateServerUpdatedAt(this.count, (L3.a_2) obj, this.dao);
                return Unit.INSTANCE;
            case 4:
                return ScorecardDao_Impl.queryScoringStreakData(this.count, (L3.a_2) obj, this.dao);
            case 5:
                return ScorecardDao_Impl.getScorecardsByCourse(this.count, (L3.a_2) obj, this.dao);
            case 6:
                return ScorecardDao_Impl.getScorecardById(this.count, (L3.a_2) obj, this.dao);
            case 7:
                return ScorecardDao_Impl.findLatestWrapperByCourseLayoutId(this.count, (L3.a_2) obj, this.dao);
            default:
                return ScorecardDao_Impl.getScorecardsByPlayerId(this.count, (L3.a_2) obj, this.dao);
        }
    }
}
