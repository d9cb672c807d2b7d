/*
 * A ScrollEvent that carries an item index fixed at construction.
 */
package app.context;

public final class IndexState extends ScrollEvent {
    public final int index;

    public IndexState(int i) {
        this.index = i;
    }
}
