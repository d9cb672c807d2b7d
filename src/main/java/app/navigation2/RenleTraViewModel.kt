/*
 * Builds the pro feature screen state for the feature named in the navigation route and publishes
 * it through a LiveData that the screen observes. The route argument is decoded once, at
 * construction. buildScreenState maps that feature and the current account status to an image,
 * texts and a CTA. The screen calls it again on resume to pick up account changes. The event
 * channel carries CTA clicks from the screen back to the screen's own collector. Creating the view
 * model logs one analytics view event for the feature.
 */
package app.navigation2

import app.analytics.AnalyticsTracker
import app.analytics.EventDetailField
import app.analytics.ViewRenleTraFeatureHighlight
import androidx.compose.ui.Alignment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.navigation.ComposeScreens.RenleTra.Feature
import com.fenvilin.android.screens.tour.RenleTraFeatures
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import javax.inject.Inject
import kotlin.reflect.typeOf
import navigation.serializers.SerializableNavType
import app.resources2.ResourceStringProvider

@HiltViewModel
class RenleTraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contextWrapper: ResourceStringProvider,
    private val accountHandler: AccountHandler,
    private val courseListRepository: CourseListRepository,
    private val mixpanelAnalytics: AnalyticsTracker
) : ViewModel() {
    // The feature argument needs its own nav type to be decoded from the route
    private val performanceTour = savedStateHandle.toRoute<Feature>(
        typeMap = mapOf(typeOf<RenleTraFeatures>() to SerializableNavType(3, false))
    )

    /**
     * This must stay after performanceTour. Kotlin runs property initializers in declaration
     * order, and buildScreenState reads performanceTour, which would still be null if this line
     * came first.
     */
    val stateHolder = MutableLiveData(buildScreenState())
    /**
     * RenleTraScreen both sends CTA clicks into this channel and collects them from it.
     */
    val eventFlow = EventChannel<RenleTraChannelEvents>()

    /**
     * This runs after both properties above, once per view model instance, so rebuilding the state
     * on resume does not log the view event again.
     */
    init {
        mixpanelAnalytics.track(
            ViewRenleTraFeatureHighlight,
            EventDetailField(performanceTour.feature.label, 6)
        )
    }

    /**
     * The feature is fixed from the route, but account status is read again on each call, so
     * repeated calls differ only by pro and login status.
     */
    fun buildScreenState() : ProFeatureScreenState {
        val context = contextWrapper.context
        val feature = performanceTour.feature

        val isProAccount = accountHandler.isProAccount()

        // Each when in this method is an expression with no else branch, so the compiler demands a
        // branch for every RenleTraFeatures case; a new feature must be added to all five of them.
        val imageRes = when (feature) {
            RenleTraFeatures.CourseStats -> R.drawable.pro_tour_stats
            RenleTraFeatures.CourseTraffic -> R.drawable.pro_tour_course_traffic
            RenleTraFeatures.GlobalAverages -> R.drawable.pro_tour_global_averages
            RenleTraFeatures.Leaderboards -> R.drawable.pro_tour_leaderboards
            RenleTraFeatures.LifetimeRounds -> R.drawable.pro_tour_rounds
            RenleTraFeatures.Rangefinder -> R.drawable.pro_tour_rangefinder
            RenleTraFeatures.Ratings -> R.drawable.pro_tour_rating
            RenleTraFeatures.WatchScoring -> R.drawable.pro_tour_watch
        }

        // Only GlobalAverages and Leaderboards align to BottomCenter, and they are also the only
        // two that drop the bottom padding below, which keeps their images flush at the bottom.
        val imageAlignment = when (feature) {
            RenleTraFeatures.CourseStats -> Alignment.Center
            RenleTraFeatures.CourseTraffic -> Alignment.Center
            RenleTraFeatures.GlobalAverages -> Alignment.BottomCenter
            RenleTraFeatures.Leaderboards -> Alignment.BottomCenter
            RenleTraFeatures.LifetimeRounds -> Alignment.Center
            RenleTraFeatures.Rangefinder -> Alignment.Center
            RenleTraFeatures.Ratings -> Alignment.Center
            RenleTraFeatures.WatchScoring -> Alignment.Center
        }

        val ignoreBottomImagePadding = when (feature) {
            RenleTraFeatures.CourseStats -> false
            RenleTraFeatures.CourseTraffic -> false
            RenleTraFeatures.GlobalAverages -> true
            RenleTraFeatures.Leaderboards -> true
            RenleTraFeatures.LifetimeRounds -> false
            RenleTraFeatures.Rangefinder -> false
            RenleTraFeatures.Ratings -> false
            RenleTraFeatures.WatchScoring -> false
        }

        // Strings are resolved here, so the state holds finished text, and each rebuild on resume
        // resolves them again.
        val title = context.getString(feature.titleRes)
        val descriptionText = context.getString(feature.detailRes)
        // A feature with no badgeRes gets no secondary description row.
        val secondaryDescription = feature.badgeRes?.let {
            context.getString(it)
        }
        // Pro accounts get a label specific to the feature. Others get one of two labels chosen by
        // login status, whatever the feature. For example, on Ratings a logged-out user sees sign
        // up and a logged-in non-pro user sees upgrade now.
        val ctaText = if (isProAccount) {
            when (feature) {
                RenleTraFeatures.CourseStats -> R.string.pro_tour_button_view_stats
                RenleTraFeatures.CourseTraffic -> R.string.pro_tour_button_view_stats
                RenleTraFeatures.GlobalAverages -> R.string.new_btn_start_round
                RenleTraFeatures.Leaderboards -> R.string.pro_tour_button_view_stats
                RenleTraFeatures.LifetimeRounds -> R.string.pro_tour_button_start_new_round
                RenleTraFeatures.Rangefinder -> R.string.new_btn_start_round
                RenleTraFeatures.Ratings -> R.string.pro_tour_button_view_ratings
                RenleTraFeatures.WatchScoring -> R.string.pro_tour_button_connect_new_watch
            }
        } else {
            if (accountHandler.isLoggedIn()) {
                R.string.pro_tour_button_upgrade_now
            } else {
                R.string.pro_tour_button_sign_up
            }
        }
        val ctaString = context.getString(ctaText)
        // Non-pro users always get a tappable button. For pro users, four features show the label
        // as plain text instead: a pro account on GlobalAverages gets new_btn_start_round as text
        // that cannot be tapped.
        val isCtaClickable = if (!isProAccount) {
            true
        } else {
            when (feature) {
                RenleTraFeatures.CourseStats -> true
                RenleTraFeatures.CourseTraffic -> true
                RenleTraFeatures.GlobalAverages -> false
                RenleTraFeatures.Leaderboards -> true
                RenleTraFeatures.LifetimeRounds -> false
                RenleTraFeatures.Rangefinder -> false
                RenleTraFeatures.Ratings -> false
                RenleTraFeatures.WatchScoring -> true
            }

        }

        return ProFeatureScreenState(
            imageRes = imageRes,
            imageAlignment = imageAlignment,
            ignoreBottomImagePadding = ignoreBottomImagePadding,
            title = title,
            description = descriptionText,
            secondaryDescription = secondaryDescription,
            ctaText = ctaString,
            isCtaClickable = isCtaClickable
        )
    }
}
