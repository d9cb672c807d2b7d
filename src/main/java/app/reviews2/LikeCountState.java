/*
 * Immutable holder for a single like count, compared, hashed and printed by that int alone. For
 * example, two states with count 7 are equal and share hash 7.
 */
package app.reviews2;

import strings.StringUtils;

public final class LikeCountState {
    public final int likeCount;

    public LikeCountState(int i10) {
        this.likeCount = i10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LikeCountState && this.likeCount == ((LikeCountState) obj).likeCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.likeCount);
    }

    @Override
    public final String toString() {
        return StringUtils.wrap(this.likeCount, "LikeCountState(likeCount=", ")");
    }
}
