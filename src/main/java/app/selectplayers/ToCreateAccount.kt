package app.selectplayers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * List state that carries only a Mixpanel event source.
 */
data class ToCreateAccount (val analyticsSource: MixpanelEventSource): ListStateBase()
