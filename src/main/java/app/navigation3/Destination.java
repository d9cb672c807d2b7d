/*
 * Abstract base holding each navigation destination's immutable route string, fixed at
 * construction.
 */
package app.navigation3;

public abstract class Destination {

    public final String route;

    public Destination(String route) {
        this.route = route;
    }
}
