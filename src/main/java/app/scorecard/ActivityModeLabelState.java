/*
 * Holds a single isLive flag. equals, hashCode and toString all derive from that flag alone, so
 * two instances with the same flag are interchangeable as map keys.
 */
package app.scorecard;

public final class ActivityModeLabelState {
    public final boolean isLive;

    public ActivityModeLabelState(boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityModeLabelState)) {
            return false;
        }
        ActivityModeLabelState other = (ActivityModeLabelState) obj;
        return isLive == other.isLive;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLive);
    }

    @Override
    public final String toString() {
        return "ActivityModeLabelState(isLive=" + isLive + ")";
    }
}
