/*
 * Emits a ToLogIn navigation event on the view model's navigationEvents, forwarding the given
 * analytics source into it. No view model field is changed and no state rebuild is triggered.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.discs.navigation.ToLogIn

internal class LogInNavigation(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        val viewModel = receiver as UpdateScorecardViewModel
        viewModel.navigationEvents.send(ToLogIn(source))
    }
}
