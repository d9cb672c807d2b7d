/*
 * Three shared instances act as fixed event-source values, each a distinct object with no fields
 * of its own.
 */
package analytics;

public final class EventSourceKind extends EventSourceBase {
    public static final EventSourceKind SCORECARD = new EventSourceKind();
    public static final EventSourceKind SETTINGS = new EventSourceKind();
    public static final EventSourceKind SHARE = new EventSourceKind();
}
