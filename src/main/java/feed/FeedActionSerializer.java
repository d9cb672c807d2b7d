/*
 * Returns the shared UnknownCourseDetailsSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedActionSerializer {

    public final KSerializer serializer() {
        return UnknownCourseDetailsSerializer.INSTANCE;
    }
}
