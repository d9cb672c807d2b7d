/*
 * Passes the given Mixpanel event source unchanged to handleEventSource and adds no logic of its
 * own.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal class RecapEventSourceHandler(private val receiver: WeltaZoViewModel) : Function1<MixpanelEventSource, Unit> {
  override fun invoke(p1: MixpanelEventSource) {
    receiver.handleEventSource(p1)
  }
}
