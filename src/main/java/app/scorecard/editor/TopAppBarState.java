/*
 * Immutable wrapper for one boolean flag, with equality, hash and text all derived from
 * isFromScorecard.
 */
package app.scorecard.editor;

public final class TopAppBarState {
    public final boolean isFromScorecard;

    public TopAppBarState(boolean bl) {
        this.isFromScorecard = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopAppBarState)) {
            return false;
        }
        TopAppBarState topAppBarState = (TopAppBarState)object;
        // Two instances are equal exactly when they hold the same flag, and Boolean.hashCode gives
        // equal instances the same hash, one of only two possible values.
        return this.isFromScorecard == topAppBarState.isFromScorecard;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromScorecard);
    }

    @Override
    public final String toString() {
        return "TopAppBarState(isFromScorecard=" + this.isFromScorecard + ')';
    }
}
