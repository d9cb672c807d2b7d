/*
 * Route that carries a single String, stored as key.
 */
package app.coursedetails.state2;

public final class StringKeyRoute extends Route {
    public final String key;

    public StringKeyRoute(String key) {
        this.key = key;
    }
}
