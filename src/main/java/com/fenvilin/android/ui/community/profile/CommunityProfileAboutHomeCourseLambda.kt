package com.fenvilin.android.ui.community.profile

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import profilestate.CommunityProfile

/**
 * Selects the profile's home course, tagged with the home-course Mixpanel source.
 **/
internal class CommunityProfileAboutHomeCourseLambda(
    private val profile: CommunityProfile,
    private val onSelect: (courseId: String, mixpanelSource: MixpanelEventSource) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The course id is read from the profile on each click and paired with the home-course
        // source.
        onSelect(profile.homeCourseId, MixpanelEventSource.COMMUNITY_PROFILE_HOME_COURSE)
    }
}
