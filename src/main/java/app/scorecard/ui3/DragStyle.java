/*
 * Base for drag styles; getCssClass returns an empty string unless a subclass overrides it.
 */
package app.scorecard.ui3;

public abstract class DragStyle {
    public String getCssClass() {
        return "";
    }
}
