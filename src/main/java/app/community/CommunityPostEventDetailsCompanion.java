/*
 * Returns CommunityPostEventDetailsSerializer.INSTANCE as stored; no serializer is built per call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostEventDetailsCompanion {
    public final KSerializer serializer() {
        return CommunityPostEventDetailsSerializer.INSTANCE;
    }
}
