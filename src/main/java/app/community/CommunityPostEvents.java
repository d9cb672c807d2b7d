package app.community;

import kotlinx.serialization.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

/**
 * Serialized by PlayerTypeSerializer, the same serializer CommunityPostEventsCompanion returns.
 */
@Serializable(with = PlayerTypeSerializer.class)
public abstract class CommunityPostEvents {
    public static final CommunityPostEventsCompanion Companion = new CommunityPostEventsCompanion();

    public final String getText() {
        return Fi.r_2.e1(this.toList(), "\n", null, null, null, 62);
    }

    /**
     * Multiple yields each event's value in iteration order and Unknown an empty list. Any other
     * subclass throws NoWhenBranchMatchedException.
     */
    public final List toList() {
        if (this instanceof CommunityPostEventSingle) {
            return Fi.s_2.T(((CommunityPostEventSingle) this).event);
        } else if (this instanceof CommunityPostEventMultiple) {
            Iterable events = ((CommunityPostEventMultiple) this).events;
            ArrayList texts = new ArrayList(Fi.t_2.z0(events, 10));

            // Each element is cast to CommunityPostEventSingle, so any other element type fails
            // with ClassCastException.
            for (CommunityPostEventSingle single : (Iterable<CommunityPostEventSingle>) events) {
                texts.add(single.event);
            }

            return texts;
        } else if (this instanceof UnknownPostEvent) {
            return EmptyList.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
