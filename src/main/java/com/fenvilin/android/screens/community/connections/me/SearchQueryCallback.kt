/*
 * Takes each new search text, stores it in the view model's username field and rebuilds the search
 * request.
 */
package com.fenvilin.android.screens.community.connections.me

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchQueryCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: String) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            viewModel.username = p1
            // This must follow the assignment so the request is built from the new text; an empty
            // string is stored as it is.
            viewModel.updateSearchRequest()
        }
    }
}
