/*
 * Captures a TeePositionDao_Impl and one TeePosition, then on invoke deletes it for variant 0 or
 * inserts it for any other variant, passing the argument cast to L3.a_2 to the static DAO method.
 */
package com.fenvilin.android.data.course.tee.position;

import Si.k_2;

import kotlin.Unit;

public final class TeePositionTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final TeePositionDao_Impl dao;
    public final TeePosition teePosition;

    public TeePositionTransaction(TeePositionDao_Impl dao, TeePosition teePosition, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.teePosition = teePosition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TeePositionDao_Impl.deleteWithConnection(this.dao, this.teePosition, (L3.a_2) obj);
                break;
            default:
                TeePositionDao_Impl.insertWithConnection(this.dao, this.teePosition, (L3.a_2) obj);
                break;
        }
        // Reached from both branches, so every call returns Unit whatever the DAO method gave
        // back.
        return Unit.INSTANCE;
    }
}
