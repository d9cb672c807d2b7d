/*
 * Holds a profile, a course-selection callback and a modifier so CommunityProfileAbout can be
 * passed around as a plain composable function value and composed later.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import profilestate.CommunityProfile

/**
 * Re-invokes CommunityProfileAbout with the captured arguments.
 **/
internal class CommunityProfileAboutLambda(
    private val profile: CommunityProfile,
    private val onSelect: (courseId: String, source: MixpanelEventSource) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callback's parameter is named source here, but it has the same (String,
        // MixpanelEventSource) shape as the onSelect used by the home- and favorite-course
        // lambdas.
        CommunityProfileAbout(profile, onSelect, modifier)
    }
}
