/*
 * Immutable value holder for the course search list: the courses to show plus two display flags,
 * with value-based equals, hashCode and toString over all three fields.
 */
package app.course.search;

import java.util.ArrayList;

public final class CourseSearchListState {

    public final ArrayList courseList;
    public final boolean showLoader;
    public final boolean showSetHomeCourse;

    public CourseSearchListState(ArrayList courseList, boolean showLoader, boolean showSetHomeCourse) {
        this.courseList = courseList;
        this.showLoader = showLoader;
        this.showSetHomeCourse = showSetHomeCourse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseSearchListState)) {
            return false;
        }
        CourseSearchListState courseSearchListState = (CourseSearchListState) obj;
        // Two states are equal only when the lists are equal element by element and both flags
        // match. courseList must be non-null, since equals and hashCode both call methods on it.
        return this.courseList.equals(courseSearchListState.courseList) && this.showLoader == courseSearchListState.showLoader && this.showSetHomeCourse == courseSearchListState.showSetHomeCourse;
    }

    public final int hashCode() {
        // Scales the list hash by 31 and combines it with showLoader through
        // HashCombiner.hashBoolean, then adds the Boolean hash of showSetHomeCourse. It reads the
        // same three fields that equals compares.
        return Boolean.hashCode(this.showSetHomeCourse) + hashing.HashCombiner.hashBoolean(this.courseList.hashCode() * 31, 31, this.showLoader);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CourseSearchListState(courseList=");
        sb.append(this.courseList);
        sb.append(", showLoader=");
        sb.append(this.showLoader);
        sb.append(", showSetHomeCourse=");
        // The last flag and the closing ")" are handed to AppendUtils.appendAndClose, which
        // produces the returned text.
        return text.AppendUtils.appendAndClose(sb, this.showSetHomeCourse, ")");
    }
}
