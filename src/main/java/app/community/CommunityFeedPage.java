/*
 * Holds one page of feed items and a paging cursor, filled by a constructor that takes a seen1
 * bitmask of the fields that were present. Each element of items is handled by the feed item
 * polymorphic serializer, as childSerializers lists.
 */
package app.community;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import feed.FeedItemPolymorphicSerializer;
import java.util.List;

@Serializable
public final class CommunityFeedPage {

    public static final CommunityFeedPageCompanion Companion = new CommunityFeedPageCompanion();

    /**
     * One entry per constructor field in order: items gets an ArrayListSerializer around the feed item
     * serializer, and cursor gets null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            new kotlinx.serialization.internal.ArrayListSerializer(FeedItemPolymorphicSerializer.INSTANCE),
            null
    };

    public final String cursor;
    public final List items;


    public CommunityFeedPage(int seen1, List items, String cursor) {
        // Both low bits must be set, one per field; seen1 = 1 gives 1 & 3 = 1, so the
        // missing-field exception is raised with the paging wrapper serializer's descriptor.
        if (3 != (seen1 & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 3, CommunityProfileFeedPagingWrapperSerializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if the call above returns, so no half-filled page is
            // built.
            throw null;
        }
        this.items = items;
        this.cursor = cursor;
    }
}
