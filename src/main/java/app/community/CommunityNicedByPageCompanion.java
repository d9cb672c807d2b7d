/*
 * Returns CommunityNicedByResponseSerializer.INSTANCE, the serializer whose descriptor
 * CommunityNicedByPage reports against.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityNicedByPageCompanion {
    public final KSerializer serializer() {
        return CommunityNicedByResponseSerializer.INSTANCE;
    }
}
