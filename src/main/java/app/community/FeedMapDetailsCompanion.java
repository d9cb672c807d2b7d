/*
 * Returns CommunityMapDetailsSerializer.INSTANCE, the serializer FeedMapDetails reports against.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class FeedMapDetailsCompanion {
    public final KSerializer serializer() {
        return CommunityMapDetailsSerializer.INSTANCE;
    }
}
