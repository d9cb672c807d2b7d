/*
 * Analytics callback that takes an event source and records a PhotoGalleryOpenedEvent for it
 * through the view model's sessionCache.
 */
package com.fenvilin.android.activities.gallery

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.photogallery.PhotoGalleryOpenedEvent
import app.photogallery.PhotoGalleryViewModel

class PhotoGalleryOpenedTracker(private val receiver: PhotoGalleryViewModel) :
    (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {

        receiver.sessionCache.track(PhotoGalleryOpenedEvent(source))
    }
}
