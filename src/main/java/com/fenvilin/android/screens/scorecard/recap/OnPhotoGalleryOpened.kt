/*
 * Records a photo-gallery analytics event with the scorecard recap as its source, then opens the
 * generic photo gallery at the given index over the given photo list.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

class OnPhotoGalleryOpened(private val vm: WeltaZoViewModel) : (Int, List<Any>) -> Unit {
    /**
     * If analyticsTracker is not a MixpanelAnalytics, the cast throws ClassCastException before
     * the navigation event is sent.
     */
    override fun invoke(startingIndex: Int, photoUrls: List<Any>) {
        (vm.analyticsTracker as MixpanelAnalytics).trackPhotoGallery(MixpanelEventSource.SCORECARD_RECAP)
        // The index is passed on as given, with no range check against photoUrls here.
        vm.events.send(NavigateWithArgs(ComposeScreens.GenericPhotoGallery(startingIndex, photoUrls)))
    }
}
