/*
 * Captures an int key and a RalteRenDao_Impl, then on invoke runs one of three static DAO reads
 * chosen by variant, passing the key, the argument cast to L3.a_2 and the DAO in that order.
 */
package com.fenvilin.android.data.disc.throwss;

import Si.k_2;

public final class RalteRenQuery implements k_2 {
    /** Selects which DAO query {@link #invoke} runs. */
    public final int variant;
    public final int key;
    public final RalteRenDao_Impl dao;

    public RalteRenQuery(int key, RalteRenDao_Impl dao, int variant) {
        this.variant = variant;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RalteRenDao_Impl.getThrowById(this.key, (L3.a_2) obj, this.dao);
            case 1:
                return RalteRenDao_Impl.getDataWrapperById(this.key, (L3.a_2) obj, this.dao);
            // Variant 2 and every other value besides 0 and 1 reach this read, with the same key
            // as the other two.
            default:
                return RalteRenDao_Impl.getThrowsForDisc(this.key, (L3.a_2) obj, this.dao);
        }
    }
}
