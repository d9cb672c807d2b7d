/*
 * Immutable holder for a review count, with equals, hashCode and toString all based on that one
 * int. For example, two states with count 0 are equal and both hash to 0.
 */
package app.reviews2;

import formatting.StringUtils;

public final class ReviewListHeaderState {
    public final int reviewCount;

    public ReviewListHeaderState(int n) {
        this.reviewCount = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReviewListHeaderState) {
            return this.reviewCount == ((ReviewListHeaderState) object).reviewCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reviewCount);
    }

    @Override
    public final String toString() {
        // joinInt takes the int first, then the prefix, then the suffix.
        return StringUtils.joinInt(this.reviewCount, "ReviewListHeaderState(reviewCount=", ")");
    }
}
