/*
 * Wraps a MixpanelEventSource so it can travel wherever an EventSourceBase is expected, keeping
 * the given reference unchanged in a final field.
 */
package analytics;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;

public final class MixpanelSourceHolder extends EventSourceBase {
    public final MixpanelEventSource source;

    public MixpanelSourceHolder(MixpanelEventSource mixpanelEventSource) {
        this.source = mixpanelEventSource;
    }
}
