/*
 * Returns the CommunityPostReactionsSerializer.INSTANCE field as this companion's serializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityPostReactionsCompanion {
    public final KSerializer serializer() {
        return CommunityPostReactionsSerializer.INSTANCE;
    }
}
