/*
 * Returns CommunityNamedSerializer.INSTANCE, the serializer CommunityNamed is annotated with.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNamedCompanion {
    public final KSerializer serializer() {
        return CommunityNamedSerializer.INSTANCE;
    }
}
