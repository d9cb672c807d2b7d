/*
 * Function reference bound to an EventSearchViewModel that refreshes its events when called as a
 * no-argument callback.
 */
package com.fenvilin.android.screens.event.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventSearchViewModelRefreshAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as EventSearchViewModel).refreshEvents()
    }
}
