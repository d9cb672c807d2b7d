/*
 * Route that carries a single String, stored as name.
 */
package app.coursedetails.state2;

public final class StringArgRoute extends Route {
    public final String name;

    public StringArgRoute(String name) {
        this.name = name;
    }
}
