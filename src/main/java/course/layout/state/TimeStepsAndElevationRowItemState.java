/*
 * Immutable pair of an icon resource id and a label, compared and hashed on both fields.
 */
package course.layout.state;

public final class TimeStepsAndElevationRowItemState {
    public final int iconRes;
    public final String label;

    public TimeStepsAndElevationRowItemState(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeStepsAndElevationRowItemState)) return false;
        TimeStepsAndElevationRowItemState that = (TimeStepsAndElevationRowItemState) other;
        // label is dereferenced directly, so an instance with a null label throws a
        // NullPointerException from equals and from hashCode.
        return iconRes == that.iconRes && label.equals(that.label);
    }

    public final int hashCode() {
        // For example, iconRes 5 with a label whose hash is 10 gives 5 * 31 + 10 = 165.
        int result = Integer.hashCode(iconRes) * 31;
        return result + label.hashCode();
    }

    public final String toString() {
        return "TimeStepsAndElevationRowItemState(iconRes=" + iconRes + ", label=" + label + ")";
    }
}
