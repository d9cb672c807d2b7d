/*
 * Immutable disc-list row: a label and whether it is selected.
 */
package app.discs.list;

public final class DiscListItem {

    public final String label;
    public final boolean selected;

    public DiscListItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
