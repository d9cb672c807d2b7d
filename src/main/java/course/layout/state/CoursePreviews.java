/*
 * Holds one shared header-row sample for previews, named Edora Park with the flag set to true.
 */
package course.layout.state;

public abstract class CoursePreviews {
    public static final LayoutHeaderRowState sample = new LayoutHeaderRowState("Edora Park", true);
}
