/*
 * Binds one int and a ScorecardEntryDao_Impl into a ValueCallback so an entry read can run when
 * invoke supplies its argument. Variant selects among nine static loaders, each given the int, the
 * invoke argument and the DAO in that order. invoke returns the loader's result.
 */
package com.fenvilin.android.data.scorecard.entry;

import callbacks.ValueCallback;

public final /* synthetic */ class ScorecardEntryIntAction implements ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardEntryDao_Impl dao;
    public final /* synthetic */ int index;

    /**
     * Takes the int first and the variant last; both are ints, so swapping them is not caught by
     * the types and silently selects a different loader.
     */
    public /* synthetic */ ScorecardEntryIntAction(int i, ScorecardEntryDao_Impl scorecardEntryDao_Impl, int i2) {
        this.variant = i2;
        this.index = i;
        this.dao = scorecardEntryDao_Impl;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Cases 0 to 7 are explicit; 8 and any unmatched value fall to loadDataWrapper.
        switch (this.variant) {
            case 0:
                return ScorecardEntryDao_Impl.loadEntriesForScorecard(this.index, (L3.a_2) obj, this.dao);
            case 1:
                return ScorecardEntryDao_Impl.loadEntryWithHoles(this.index, (L3.a_2) obj, this.dao);
            case 2:
                return ScorecardEntryDao_Impl.loadEntryDataWrappers(this.index, (L3.a_2) obj, this.dao);
            case 3:
                return ScorecardEntryDao_Impl.loadScorecardEntryDataWrappers(this.index, (L3.a_2) obj, this.dao);
            case 4:
                return ScorecardEntryDao_Impl.loadMainPlayerEntriesForLayout(this.index, (L3.a_2) obj, this.dao);
            case 5:
                return ScorecardEntryDao_Impl.loadSyncWrapper(this.index, (L3.a_2) obj, this.dao);
            case 6:
                return ScorecardEntryDao_Impl.loadEntry(this.index, (L3.a_2) obj, this.dao);
            case 7:
                return ScorecardEntryDao_Impl.loadEntriesWithHoles(this.index, (L3.a_2) obj, this.dao);
            default:
                return ScorecardEntryDao_Impl.loadDataWrapper(this.index, (L3.a_2) obj, this.dao);
        }
    }
}
