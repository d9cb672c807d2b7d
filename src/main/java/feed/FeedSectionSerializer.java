/*
 * Returns the shared CustomCourseSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedSectionSerializer {

    public final KSerializer serializer() {
        return CustomCourseSerializer.instance;
    }
}
