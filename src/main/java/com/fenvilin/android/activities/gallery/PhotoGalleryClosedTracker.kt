/*
 * Analytics callback that takes an event source and records a PhotoGalleryClosedEvent for it
 * through the view model's sessionCache.
 */
package com.fenvilin.android.activities.gallery

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.photogallery.PhotoGalleryClosedEvent
import app.photogallery.PhotoGalleryViewModel

class PhotoGalleryClosedTracker(private val receiver: PhotoGalleryViewModel) :
    (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {

        receiver.sessionCache.track(PhotoGalleryClosedEvent(source))
    }
}
