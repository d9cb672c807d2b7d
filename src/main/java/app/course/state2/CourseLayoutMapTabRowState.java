/*
 * Value holder for a tab row: the selected index plus a list of hole names. Equality, hash and
 * text all use both fields.
 */
package app.course.state2;

import java.util.ArrayList;

public final class CourseLayoutMapTabRowState {
    public final int selectedTabIndex;
    public final ArrayList holeNames;

    public CourseLayoutMapTabRowState(int selectedTabIndex, ArrayList holeNames) {
        this.selectedTabIndex = selectedTabIndex;
        this.holeNames = holeNames;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // The lists are compared with ArrayList.equals, element by element in order. holeNames
            // must not be null, since equals and hashCode call it directly.
            return (other instanceof CourseLayoutMapTabRowState) && this.selectedTabIndex == ((CourseLayoutMapTabRowState) other).selectedTabIndex && this.holeNames.equals(((CourseLayoutMapTabRowState) other).holeNames);
        }
        return true;
    }

    public final int hashCode() {
        // Example: index 2 with an empty list gives 2 * 31 + 1 = 63.
        return this.holeNames.hashCode() + (Integer.hashCode(this.selectedTabIndex) * 31);
    }

    public final String toString() {
        return "CourseLayoutMapTabRowState(selectedTabIndex=" + this.selectedTabIndex + ", holeNames=" + this.holeNames + ")";
    }
}
