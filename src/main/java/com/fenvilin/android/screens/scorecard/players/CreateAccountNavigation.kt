/*
 * Emits a ToCreateAccount navigation event on the view model's navigationEvents, carrying the
 * caller's MixpanelEventSource unchanged. Unlike the state setters, it changes no field and does
 * not call updateState.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.discs.navigation.ToCreateAccount

internal class CreateAccountNavigation(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.navigationEvents.send(ToCreateAccount(source))
    }
}
