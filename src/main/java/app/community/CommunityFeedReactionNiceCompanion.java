/*
 * Returns CommunityFeedReactionNiceSerializer.INSTANCE as stored; no serializer is built per call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityFeedReactionNiceCompanion {
    public final KSerializer serializer() {
        return CommunityFeedReactionNiceSerializer.INSTANCE;
    }
}
