/*
 * Returns CommunityProfileExtendedDetailsSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityProfileExtendedDetailsCompanion {
    public final KSerializer serializer() {
        return CommunityProfileExtendedDetailsSerializer.INSTANCE;
    }
}
