/*
 * Value holding one icon resource id. Equality uses only the id, while the hash and text also
 * encode fixed isEnabled true and isSelected false values that no field stores.
 */
package ui.buttons;

import formatting.StringUtils;

import hashing.HashCombiner;

public final class OutlinedIconButtonState {
    public final int iconRes;

    public OutlinedIconButtonState(int iconRes) {
        this.iconRes = iconRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlinedIconButtonState)) {
            return false;
        }
        if (this.iconRes == ((OutlinedIconButtonState) obj).iconRes) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Feeds iconRes times 31, the constant 31 and true to HashCombiner.hashBoolean, then adds
        // 1237, the hash of false; the result depends only on iconRes, as equals does.
        return Boolean.hashCode(false) + HashCombiner.hashBoolean(Integer.hashCode(this.iconRes) * 31, 31, true);
    }

    public final String toString() {
        return StringUtils.joinInt(this.iconRes, "OutlinedIconButtonState(iconRes=", ", isEnabled=true, isSelected=false)");
    }
}
