/*
 * Holds a string, a list and a ScorecardDao_Impl so one of two list-based date queries can run
 * later against the argument given to invoke; the variant chosen at construction selects which.
 */
package com.fenvilin.android.data.scorecard;

import java.util.List;

public final /* synthetic */ class ScorecardListAction implements callbacks.ValueCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScorecardDao_Impl dao;
    public final /* synthetic */ String name;
    public final /* synthetic */ List items;

    public /* synthetic */ ScorecardListAction(String str, List list, ScorecardDao_Impl scorecardDao_Impl, int i) {
        this.variant = i;
        this.name = str;
        this.items = list;
        this.dao = scorecardDao_Impl;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Only variant 0 reaches queryDateByIds; any other number runs queryDateByArgs.
        switch (this.variant) {
            case 0:
                return ScorecardDao_Impl.queryDateByIds(this.name, this.items, this.dao, (L3.a_2) obj);
            default:
                return ScorecardDao_Impl.queryDateByArgs(this.name, this.items, this.dao, (L3.a_2) obj);
        }
    }
}
