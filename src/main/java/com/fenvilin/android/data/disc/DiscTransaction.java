/*
 * Captures a DiscDao_Impl and one Disc, then on invoke inserts the disc for variant 0 or updates
 * it for any other variant, with the argument cast to L3.a_2.
 */
package com.fenvilin.android.data.disc;

import Si.k_2;

import kotlin.Unit;

public final class DiscTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final DiscDao_Impl dao;
    public final Disc disc;

    public DiscTransaction(DiscDao_Impl dao, Disc disc, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.disc = disc;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DiscDao_Impl.insertDiscWithConnection(this.dao, this.disc, (L3.a_2) obj);
            // Any update result is dropped and Unit returned; only the insert branch returns the
            // DAO's own value.
            default:
                DiscDao_Impl.updateDiscWithConnection(this.dao, this.disc, (L3.a_2) obj);
                return Unit.INSTANCE;
        }
    }
}
