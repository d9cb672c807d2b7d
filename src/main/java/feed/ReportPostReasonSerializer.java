/*
 * Returns the report-post Reason serializer, created on first access through its Lazy and reused
 * afterwards.
 */
package feed;

import com.fenvilin.android.networking.api.feed.models.ReportPostRequest$Reason;

import kotlinx.serialization.KSerializer;

public final class ReportPostReasonSerializer {

    public final KSerializer serializer() {
        return (KSerializer) ReportPostRequest$Reason.lazySerializer.getValue();
    }
}
