/*
 * Returns the shared ReportPostRequestSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedBadgeSerializer {

    public final KSerializer serializer() {
        return ReportPostRequestSerializer.INSTANCE;
    }
}
