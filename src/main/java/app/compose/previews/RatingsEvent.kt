package app.compose.previews

import android.app.Activity
import android.content.Intent
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/** The one-shot events of the ratings feature page. */
sealed interface RatingsEvent {
    /** The call to action: an account is created to see the ratings. */
    data object Create : RatingsEvent
}

/** Carries out a ratings page event from its activity. */
fun handleRatingsEvent(activity: Activity, event: RatingsEvent) {
    when (event) {
        RatingsEvent.Create -> activity.startActivity(
            Intent(activity, IntroActivity::class.java)
                .putExtra("isCreateAccount", true)
                .putExtra("isIntro", false)
                .putExtra("analyticsSource", MixpanelEventSource.PRO_FEATURE_TOUR_RATINGS)
        )
    }
}
