/*
 * Value holder for a single icon resource id, with equality, hash and text all derived from that
 * id alone.
 */
package ui.buttons;

import formatting.StringUtils;

public final class AppIconButtonState {
    public final int iconRes;

    public AppIconButtonState(int iconRes) {
        this.iconRes = iconRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppIconButtonState)) {
            return false;
        }
        if (this.iconRes == ((AppIconButtonState) obj).iconRes) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so id 7 hashes to 7.
        return Integer.hashCode(this.iconRes);
    }

    public final String toString() {
        return StringUtils.joinInt(this.iconRes, "AppIconButtonState(iconRes=", ")");
    }
}
