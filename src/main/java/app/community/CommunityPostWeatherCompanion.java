/*
 * Returns the CommunityPostWeatherSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostWeatherCompanion {
    public final KSerializer serializer() {
        return CommunityPostWeatherSerializer.INSTANCE;
    }
}
