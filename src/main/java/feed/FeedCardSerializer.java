/*
 * Returns the shared RealCourseSerializer instance on every call.
 */
package feed;

import kotlinx.serialization.KSerializer;

public final class FeedCardSerializer {

    public final KSerializer serializer() {
        return RealCourseSerializer.instance;
    }
}
