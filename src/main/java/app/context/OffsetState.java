/*
 * A ScrollEvent that carries an offset value fixed at construction.
 */
package app.context;

public final class OffsetState extends ScrollEvent {
    public final int offset;

    public OffsetState(int i) {
        this.offset = i;
    }
}
