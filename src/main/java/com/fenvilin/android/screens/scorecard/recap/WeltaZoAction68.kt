/*
 * Opens the event admin link whose type matches the given one, choosing an in-app or auto-login
 * opener from the link's urlOpenType.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.networking.api.events.models.EventAdminAction.Type
import kotlinx.coroutines.launch
import rounds.EventAdminLink
import rounds.RoundMe
import rounds.UrlOpenType

internal class WeltaZoAction68(private val viewModel: WeltaZoViewModel) : (Type) -> Unit {
    public override fun invoke(type: Type) {
        val roundMe: RoundMe? = viewModel.roundMe
        // A missing round, link list or matching link makes the call return without any effect.
        if (roundMe == null) return
        val availableLinks: List<EventAdminLink>? =
                roundMe.eventManagement?.availableLinks
        if (availableLinks == null) return
        // If several links share the type, only the first in list order is used.
        val link: EventAdminLink? = availableLinks.firstOrNull({ it.type == type })
        if (link == null) return
        // Each opener is launched in viewModelScope, so it runs for the view model's lifetime and
        // is cancelled when that scope ends.
        when (link.urlOpenType) {
            UrlOpenType.IN_APP -> viewModel.viewModelScope.launch {
                    viewModel.handleInAppUrlOpen(link)
                }
            UrlOpenType.AUTO_LOGIN -> viewModel.viewModelScope.launch {
                    viewModel.handleAutoLoginUrlOpen(link)
                }
        }
    }
}
