/*
 * Returns the CommunityPostDataRoundSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostDataRoundCompanion {
    public final KSerializer serializer() {
        return CommunityPostDataRoundSerializer.INSTANCE;
    }
}
