package com.fenvilin.android.ui.community.profile

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import profilestate.CommunityProfile

/**
 * Selects the profile's favorite course, tagged with the favorite-course Mixpanel source.
 **/
internal class CommunityProfileAboutFavoriteCourseLambda(
    private val profile: CommunityProfile,
    private val onSelect: (courseId: String, mixpanelSource: MixpanelEventSource) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Passes favoriteCourseId with its own source constant, so the two course taps report
        // different sources.
        onSelect(profile.favoriteCourseId, MixpanelEventSource.COMMUNITY_PROFILE_FAVORITE_COURSE)
    }
}
