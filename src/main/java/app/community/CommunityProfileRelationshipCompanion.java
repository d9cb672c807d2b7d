/*
 * Returns CommunityProfileRelationshipSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityProfileRelationshipCompanion {
    public final KSerializer serializer() {
        return CommunityProfileRelationshipSerializer.INSTANCE;
    }
}
