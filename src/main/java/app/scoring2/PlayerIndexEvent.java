/*
 * Scoring event carrying one player index, stored unchecked and never changed.
 */
package app.scoring2;

public final class PlayerIndexEvent extends ScoringEvent {
    public final int playerIndex;

    public PlayerIndexEvent(final int playerIndex) {
        this.playerIndex = playerIndex;
    }
}
