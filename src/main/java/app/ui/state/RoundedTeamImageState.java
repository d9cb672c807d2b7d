/*
 * Value type for a team image described by a drawable resource int and a color resource int.
 * Equality and hashing use both fields.
 */
package app.ui.state;

public final class RoundedTeamImageState extends ImageState {
    public final int colorRes;
    public final int drawableRes;

    public RoundedTeamImageState(int drawableRes, int colorRes) {
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedTeamImageState)) {
            return false;
        }
        RoundedTeamImageState roundedTeamImageState = (RoundedTeamImageState) obj;
        if (this.drawableRes != roundedTeamImageState.drawableRes) {
            return false;
        }
        if (this.colorRes != roundedTeamImageState.colorRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two ints as drawableRes * 31 + colorRes. For example, drawableRes 2 and
        // colorRes 3 give 65, consistent with equals comparing both fields.
        return Integer.hashCode(this.colorRes) + (Integer.hashCode(this.drawableRes) * 31);
    }

    @Override
    public final String toString() {
        return "RoundedTeamImageState(drawableRes=" + this.drawableRes + ", colorRes=" + this.colorRes + ")";
    }
}
