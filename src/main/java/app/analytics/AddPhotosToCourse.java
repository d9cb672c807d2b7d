/*
 * Holds a single shared RouteKey, INSTANCE, labelled "Add Photos to Course". Equality and hashing
 * look only at the class and never at the label.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class AddPhotosToCourse extends RouteKey {
    public static final AddPhotosToCourse INSTANCE = new AddPhotosToCourse("Add Photos to Course");

    public AddPhotosToCourse(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddPhotosToCourse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 736225902;
    }

    /**
     * Gives the class name, which differs from the "Add Photos to Course" label held by INSTANCE.
     */
    @Override
    public final String toString() {
        return "AddPhotosToCourse";
    }
}
