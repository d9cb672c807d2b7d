/*
 * Value type for a settings row with an icon, a title, an enabled flag and a pro-icon flag. The
 * constructor resolves defaults from a bit mask before storing them, and equals, hashCode and
 * toString all cover the same four fields.
 */
package app.scorecard.details;

import hashing.HashCombiner;
import text.AppendUtils;

public final class ScorecardSettingsChevronRowState {
    public final int iconRes;
    public final boolean isEnabled;
    public final boolean showProIcon;
    public final int titleRes;

    public ScorecardSettingsChevronRowState(int iconRes, int titleRes, int defaultsMask, boolean isEnabled, boolean showProIcon) {
        // Bits 4 and 8 of defaultsMask select the default values of isEnabled and showProIcon.
        boolean enabled = (defaultsMask & 4) != 0 ? true : isEnabled;
        // A set bit 8 discards the passed showProIcon and stores false. For example, defaultsMask
        // 12 stores isEnabled true and showProIcon false whatever was passed, while mask 0 keeps
        // both arguments.
        boolean proIcon = (defaultsMask & 8) != 0 ? false : showProIcon;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.isEnabled = enabled;
        this.showProIcon = proIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardSettingsChevronRowState)) {
            return false;
        }
        ScorecardSettingsChevronRowState scorecardSettingsChevronRowState = (ScorecardSettingsChevronRowState) obj;
        if (this.iconRes != scorecardSettingsChevronRowState.iconRes || this.titleRes != scorecardSettingsChevronRowState.titleRes || this.isEnabled != scorecardSettingsChevronRowState.isEnabled || this.showProIcon != scorecardSettingsChevronRowState.showProIcon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds iconRes, titleRes and isEnabled through HashCombiner with multiplier 31 and adds
        // showProIcon's hash last, so instances equal under equals get equal hashes.
        return Boolean.hashCode(this.showProIcon) + HashCombiner.combineBoolean(HashCombiner.combineHash(this.titleRes, Integer.hashCode(this.iconRes) * 31, 31), 31, this.isEnabled);
    }

    @Override
    public final String toString() {
        int title = this.titleRes;
        boolean enabled = this.isEnabled;
        boolean proIcon = this.showProIcon;
        // enabled is appended next without a label of its own, so the builder from withTwoValues
        // must already end with the isEnabled label.
        StringBuilder builder = AppendUtils.withTwoValues("ScorecardSettingsChevronRowState(iconRes=", ", titleRes=", ", isEnabled=", this.iconRes, title);
        builder.append(enabled);
        builder.append(", showProIcon=");
        builder.append(proIcon);
        builder.append(")");
        return builder.toString();
    }
}
