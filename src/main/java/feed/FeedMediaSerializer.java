/*
 * Returns the shared ReportProfileRequestSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedMediaSerializer {

    public final KSerializer serializer() {
        return ReportProfileRequestSerializer.instance;
    }
}
