/*
 * Immutable holder for the main app bar icon state. Equality, hashing and text are built from
 * iconState, plus a showOptionsButton value that is fixed at true.
 */
package app.eventsearch;

import com.fenvilin.android.data.account.AccountHandler;

public final class TopAppBarState {
    public final AccountHandler.MainAppBarIconState iconState;

    public TopAppBarState(AccountHandler.MainAppBarIconState iconState) {
        this.iconState = iconState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof TopAppBarState) {
            TopAppBarState other = (TopAppBarState) object;
            if (iconState.equals(other.iconState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: the hash is iconState's hash times 31 plus Boolean.hashCode(true), which is
        // 1231, so equal icon states give equal hashes, consistent with equals().
        int i = iconState.hashCode() * 31;
        return Boolean.hashCode(true) + i;
    }

    @Override
    public final String toString() {
        return "TopAppBarState(iconState=" + this.iconState + ", showOptionsButton=" + true + ")";
    }

}
