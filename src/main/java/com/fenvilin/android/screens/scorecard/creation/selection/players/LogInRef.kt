/*
 * Sends the user to log in by navigating to ToLogIn with the analytics source that asked for it.
 * It changes no view-model state.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import app.selectplayers.ToLogIn

private class LogInRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<MixpanelEventSource> {
    override fun invoke(p0: MixpanelEventSource) {
        (receiver as SelectPlayersViewModel).navigator.navigate(ToLogIn(p0))
    }
}
