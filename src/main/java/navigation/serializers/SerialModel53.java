/*
 * Returns the shared LeaderboardSelectLayoutSerializer singleton as this type's KSerializer.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class SerialModel53 {
    public final KSerializer serializer() {
        return LeaderboardSelectLayoutSerializer.INSTANCE;
    }
}
