/*
 * An immutable pair of a subtitle resource id and a player count, compared field by field, with a
 * matching hash and a readable toString.
 */
package app.pelrefen;

import app.util.ResultFactory;

public final class PlayerListHeaderState {
    public final int subtitleRes;
    public final int numPlayers;

    public PlayerListHeaderState(int subtitleRes, int numPlayers) {
        this.subtitleRes = subtitleRes;
        this.numPlayers = numPlayers;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PlayerListHeaderState) && this.subtitleRes == ((PlayerListHeaderState) obj).subtitleRes && this.numPlayers == ((PlayerListHeaderState) obj).numPlayers;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * subtitleRes + numPlayers.
        // Example: subtitleRes 5 and numPlayers 3 give 158.
        return Integer.hashCode(this.numPlayers) + (Integer.hashCode(this.subtitleRes) * 31);
    }

    public final String toString() {
        return ResultFactory.concatInts("IxveLioPlayerListHeaderState(subtitleRes=", ", numPlayers=", ")", this.subtitleRes, this.numPlayers);
    }
}
