/*
 * Defers a batch write of ScorecardEntryAndPlayerCrossRef rows through a
 * ScorecaredEntryAndPlayerCrossRefDao_Impl. invoke passes the whole array and its own argument to
 * an update, delete or insert chosen by variant, then returns Unit.INSTANCE.
 */
package com.fenvilin.android.data.scorecard.entry;

import callbacks.ValueCallback;

import kotlin.Unit;

public final /* synthetic */ class CrossRefArrayAction implements ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecaredEntryAndPlayerCrossRefDao_Impl dao;
    /**
     * The constructor stores this array reference without copying, so changes made to it before
     * invoke runs are what gets written.
     */
    public final /* synthetic */ ScorecardEntryAndPlayerCrossRef[] crossRefs;

    public /* synthetic */ CrossRefArrayAction(ScorecaredEntryAndPlayerCrossRefDao_Impl scorecaredEntryAndPlayerCrossRefDao_Impl, ScorecardEntryAndPlayerCrossRef[] scorecardEntryAndPlayerCrossRefArr, int i) {
        this.variant = i;
        this.dao = scorecaredEntryAndPlayerCrossRefDao_Impl;
        this.crossRefs = scorecardEntryAndPlayerCrossRefArr;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Variant 0 updates and 1 deletes; 2 and every other value insert, so an unexpected
        // variant adds rows rather than failing.
        switch (this.variant) {
            case 0:
                ScorecaredEntryAndPlayerCrossRefDao_Impl.updateRefs(this.dao, this.crossRefs, (L3.a_2) obj);
                break;
            case 1:
                ScorecaredEntryAndPlayerCrossRefDao_Impl.deleteRefs(this.dao, this.crossRefs, (L3.a_2) obj);
                break;
            default:
                ScorecaredEntryAndPlayerCrossRefDao_Impl.insertRefs(this.dao, this.crossRefs, (L3.a_2) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
