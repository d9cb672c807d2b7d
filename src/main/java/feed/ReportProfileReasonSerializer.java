/*
 * Returns the report-profile Reason serializer, created on first access through its Lazy and
 * reused afterwards.
 */
package feed;

import com.fenvilin.android.networking.api.feed.models.ReportProfileRequest$Reason;

import kotlinx.serialization.KSerializer;

public final class ReportProfileReasonSerializer {

    public final KSerializer serializer() {
        return (KSerializer) ReportProfileRequest$Reason.lazySerializer.getValue();
    }
}
