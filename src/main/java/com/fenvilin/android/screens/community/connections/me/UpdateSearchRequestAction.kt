/*
 * A no-argument function bound to the view model that only calls updateSearchRequest, so the
 * search request is rebuilt from the text already stored, without new input.
 */
package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateSearchRequestAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).updateSearchRequest()
    }
}
