/*
 * Holds an immutable flag for whether the shuffle button shows; equality and hash depend only on
 * that flag.
 */
package app.scorecard.ui3;

public final class TeeOrderHeaderState {
    public final boolean showShuffleButton;

    public TeeOrderHeaderState(boolean showShuffleButton) {
        this.showShuffleButton = showShuffleButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeeOrderHeaderState)) {
            return false;
        }
        // Two distinct instances with the same flag are equal.
        return this.showShuffleButton == ((TeeOrderHeaderState) obj).showShuffleButton;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showShuffleButton);
    }

    @Override
    public final String toString() {
        // For a true flag this yields TeeOrderHeaderState(showShuffleButton=true).
        return "TeeOrderHeaderState(showShuffleButton=" + this.showShuffleButton + ")";
    }
}
