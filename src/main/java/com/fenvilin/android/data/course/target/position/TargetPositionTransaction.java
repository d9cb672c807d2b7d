/*
 * Captures a TargetPositionDao_Impl and one TargetPosition, then on invoke deletes it for variant
 * 0 or inserts it for any other variant via static DAO methods, with the argument cast to L3.a_2;
 * here 0 deletes, the reverse of CourseListTransaction, where 0 inserts.
 */
package com.fenvilin.android.data.course.target.position;

import Si.k_2;

import kotlin.Unit;

public final class TargetPositionTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final TargetPositionDao_Impl dao;
    public final TargetPosition targetPosition;

    public TargetPositionTransaction(TargetPositionDao_Impl dao, TargetPosition targetPosition, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.targetPosition = targetPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TargetPositionDao_Impl.deleteWithConnection(this.dao, this.targetPosition, (L3.a_2) obj);
                break;
            default:
                TargetPositionDao_Impl.insertWithConnection(this.dao, this.targetPosition, (L3.a_2) obj);
                break;
        }
        // Both branches end here, so any DAO result is dropped and every call returns Unit.
        return Unit.INSTANCE;
    }
}
