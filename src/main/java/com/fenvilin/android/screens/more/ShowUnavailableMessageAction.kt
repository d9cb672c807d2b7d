/*
 * Reads the sse_unavailable_message string through the receiver MoreViewModel's resource context
 * and hands it to showMessage. The lookup runs on the calling thread and changes no view-model
 * state fields.
 */
package com.fenvilin.android.screens.more

import com.fenvilin.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowUnavailableMessageAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    override fun invoke() {
        val viewModel = receiver as MoreViewModel
        val unavailableMessage = viewModel.resourceStringProvider.context.getString(R.string.sse_unavailable_message)
        viewModel.showMessage(unavailableMessage)
    }
}
