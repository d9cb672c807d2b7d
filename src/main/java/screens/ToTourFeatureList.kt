/*
 * Data holder for ComposeScreens.RenleTra.List arguments; unlike the common2 events, not a
 * NavEvent.
 */
package screens

import com.fenvilin.android.navigation.ComposeScreens

data class ToTourFeatureList(val args: ComposeScreens.RenleTra.List)
