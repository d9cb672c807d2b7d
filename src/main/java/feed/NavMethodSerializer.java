/*
 * Returns the general-content NavMethod serializer, created on first access through its Lazy and
 * reused afterwards.
 */
package feed;

import com.fenvilin.android.networking.api.feed.models.FeedItem$GeneralContent$NavMethod;

import kotlinx.serialization.KSerializer;

public final class NavMethodSerializer {

    public final KSerializer serializer() {
        return (KSerializer) FeedItem$GeneralContent$NavMethod.lazySerializer.getValue();
    }
}
