/*
 * Returns PhotoOrientation's serializer, created on first access through its Lazy and reused
 * afterwards.
 */
package feed;

import com.fenvilin.android.networking.api.feed.models.PhotoOrientation;

import kotlinx.serialization.KSerializer;

public final class PhotoOrientationSerializer {

    public final KSerializer serializer() {
        return (KSerializer) PhotoOrientation.lazySerializer.getValue();
    }
}
