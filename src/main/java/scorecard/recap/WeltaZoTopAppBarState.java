/*
 * Immutable pair of flags for the recap top app bar: whether to show the share button and whether
 * to show the menu. Equality compares both flags, so only four distinct states exist.
 */
package scorecard.recap;

/**
 * UI state for the scorecard recap top app bar.
 */
public final class WeltaZoTopAppBarState {
    public final boolean showShareButton;
    public final boolean showMenuBars;

    public WeltaZoTopAppBarState(boolean showShareButton, boolean showMenuBars) {
        this.showShareButton = showShareButton;
        this.showMenuBars = showMenuBars;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeltaZoTopAppBarState)) {
            return false;
        }
        WeltaZoTopAppBarState weltaZoTopAppBarState = (WeltaZoTopAppBarState) obj;
        // Both flags must match; for example, (true, false) and (false, true) are unequal.
        if (!(this.showShareButton == weltaZoTopAppBarState.showShareButton && this.showMenuBars == weltaZoTopAppBarState.showMenuBars)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (share true, menu false)
        // hashes to 1237 + 1231*31 = 39398.
        return Boolean.hashCode(this.showMenuBars) + Boolean.hashCode(this.showShareButton) * 31;
    }

    @Override
    public final String toString() {
        return "WeltaZoTopAppBarState(showShareButton=" + this.showShareButton + ", showMenuBars=" + this.showMenuBars + ")";
    }
}
