/*
 * Screen action that wraps MelleNo navigation arguments as an EventScreenAction.
 */
package app.players.select

import com.fenvilin.android.navigation.ComposeScreens.Event.MelleNo

data class ToMelleNo(
    val args: MelleNo
) : EventScreenAction()
