/*
 * Returns CommunityProfilePlayerRatingSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityProfilePlayerRatingCompanion {
    public final KSerializer serializer() {
        return CommunityProfilePlayerRatingSerializer.INSTANCE;
    }
}
