/*
 * Abstract base with no members that the route classes extend to carry their arguments.
 */
package app.coursedetails.state2;

public abstract class Route {
}
