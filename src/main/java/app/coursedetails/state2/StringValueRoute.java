/*
 * Route that carries a single String, stored as label.
 */
package app.coursedetails.state2;

public final class StringValueRoute extends Route {
    public final String label;

    public StringValueRoute(String label) {
        this.label = label;
    }
}
