/*
 * Applies navigation graph arguments to the view model; a non-null view target takes precedence,
 * and the selected tab is used only without one.
 */
package com.fenvilin.android.screens.profile

import navigation.serializers.ProfileGraph

internal fun ProfileViewModel.applyProfileGraphArgs(graphArgs: ProfileGraph) {
    if (graphArgs.viewTarget != null) {
        setViewTarget(graphArgs.viewTarget)
    } else {
        graphArgs.selectedTab?.let { setSelectedTab(it) }
    }
}
