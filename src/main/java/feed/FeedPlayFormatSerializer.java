/*
 * Returns FeedPlayFormat's serializer, created on first access through its Lazy and reused
 * afterwards.
 */
package feed;

import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat;

import kotlinx.serialization.KSerializer;

public final class FeedPlayFormatSerializer {

    public final KSerializer serializer() {
        return (KSerializer) FeedPlayFormat.lazySerializer.getValue();
    }
}
