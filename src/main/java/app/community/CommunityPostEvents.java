/*
 * Abstract holder of post events, serialized by PlayerTypeSerializer, that flattens its concrete
 * form into a list of event values and then into text. toList chooses by subclass, and getText
 * joins what toList returns.
 */
package app.community;

import kotlinx.serialization.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

@Serializable(with = PlayerTypeSerializer.class)
public abstract class CommunityPostEvents {
    public static final CommunityPostEventsCompanion Companion = new CommunityPostEventsCompanion();

    public final String getText() {
        // Newline separator, no prefix or postfix, and limit -1, so nothing is cut; events A and B
        // give "A", newline, "B", and an empty list gives an empty string.
        return kotlin.collections.CollectionsKt.joinToString(this.toList(), "\n", "", "", -1, "...", null);
    }

    public final List toList() {
        if (this instanceof CommunityPostEventSingle) {
            return kotlin.collections.CollectionsKt.listOf(((CommunityPostEventSingle) this).event);
        } else if (this instanceof CommunityPostEventMultiple) {
            Iterable events = ((CommunityPostEventMultiple) this).events;
            // Presized to the events count when events is a collection, else to 10.
            ArrayList texts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));

            for (CommunityPostEventSingle single : (Iterable<CommunityPostEventSingle>) events) {
                texts.add(single.event);
            }

            return texts;
        } else if (this instanceof UnknownPostEvent) {
            return EmptyList.INSTANCE;
        } else {
            // Any other subclass fails here rather than yielding an empty list.
            throw new NoWhenBranchMatchedException();
        }
    }
}
