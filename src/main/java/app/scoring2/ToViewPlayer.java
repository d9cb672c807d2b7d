/*
 * Scoring event carrying a player id with value equality: two instances are equal exactly when
 * their ids match, and hashCode comes from the id, so equal events hash alike.
 */
package app.scoring2;

public final class ToViewPlayer extends ScoringEvent {
    public final int playerId;

    public ToViewPlayer(final int playerId) {
        this.playerId = playerId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToViewPlayer)) {
            return false;
        }
        return this.playerId == ((ToViewPlayer) o).playerId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playerId);
    }

    @Override
    public final String toString() {
        return T0.p_2.h(this.playerId, "ToViewPlayer(playerId=", ")");
    }
}
