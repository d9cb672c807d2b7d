/*
 * Immutable holder for a single rating value, with value-based equals, hashCode and toString.
 */
package course.review;

public final class CourseRatingStarRowState {
    public final double rating;

    public CourseRatingStarRowState(double rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseRatingStarRowState)) {
            return false;
        }
        CourseRatingStarRowState courseRatingStarRowState = (CourseRatingStarRowState) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects always share a hash.
        return Double.compare(this.rating, courseRatingStarRowState.rating) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.rating);
    }

    @Override
    public String toString() {
        return "CourseRatingStarRowState(rating=" + this.rating + ")";
    }
}
