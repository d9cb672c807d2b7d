/*
 * Immutable value describing one rating star: the rating, two drawing flags, and a size that
 * defaults to 32. Equality and string form pass size through DimensionFormatter, while the hash
 * uses Float.hashCode of the size.
 */
package course.review;

import units.DimensionFormatter;

import hashing.HashCombiner;

public final class CourseRatingStarState {
    public final double rating;
    public final boolean drawFilled;
    public final boolean drawHalfStar;
    public final float size;

    public CourseRatingStarState(double rating, boolean drawFilled, boolean drawHalfStar) {
        // Convenience constructor that fixes size at 32.
        this(rating, drawFilled, drawHalfStar, 32);
    }

    public CourseRatingStarState(double rating, boolean drawFilled, boolean drawHalfStar, float size) {
        this.rating = rating;
        this.drawFilled = drawFilled;
        this.drawHalfStar = drawHalfStar;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CourseRatingStarState)) {
                return false;
            }
            CourseRatingStarState courseRatingStarState = (CourseRatingStarState) obj;
            // All four fields must match; size goes through DimensionFormatter.areEqual instead of
            // ==.
            if (Double.compare(this.rating, courseRatingStarState.rating) != 0 ||
                    this.drawFilled != courseRatingStarState.drawFilled ||
                    this.drawHalfStar != courseRatingStarState.drawHalfStar ||
                    !DimensionFormatter.areEqual(this.size, courseRatingStarState.size)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The rating hash is multiplied by 31 and the two flags are folded in through
        // HashCombiner.combine. Float.hashCode(size) is then added without a further multiply.
        int result = (Double.hashCode(this.rating) * 31);
        int result1 = HashCombiner.combine(result, 31, this.drawFilled);
        int result2 = HashCombiner.combine(result1, 31, this.drawHalfStar);
        return Float.hashCode(this.size) + result2;
    }

    @Override
    public String toString() {
        // toString shows size through DimensionFormatter.format rather than as a raw float.
        String dp = DimensionFormatter.format(this.size);
        return "CourseRatingStarState(rating=" + this.rating +
                ", drawFilled=" + this.drawFilled +
                ", drawHalfStar=" + this.drawHalfStar +
                ", size=" + dp + ")";
    }
}
