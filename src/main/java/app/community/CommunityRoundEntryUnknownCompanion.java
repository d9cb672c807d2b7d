/*
 * Returns CommunityRoundEntryUnknownSerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityRoundEntryUnknownCompanion {
    public final KSerializer serializer() {
        return CommunityRoundEntryUnknownSerializer.INSTANCE;
    }
}
