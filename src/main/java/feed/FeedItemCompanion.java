/*
 * Returns the shared FeedPostCourseDetailsSerializer instance, the serializer FeedItemKind is
 * bound to.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedItemCompanion {

    public final KSerializer serializer() {
        return FeedPostCourseDetailsSerializer.instance;
    }
}
