/*
 * Handles a create-account request. The analytics event source passed in is wrapped in
 * CreateAccountAction and emitted on the receiver MoreViewModel's navigator. The receiver must be
 * a MoreViewModel, or the cast throws ClassCastException.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import app.more.CreateAccountAction

internal class CreateAccountSelectedAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (MixpanelEventSource) -> Unit {
    override fun invoke(p0: MixpanelEventSource) {
        val viewModel = receiver as MoreViewModel
        viewModel.navigator.emit(CreateAccountAction(p0))
    }
}
