/*
 * Captures a PlayerDao_Impl and one Player, then on invoke inserts the player for variant 0 or
 * updates it for any other value, such as 1, through static DAO methods, with the argument cast to
 * L3.a_2.
 */
package com.fenvilin.android.data.player;

import Si.k_2;

import kotlin.Unit;

public final class PlayerTransaction implements k_2 {
    /** Selects which DAO operation {@link #invoke} runs. */
    public final int variant;
    public final PlayerDao_Impl dao;
    public final Player player;

    public PlayerTransaction(PlayerDao_Impl dao, Player player, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PlayerDao_Impl.insertPlayerWithConnection(this.dao, this.player, (L3.a_2) obj);
            default:
                PlayerDao_Impl.updatePlayerWithConnection(this.dao, this.player, (L3.a_2) obj);
                // Unit stands in for the update's result, which is dropped.
                return Unit.INSTANCE;
        }
    }
}
