/*
 * Navigation action naming a course and a layout by ID, along with the analytics source passed
 * with it.
 */
package app.ui.compose7

import app.navigation5.NavigationAction
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLeaderboard(val courseId: Int, val layoutId: Int, val analyticsSource: MixpanelEventSource) : NavigationAction()
