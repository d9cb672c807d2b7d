/*
 * Disc-list event that carries a single list position.
 */
package app.discs.list;

public final class SelectDiscEvent extends DiscListEvent {
    public final int position;

    public SelectDiscEvent(int position) {
        this.position = position;
    }
}
