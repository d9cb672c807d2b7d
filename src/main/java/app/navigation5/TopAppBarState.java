/*
 * Immutable value for the top app bar: icon state, profile photo identity, a connections-button
 * flag and a badge count. equals, hashCode and toString are each built field by field from these
 * four values.
 */
package app.navigation5;

import hashing.HashCombiner;
import app.ui.state.PlayerIdentity;

import com.fenvilin.android.data.account.AccountHandler;

public final class TopAppBarState {
    public final AccountHandler.MainAppBarIconState iconState;
    public final PlayerIdentity profilePhotoState;
    public final boolean showConnectionsButton;
    public final int moreBadgeNum;

    public TopAppBarState(AccountHandler.MainAppBarIconState iconState, PlayerIdentity profilePhotoState, boolean showConnectionsButton, int moreBadgeNum) {
        this.iconState = iconState;
        this.profilePhotoState = profilePhotoState;
        this.showConnectionsButton = showConnectionsButton;
        this.moreBadgeNum = moreBadgeNum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopAppBarState)) {
            return false;
        }
        TopAppBarState other = (TopAppBarState) obj;
        // Both object fields are compared by calling equals on this instance's value. A null
        // iconState or profilePhotoState therefore throws NullPointerException.
        if (!this.iconState.equals(other.iconState)) return false;
        if (!this.profilePhotoState.equals(other.profilePhotoState)) return false;
        if (this.showConnectionsButton != other.showConnectionsButton) return false;
        return this.moreBadgeNum == other.moreBadgeNum;
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((iconHash * 31 + photoHash) * 31), then the flag is mixed in with
        // HashCombiner.hashBoolean and the count is added last. Integer.hashCode returns the int
        // itself, so moreBadgeNum 3 adds exactly 3.
        int result = this.iconState.hashCode() * 31;
        int hash = HashCombiner.hashBoolean((this.profilePhotoState.hashCode() + result) * 31, 31, this.showConnectionsButton);
        return Integer.hashCode(this.moreBadgeNum) + hash;
    }

    @Override
    public final String toString() {
        return "TopAppBarState(iconState=" + this.iconState + ", profilePhotoState=" + this.profilePhotoState + ", showConnectionsButton=" + this.showConnectionsButton + ", moreBadgeNum=" + this.moreBadgeNum + ")";
    }
}
