/*
 * Opens account creation by navigating to ToCreateAccount, which carries the analytics source that
 * triggered the request.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import app.selectplayers.ToCreateAccount

/**
 * invoke casts receiver to SelectPlayersViewModel, so binding any other receiver throws
 * ClassCastException.
 */
private class CreateAccountRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<MixpanelEventSource> {
    override fun invoke(p0: MixpanelEventSource) {
        (receiver as SelectPlayersViewModel).navigator.navigate(ToCreateAccount(p0))
    }
}
