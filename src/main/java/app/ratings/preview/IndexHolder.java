/*
 * Wraps one int index in an object whose value is fixed by the constructor.
 */
package app.ratings.preview;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
