/*
 * Route that carries a single String, stored as title.
 */
package app.coursedetails.state2;

public final class StringTagRoute extends Route {
    public final String title;

    public StringTagRoute(String title) {
        this.title = title;
    }
}
