/*
 * Returns the CommunitySubscriptionStatus serializer from its serializerLazy, created on first
 * access and cast to KSerializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus;

public final class CommunitySubscriptionStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) CommunitySubscriptionStatus.serializerLazy.getValue();
    }
}
