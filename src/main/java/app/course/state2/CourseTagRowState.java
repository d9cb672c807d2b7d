/*
 * Value holder for a row of tags. Equality, hash and text all delegate to the tags list, so two
 * rows with equal lists in the same order are equal. tags must not be null.
 */
package app.course.state2;

import java.util.ArrayList;


public final class CourseTagRowState {
    public final ArrayList tags;

    public CourseTagRowState(ArrayList tags) {
        this.tags = tags;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CourseTagRowState) && this.tags.equals(((CourseTagRowState) other).tags);
        }
        return true;
    }

    public final int hashCode() {
        return this.tags.hashCode();
    }

    public final String toString() {
        return "CourseTagRowState(tags=" + this.tags + ")";
    }
}
