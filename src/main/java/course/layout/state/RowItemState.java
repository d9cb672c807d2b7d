/*
 * Read-only contract that lets callers query a row item's enablement, visibility and count.
 */
package course.layout.state;

public interface RowItemState {
    boolean isEnabled();

    int getCount();

    boolean isVisible();
}
