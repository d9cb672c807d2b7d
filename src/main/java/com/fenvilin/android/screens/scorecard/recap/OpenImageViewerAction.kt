/*
 * Sends a navigation event that opens the image viewer, passing the given string unchanged to
 * ComposeActivities.ImageViewer.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeActivities
import scorecard.recap.ImageViewerRoute

internal class OpenImageViewerAction(private val receiver: WeltaZoViewModel) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    receiver.navigationEventEmitter.send(ImageViewerRoute(ComposeActivities.ImageViewer(p1)))
  }
}
