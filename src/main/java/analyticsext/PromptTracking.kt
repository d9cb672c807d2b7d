package analyticsext

import app.analytics.AnalyticsTracker
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/** Tracks that an upgrade prompt was shown: where, which kind and in what style. */
fun AnalyticsTracker.trackPromptShown(
    source: MixpanelEventSource,
    promptType: MixpanelAnalytics.PromptType,
    promptStyle: MixpanelAnalytics.PromptStyle,
) = track(
    "Prompt Shown",
    MixpanelAnalytics.SOURCE to source.value,
    "Prompt Type" to promptType,
    "Prompt Style" to promptStyle,
)
