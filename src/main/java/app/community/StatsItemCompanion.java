/*
 * Returns CommunityNotificationsSummarySerializer.INSTANCE, the serializer StatsItem reports
 * against.
 */
package app.community;

import kotlinx.serialization.KSerializer;

public final class StatsItemCompanion {
    public final KSerializer serializer() {
        return CommunityNotificationsSummarySerializer.INSTANCE;
    }
}
