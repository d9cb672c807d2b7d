/*
 * Returns CommunityProfileFeedPagingWrapperSerializer.INSTANCE, the serializer whose descriptor
 * CommunityFeedPage reports against.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityFeedPageCompanion {
    public final KSerializer serializer() {
        return CommunityProfileFeedPagingWrapperSerializer.INSTANCE;
    }
}
