package app.compose.singletons

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventDetailField
import app.analytics.FieldValue
import app.analytics.ViewField
import app.intro.CreateAccountDestination
import app.intro.LogInDestination
import com.fenvilin.android.screens.intro.IntroCarouselItem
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

    /** The intro's log-in button: the summary is reported, then the log-in route is sent. */
    fun onLogInClicked() {
        sendCarouselSummary()
        pageTracker.send(LogInDestination.INSTANCE)
    }

    /** The intro's create-account button: the summary is reported, then the create-account route is sent. */
    fun onCreateAccountClicked() {
        sendCarouselSummary()
        pageTracker.send(CreateAccountDestination())
    }

    fun onPageViewed(item: IntroCarouselItem) {
        uniquePages.add(item.ordinal)
    }

    fun onUserInteractionWithCarousel() {
        interacted = true
    }
}
