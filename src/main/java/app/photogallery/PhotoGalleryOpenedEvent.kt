/*
 * Carries one Mixpanel event source as a PhotoGalleryEvent subtype.
 */
package app.photogallery

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class PhotoGalleryOpenedEvent(val analyticsSource: MixpanelEventSource) : PhotoGalleryEvent()
