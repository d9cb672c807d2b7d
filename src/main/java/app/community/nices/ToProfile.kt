/*
 * Navigation event carrying the route arguments for a community profile.
 */
package app.community.nices

import com.fenvilin.android.navigation.ComposeScreens

data class ToProfile(val args: ComposeScreens.Community.Profile)
