/*
 * Route that carries only an int position, fixed at construction.
 */
package app.coursedetails.state2;

public final class PositionRoute extends Route {
    public final int position;

    public PositionRoute(int position) {
        this.position = position;
    }
}
