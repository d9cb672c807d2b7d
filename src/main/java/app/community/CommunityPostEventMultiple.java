package app.community;

import java.util.List;

/**
 * Several event lines of a post, in order: what CommunityPostEvents.toList() reads as its events.
 */
public final class CommunityPostEventMultiple extends CommunityPostEvents {
    public final List<CommunityPostEventSingle> events;

    public CommunityPostEventMultiple(List<CommunityPostEventSingle> events) {
        this.events = events;
    }
}
