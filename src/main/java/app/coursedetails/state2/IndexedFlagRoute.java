/*
 * Route holding an index, a nullable boxed Integer value and an enabled flag, all fixed at
 * construction.
 */
package app.coursedetails.state2;

public final class IndexedFlagRoute extends Route {
    public final boolean enabled;
    public final int index;
    public final Integer value;

    public IndexedFlagRoute(int index, Integer value, boolean enabled) {
        this.index = index;
        this.value = value;
        this.enabled = enabled;
    }
}
