/*
 * Returns the shared GeneralContentSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedLinkSerializer {

    public final KSerializer serializer() {
        return GeneralContentSerializer.instance;
    }
}
