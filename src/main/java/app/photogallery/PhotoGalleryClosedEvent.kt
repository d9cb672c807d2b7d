/*
 * PhotoGalleryEvent subtype whose only data is a Mixpanel event source.
 */
package app.photogallery

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class PhotoGalleryClosedEvent(val analyticsSource: MixpanelEventSource) : PhotoGalleryEvent()
