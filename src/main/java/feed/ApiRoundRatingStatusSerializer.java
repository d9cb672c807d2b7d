/*
 * Returns ApiRoundRatingStatus's serializer, created on first access through its Lazy and reused
 * afterwards.
 */
package feed;

import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus;

import kotlinx.serialization.KSerializer;

public final class ApiRoundRatingStatusSerializer {

    public final KSerializer serializer() {
        return (KSerializer) ApiRoundRatingStatus.lazySerializer.getValue();
    }
}
