/*
 * Returns CommunityRoundEntryActivitySerializer.INSTANCE as stored; no serializer is built per
 * call.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class CommunityRoundEntryActivityCompanion {
    public final KSerializer serializer() {
        return CommunityRoundEntryActivitySerializer.INSTANCE;
    }
}
