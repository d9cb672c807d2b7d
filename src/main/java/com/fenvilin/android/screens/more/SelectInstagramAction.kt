/*
 * Asks for the Instagram social destination by emitting a SocialItem wrapping
 * MoreViewModel.Social.Instagram on the receiver MoreViewModel's navigator.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectInstagramAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    override fun invoke() {
        (receiver as MoreViewModel).navigator.emit(SocialItem(MoreViewModel.Social.Instagram))
    }
}
