/*
 * Immutable value holding one flag, showAddPlayer, with equality, hashing and text form taken from
 * that flag alone.
 */
package app.melleno;

public final class MelleNoTopAppBarState {
    public final boolean showAddPlayer;

    public MelleNoTopAppBarState(boolean showAddPlayer) {
        this.showAddPlayer = showAddPlayer;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MelleNoTopAppBarState)) {
            return false;
        }
        MelleNoTopAppBarState melleNoTopAppBarState = (MelleNoTopAppBarState) other;
        return this.showAddPlayer == melleNoTopAppBarState.showAddPlayer;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states always hash
        // alike.
        return Boolean.hashCode(this.showAddPlayer);
    }

    public final String toString() {
        return "MelleNoTopAppBarState(showAddPlayer=" + this.showAddPlayer + ")";
    }
}
