/*
 * Returns CommunityFeedPlayerDetailsSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityFeedPlayerDetailsCompanion {
    public final KSerializer serializer() {
        return CommunityFeedPlayerDetailsSerializer.INSTANCE;
    }
}
