/*
 * Immutable value for a like button: a like count, a color resource id, and whether it is
 * clickable and currently liked. All four fields take part in equality, hashing and the text form,
 * so two states match only when every field matches.
 */
package ui.buttons;

import hashing.HashCombiner;

public final class LikeButtonState {
    public final int likeColorRes;
    public final int likeCount;
    public final boolean isClickable;
    public final boolean isLiked;

    /**
     * Parameters run likeCount, likeColorRes, isClickable, isLiked, unlike the toString order, so
     * the two int arguments sit side by side and swapping them still compiles.
     */
    public LikeButtonState(int likeCount, int likeColorRes, boolean isClickable, boolean isLiked) {
        this.isClickable = isClickable;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
        this.likeColorRes = likeColorRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeButtonState)) {
            return false;
        }
        LikeButtonState likeButtonState = (LikeButtonState) obj;
        if (this.isClickable != likeButtonState.isClickable) {
            return false;
        }
        if (this.isLiked != likeButtonState.isLiked) {
            return false;
        }
        if (this.likeCount != likeButtonState.likeCount) {
            return false;
        }
        return this.likeColorRes == likeButtonState.likeColorRes;
    }

    public final int hashCode() {
        // Starts from isClickable's hash times 31, passes it with isLiked, likeCount and the
        // constant 31 through HashCombiner, then adds likeColorRes's hash.
        return Integer.hashCode(this.likeColorRes) + HashCombiner.combineHash(this.likeCount, HashCombiner.hashBoolean(Boolean.hashCode(this.isClickable) * 31, 31, this.isLiked), 31);
    }

    public final String toString() {
        boolean clickable = this.isClickable;
        boolean liked = this.isLiked;
        int count = this.likeCount;
        int colorRes = this.likeColorRes;
        StringBuilder builder = new StringBuilder("LikeButtonState(isClickable=");
        builder.append(clickable);
        builder.append(", isLiked=");
        builder.append(liked);
        builder.append(", likeCount=");
        builder.append(count);
        builder.append(", likeColorRes=");
        builder.append(colorRes);
        builder.append(")");
        return builder.toString();
    }
}
