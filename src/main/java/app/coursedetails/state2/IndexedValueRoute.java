/*
 * Route pairing an int index with a boxed Integer value that may be null.
 */
package app.coursedetails.state2;

public final class IndexedValueRoute extends Route {
    public final int index;
    public final Integer value;

    public IndexedValueRoute(int index, Integer value) {
        this.index = index;
        this.value = value;
    }
}
