/*
 * Drag style whose getCssClass returns the two space-separated class names held in style.
 */
package app.scorecard.ui3;

public final class HiddenDragStyle extends DragStyle {
    public final String style = "invisible_element not_draggable";

    @Override
    public final String getCssClass() {
        return this.style;
    }
}
