/*
 * ButtonStyle variant carrying a background color and a text color as packed long values. Equality
 * compares both through ColorValue.areEqual. hashCode is 31 times the background hash plus the
 * text hash, and toString describes each color through ColorValue.describe.
 */
package ui.buttons;

import graphics.ColorValue;

import hashing.HashCombiner;

public final class CustomButtonState extends ButtonStyle {
    public final long bgColor;
    public final long textColor;

    public CustomButtonState(long bgColor, long textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomButtonState)) {
            return false;
        }
        CustomButtonState customButtonState = (CustomButtonState) obj;
        if (ColorValue.areEqual(this.bgColor, customButtonState.bgColor) && ColorValue.areEqual(this.textColor, customButtonState.textColor)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int stable = ColorValue.stable;
        // Only bgColor is multiplied by 31, so swapping the two colors usually changes the hash.
        return Long.hashCode(this.textColor) + (Long.hashCode(this.bgColor) * 31);
    }

    public final String toString() {
        String bgText = ColorValue.describe(this.bgColor);
        String textText = ColorValue.describe(this.textColor);
        return HashCombiner.concat("Custom(bgColor=", bgText, ", textColor=", textText, ")");
    }
}
