/*
 * Facebook button action bound to the view model: posts an OpenSocialEvent for Social.Facebook to
 * events via C; the screen's event handler picks a link by that value's ordinal.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MoreScreenKtMoreScreen74(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as MoreViewModel;
        val event = OpenSocialEvent(MoreViewModel.Social.Facebook);
        receiver.events.C(event);
    }
}
