/*
 * Defers a batch operation on ScorecardEntry rows. invoke hands the stored array, the
 * ScorecardEntryDao_Impl and its own argument to a delete, update or insert method chosen by
 * variant, and returns Unit.INSTANCE afterwards.
 */
package com.fenvilin.android.data.scorecard.entry;

import callbacks.ValueCallback;

import kotlin.Unit;

public final /* synthetic */ class ScorecardEntryArrayAction implements ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardEntryDao_Impl dao;
    /**
     * Held by reference, not copied.
     */
    public final /* synthetic */ ScorecardEntry[] entries;

    public /* synthetic */ ScorecardEntryArrayAction(ScorecardEntryDao_Impl scorecardEntryDao_Impl, ScorecardEntry[] scorecardEntryArr, int i) {
        this.variant = i;
        this.dao = scorecardEntryDao_Impl;
        this.entries = scorecardEntryArr;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Unlike the cross-reference callback, 0 deletes and 1 updates here; 2 and any other value
        // insert.
        switch (this.variant) {
            case 0:
                ScorecardEntryDao_Impl.deleteEntriesInTx(this.dao, this.entries, (L3.a_2) obj);
                break;
            case 1:
                ScorecardEntryDao_Impl.updateEntriesInTx(this.dao, this.entries, (L3.a_2) obj);
                break;
            default:
                ScorecardEntryDao_Impl.insertEntriesInTx(this.dao, this.entries, (L3.a_2) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
