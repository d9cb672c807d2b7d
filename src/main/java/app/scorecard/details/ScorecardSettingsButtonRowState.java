/*
 * Value type for a settings button row identified by a single label resource id. equals compares
 * only labelRes. toString builds its text from a fixed prefix, labelRes and a suffix that names
 * startIconRes as null.
 */
package app.scorecard.details;

import formatting.StringUtils;

public final class ScorecardSettingsButtonRowState {
    public final int labelRes;

    public ScorecardSettingsButtonRowState(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardSettingsButtonRowState)) {
            return false;
        }
        ScorecardSettingsButtonRowState scorecardSettingsButtonRowState = (ScorecardSettingsButtonRowState) obj;
        if (this.labelRes != scorecardSettingsButtonRowState.labelRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a labelRes of 5 hashes to 155; the hash
        // depends only on the field equals checks.
        return Integer.hashCode(this.labelRes) * 31;
    }

    @Override
    public final String toString() {
        return StringUtils.joinInt(this.labelRes, "ScorecardSettingsButtonRowState(labelRes=", ", startIconRes=null)");
    }
}
