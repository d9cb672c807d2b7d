/*
 * Immutable rating holder with the same value semantics as CourseRatingStarRowState, but a
 * separate type.
 */
package course.review;

public final class StaticCourseRatingStarRowState {
    public final double rating;

    public StaticCourseRatingStarRowState(double rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticCourseRatingStarRowState)) {
            return false;
        }
        // Instances are never equal to a CourseRatingStarRowState with the same rating, because
        // the instanceof check requires this exact type.
        return Double.compare(this.rating, ((StaticCourseRatingStarRowState) obj).rating) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.rating);
    }

    @Override
    public String toString() {
        return "StaticCourseRatingStarRowState(rating=" + this.rating + ")";
    }
}
