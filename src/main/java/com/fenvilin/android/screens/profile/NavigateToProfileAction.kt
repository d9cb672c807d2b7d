/*
 * Opens the profile action screen and records the button tap with PROFILE_PAGE as the source.
 */
package com.fenvilin.android.screens.profile

import actions.ToProfileAction
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

private fun ProfileViewModel.navigateToProfileAction() {
    navigator.navigate(ToProfileAction)
    analytics.trackTapProfileActionButton(MixpanelEventSource.PROFILE_PAGE)
}
