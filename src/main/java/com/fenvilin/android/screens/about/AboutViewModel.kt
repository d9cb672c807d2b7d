/*
 * Holds the About screen's UI state, its one-shot event channel and the URL builder used when
 * links are clicked. Construction moves the state straight from InitialState to content showing
 * the app name and version.
 */
package com.fenvilin.android.screens.about

import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.ext.appVersionName
import events.EventChannel
import presentation.MutableUiState
import presentation.ViewModel
import screenstate.ContentState
import screenstate.InitialState
import uimodels.AppInfoHeader
import urls.UDiscUrlBuilder
import wrappers.ContextWrapper

class AboutViewModel(val contextWrapper: ContextWrapper, fenviLinUrlBuilder: UDiscUrlBuilder) : ViewModel() {
    val urlBuilder: UDiscUrlBuilder = fenviLinUrlBuilder
    val state: MutableUiState = MutableUiState(InitialState)
    val events: EventChannel = EventChannel()

    init {
        // This runs in init, so the content header is already set when the constructor returns.
        val context = contextWrapper.context
        val string = context.getString(R.string.app_name)
        state.update(ContentState(AppInfoHeader(string, context.appVersionName())))
    }
}
