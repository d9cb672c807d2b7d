/*
 * Returns CommunityConnectionsResponseSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityConnectionsResponseCompanion {
    public final KSerializer serializer() {
        return CommunityConnectionsResponseSerializer.INSTANCE;
    }
}
