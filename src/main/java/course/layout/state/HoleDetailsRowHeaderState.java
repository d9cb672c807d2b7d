/*
 * Immutable holder of one showDistance flag. Equality, hash and text derive only from that flag,
 * so any two instances with the same flag are interchangeable as keys.
 */
package course.layout.state;

public final class HoleDetailsRowHeaderState {
    public final boolean showDistance;

    public HoleDetailsRowHeaderState(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HoleDetailsRowHeaderState)) return false;
        HoleDetailsRowHeaderState that = (HoleDetailsRowHeaderState) other;
        return showDistance == that.showDistance;
    }

    public final int hashCode() {
        return Boolean.hashCode(showDistance);
    }

    public final String toString() {
        return "HoleDetailsRowHeaderState(showDistance=" + showDistance + ")";
    }
}
