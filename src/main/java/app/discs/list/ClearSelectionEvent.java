/*
 * Disc-list event with no data, shared through INSTANCE.
 */
package app.discs.list;

public final class ClearSelectionEvent extends DiscListEvent {

    public static final ClearSelectionEvent INSTANCE = new ClearSelectionEvent();
}
