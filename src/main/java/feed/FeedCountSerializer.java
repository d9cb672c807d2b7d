/*
 * Returns FeedItemPolymorphicSerializer, the serializer that FeedItem's Companion hands out.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedCountSerializer {

    public final KSerializer serializer() {
        return FeedItemPolymorphicSerializer.INSTANCE;
    }
}
