/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Post Round". Its equality and hash code
 * ignore the label and depend only on the class.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class PostRound extends RouteKey {
    public static final PostRound INSTANCE = new PostRound("Post Round");

    public PostRound(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostRound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1335465948;
    }

    /**
     * Returns the class name rather than the "Post Round" label.
     */
    @Override
    public final String toString() {
        return "PostRound";
    }
}
