/*
 * Screen value naming one player id to link. Equality, hash and text all depend on that id alone.
 */
package friends;

import app.ui.ComposeScreens;

import strings.StringUtils;

/**
 * Screen for linking the given player.
 */
public final class LinkPlayer extends ComposeScreens {
    public final int playerIdToLink;

    public LinkPlayer(int playerIdToLink) {
        this.playerIdToLink = playerIdToLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkPlayer)) {
            return false;
        }
        if (this.playerIdToLink != ((LinkPlayer) obj).playerIdToLink) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so LinkPlayer(42) hashes to 42 and equals any
        // other LinkPlayer(42).
        return Integer.hashCode(this.playerIdToLink);
    }

    @Override
    public final String toString() {
        return StringUtils.formatInt(this.playerIdToLink, "LinkPlayer(playerIdToLink=", ")");
    }
}
