/*
 * Navigation event that carries the arguments for the MelleNo event screen.
 */
package app.eventdetails2

import com.fenvilin.android.navigation.ComposeScreens

data class ToMelleNo(
    val args: ComposeScreens.Event.MelleNo,
) : NavigationEvent()
