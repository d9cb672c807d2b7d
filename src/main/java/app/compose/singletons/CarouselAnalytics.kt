package app.compose.singletons

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventDetailField
import app.analytics.FieldValue
import app.analytics.ViewField
import events.EventChannel

class CarouselAnalytics(val mixpanelAnalytics: AnalyticsTracker) : ViewModel() {

    val pageTracker = EventChannel<Any>()
    /**
     * This is a set, so revisits don't count twice; viewing pages 0, 1, 0 reports 2.
     */
    val uniquePages = LinkedHashSet<Int>()
    var interacted = false

    /**
     * State is not reset after sending, so a second call reports the same totals again.
     */
    fun sendCarouselSummary() {
        mixpanelAnalytics.track(
            AnalyticsEvent.INTRO_CAROUSEL,
            listOf<FieldValue>(
                ViewField(uniquePages.size, "Unique Carousel Pages Viewed"),
                EventDetailField(interacted, "Interacted with carousel"),
            ),
        )
    }
}
