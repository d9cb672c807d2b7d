package app.community;

/**
 * One event line of a post: what CommunityPostEvents.toList() reads as a single event.
 */
public final class CommunityPostEventSingle extends CommunityPostEvents {
    public final String event;

    public CommunityPostEventSingle(String event) {
        this.event = event;
    }
}
