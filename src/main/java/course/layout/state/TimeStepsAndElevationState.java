/*
 * Field-less state: every instance equals every other, all share one constant hash, and toString
 * reports fixed time, steps and elevation text.
 */
package course.layout.state;

public final class TimeStepsAndElevationState {
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeStepsAndElevationState)) return false;
        return true;
    }

    public final int hashCode() {
        return 169789378;
    }

    public final String toString() {
        return "TimeStepsAndElevationState(time=1.5 hours, steps=4,502, elevationUp=345 ft)";
    }
}
