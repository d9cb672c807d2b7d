/*
 * Captures a RalteRenDao_Impl and one RalteRen, then on invoke upserts it (variant 0, returning
 * the DAO's result) or updates it (any other variant) through static DAO methods, with the
 * argument cast to L3.a_2.
 */
package com.fenvilin.android.data.disc.throwss;

import Si.k_2;

import kotlin.Unit;

public final class RalteRenTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final RalteRenDao_Impl dao;
    public final RalteRen ralteRen;

    public RalteRenTransaction(RalteRenDao_Impl dao, RalteRen ralteRen, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.ralteRen = ralteRen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RalteRenDao_Impl.upsertThrow(this.dao, this.ralteRen, (L3.a_2) obj);
            default:
                RalteRenDao_Impl.updateThrow(this.dao, this.ralteRen, (L3.a_2) obj);
                // Any update result is discarded so invoke still returns a non-null Unit.
                return Unit.INSTANCE;
        }
    }
}
