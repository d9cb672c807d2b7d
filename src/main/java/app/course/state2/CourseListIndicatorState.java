/*
 * Value pairing a course id with the kind of indicator shown for that course. Equality, hash and
 * text all use both fields.
 */
package app.course.state2;

public final class CourseListIndicatorState {
    /** What the indicator on a course row shows. */
    public enum Type { PLAYED, WISHLISTED, NOT_WISHLISTED }

    public final int courseId;
    public final Type type;

    public CourseListIndicatorState(int courseId, Type type) {
        this.courseId = courseId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseListIndicatorState)) {
            return false;
        }
        CourseListIndicatorState courseListIndicatorState = (CourseListIndicatorState) other;
        // type is compared by reference, which is enough because each enum constant is a single
        // instance.
        return this.courseId == courseListIndicatorState.courseId && this.type == courseListIndicatorState.type;
    }

    @Override
    public final int hashCode() {
        // The enum contributes its identity hash, so hash values can differ between runs, but
        // equal objects still hash alike within one run. type must not be null here.
        return this.type.hashCode() + (Integer.hashCode(this.courseId) * 31);
    }

    @Override
    public final String toString() {
        return "CourseListIndicatorState(courseId=" + this.courseId + ", type=" + this.type + ")";
    }
}
