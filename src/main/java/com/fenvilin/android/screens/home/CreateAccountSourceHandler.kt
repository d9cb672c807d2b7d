package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.common2.ToCreateAccount

/**Navigates to the create-account screen with the given log-in entry point source.*/
internal class CreateAccountSourceHandler(private val viewModel: HomeViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        viewModel.navigationEvents.emit(ToCreateAccount(source))
    }
}
