package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.common2.ToLogIn

/**Navigates to the log-in screen with the given log-in entry point source.*/
internal class LogInSourceHandler(private val viewModel: HomeViewModel) : (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        viewModel.navigationEvents.emit(ToLogIn(source))
    }
}
