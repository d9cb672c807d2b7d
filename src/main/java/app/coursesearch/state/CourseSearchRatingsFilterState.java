/*
 * Immutable holder of a star rating with value equality.
 */
package app.coursesearch.state;

public final class CourseSearchRatingsFilterState {
    public final double stars;

    public CourseSearchRatingsFilterState(double d) {
        this.stars = d;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // Double.hashCode below.
        return !(object instanceof CourseSearchRatingsFilterState) ? false : Double.compare(this.stars, ((CourseSearchRatingsFilterState)object).stars) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.stars);
    }

    @Override
    public final String toString() {
        return "CourseSearchRatingsFilterState(stars=" + this.stars + ')';
    }
}
